/*
 * Converts AndroidRelease objects to and from a kotlinx.serialization structure of ten named
 * elements. The static block builds one shared descriptor. a walks the fields in element order and
 * writes them, and b reads elements in whatever order the decoder yields them and records each one
 * in a bit mask. c lists one serializer per element, and d hands out the descriptor. The element
 * indices fixed in the static block are the ones a, b and c use, so the three must change
 * together.
 */
package app.model;

import java.util.List;

public final class AndroidReleaseSerializer implements i8.z_2 {
    public static final AndroidReleaseSerializer INSTANCE;
    private static final g8.e_2 descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, so the same object is passed into
        // the descriptor and exposed to callers.
        final AndroidReleaseSerializer serializer = new AndroidReleaseSerializer();
        INSTANCE = serializer;
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.AndroidRelease", serializer, 10);
        // The order of these calls sets each element's index, from 0 for version up to 9 for
        // sha256. Only date, notes and releasePage are registered with true, and they are the
        // three that a may leave out.
        serialDescriptor.l("version", false);
        serialDescriptor.l("versionCode", false);
        serialDescriptor.l("minSupportedCode", false);
        serialDescriptor.l("date", true);
        serialDescriptor.l("notes", true);
        serialDescriptor.l("url", false);
        serialDescriptor.l("fallbackUrl", false);
        serialDescriptor.l("releasePage", true);
        serialDescriptor.l("size", false);
        serialDescriptor.l("sha256", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(final h8.d_2 encoder, final Object value) {
        AndroidRelease release = (AndroidRelease) value;
        k7.j_2.e("value", release);
        g8.e_2 enumDescriptor = AndroidReleaseSerializer.descriptor;
        h8.b_2 beginStructure = encoder.a(enumDescriptor);
        // Slot 4 of AndroidRelease.serializers supplies the serializer for notes; getValue on the
        // kotlin.Lazy entry resolves it where it is used.
        kotlin.Lazy[] childSerializers = AndroidRelease.serializers;
        beginStructure.o(enumDescriptor, 0, release.version);
        beginStructure.A(1, release.versionCode, enumDescriptor);
        beginStructure.A(2, release.minSupportedCode, enumDescriptor);
        // date is skipped only when beginStructure.j returns false and date equals the empty
        // string. releasePage below follows the same rule, and notes is compared with v6.r_2.e
        // instead.
        if (beginStructure.j(enumDescriptor) || !k7.j_2.a(release.date, "")) {
            beginStructure.o(enumDescriptor, 3, release.date);
        }
        if (beginStructure.j(enumDescriptor) || !k7.j_2.a(release.notes, v6.r_2.e)) {
            beginStructure.p(enumDescriptor, 4, (kotlinx.serialization.KSerializer) childSerializers[4].getValue(), release.notes);
        }
        beginStructure.o(enumDescriptor, 5, release.url);
        beginStructure.o(enumDescriptor, 6, release.fallbackUrl);
        if (beginStructure.j(enumDescriptor) || !k7.j_2.a(release.releasePage, "")) {
            beginStructure.o(enumDescriptor, 7, release.releasePage);
        }
        beginStructure.l(enumDescriptor, 8, release.size);
        beginStructure.o(enumDescriptor, 9, release.sha256);
        // Called after all ten slots are handled, closing the structure opened by encoder.a.
        beginStructure.b(enumDescriptor);
    }

    @Override
    public final Object b(final h8.c_2 decoder) {
        final g8.e_2 enumDescriptor2 = AndroidReleaseSerializer.descriptor;
        h8.a_2 beginStructure = decoder.a(enumDescriptor2);
        kotlin.Lazy[] childSerializers = AndroidRelease.serializers;
        // flag gets bit n when element n is read; for example, an input with only version,
        // versionCode and url gives 1 | 2 | 32 = 35. The mask is handed to the AndroidRelease
        // constructor with the values, and fields never read keep these null or zero starting
        // values.
        int flag = 0;
        int versionCode = 0;
        int minSupportedCode = 0;
        String version = null;
        String date = null;
        List notes = null;
        String url = null;
        String fallbackUrl = null;
        String releasePage = null;
        String sha256 = null;
        long size = 0L;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.G(enumDescriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    version = beginStructure.p(enumDescriptor2, 0);
                    flag |= 1;
                    continue;
                case 1:
                    versionCode = beginStructure.f(enumDescriptor2, 1);
                    flag |= 2;
                    continue;
                case 2:
                    minSupportedCode = beginStructure.f(enumDescriptor2, 2);
                    flag |= 4;
                    continue;
                case 3:
                    date = beginStructure.p(enumDescriptor2, 3);
                    flag |= 8;
                    continue;
                case 4:
                    // The notes value read so far is passed as the last argument, alongside the
                    // same slot-4 serializer that a uses.
                    notes = (List) beginStructure.m(enumDescriptor2, 4, (kotlinx.serialization.KSerializer) childSerializers[4].getValue(), notes);
                    flag |= 16;
                    continue;
                case 5:
                    url = beginStructure.p(enumDescriptor2, 5);
                    flag |= 32;
                    continue;
                case 6:
                    fallbackUrl = beginStructure.p(enumDescriptor2, 6);
                    flag |= 64;
                    continue;
                case 7:
                    releasePage = beginStructure.p(enumDescriptor2, 7);
                    flag |= 128;
                    continue;
                case 8:
                    size = beginStructure.n(enumDescriptor2, 8);
                    flag |= 256;
                    continue;
                case 9:
                    sha256 = beginStructure.p(enumDescriptor2, 9);
                    flag |= 512;
                    continue;
                default:
                    // Any index outside 0 to 9, other than the -1 that ends the loop, throws here.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        beginStructure.b(enumDescriptor2);
        return new AndroidRelease(flag, version, versionCode, minSupportedCode, date, notes, url, fallbackUrl, releasePage, size, sha256);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        final kotlin.Lazy[] childSerializers = AndroidRelease.serializers;
        final kotlinx.serialization.internal.StringSerializer a = i8.c1_2.a;
        // Entries follow element order: the StringSerializer for each text field, i8.f0_2.a for
        // versionCode and minSupportedCode, the notes child serializer at 4 and i8.l0_2.a for size
        // at 8.
        return new kotlinx.serialization.KSerializer[] { a, i8.f0_2.a, i8.f0_2.a, a, (kotlinx.serialization.KSerializer) childSerializers[4].getValue(), a, a, a, i8.l0_2.a, a };
    }

    @Override
    public final g8.e_2 d() {
        return AndroidReleaseSerializer.descriptor;
    }
}
