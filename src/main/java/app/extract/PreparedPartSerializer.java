/*
 * Writes and reads PreparedPart as a structure of fourteen elements whose indices follow the
 * descriptor order set in the static block. Writing always emits kind and origin, and skips an
 * optional element holding its default unless output.j returns true. Reading collects whatever
 * elements arrive and records each in a bit mask, leaving defaults and the required-field check to
 * PreparedPart's mask constructor. a(), b() and c() all take the serializers for kind and the
 * three lists from PreparedPart.childSerializers.
 */
package app.extract;

import g8.e_2;
import h8.a_2;
import h8.b_2;
import h8.c_2;
import h8.d_2;
import i8.c1_2;
import i8.f_2;
import i8.l0_2;
import i8.s0_2;
import i8.z_2;
import k7.Intrinsics;
import v6.EmptyList;

import java.util.List;

public final class PreparedPartSerializer implements z_2 {
    public static final PreparedPartSerializer INSTANCE = new PreparedPartSerializer();
    private static final e_2 descriptor;

    static {
        s0_2 serialDescriptorImpl = new s0_2("xyz.obvinex.sayit.prep.PreparedPart", INSTANCE, 14);
        // The flag is false only for kind and origin, the two elements the mask constructor
        // requires; true marks the other twelve as optional, matching the defaults PreparedPart
        // applies.
        serialDescriptorImpl.l("kind", false);
        serialDescriptorImpl.l("origin", false);
        serialDescriptorImpl.l("text", true);
        serialDescriptorImpl.l("url", true);
        serialDescriptorImpl.l("durationMs", true);
        serialDescriptorImpl.l("fileName", true);
        serialDescriptorImpl.l("extracted", true);
        serialDescriptorImpl.l("file", true);
        serialDescriptorImpl.l("files", true);
        serialDescriptorImpl.l("frames", true);
        serialDescriptorImpl.l("pages", true);
        serialDescriptorImpl.l("poster", true);
        serialDescriptorImpl.l("error", true);
        serialDescriptorImpl.l("deviceReadsLinks", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final void a(d_2 encoder, Object value) {
        PreparedPart part = (PreparedPart) value;
        Intrinsics.e("value", part);
        e_2 serialDesc = descriptor;
        b_2 output = encoder.a(serialDesc);
        u6.h_2[] serializers = PreparedPart.childSerializers;
        // kind uses slot 0 of PreparedPart.childSerializers through getValue(), and origin is
        // written with o, as every PreparedFile element is.
        output.p(serialDesc, 0, (kotlinx.serialization.KSerializer) serializers[0].getValue(), part.kind);
        output.o(serialDesc, 1, part.origin);
        // output.j is asked again before each optional element; when it is false, an element still
        // holding its default (null here) is left out of the output.
        if (output.j(serialDesc) || part.text != null) {
            output.h(serialDesc, 2, c1_2.a, part.text);
        }
        if (output.j(serialDesc) || part.url != null) {
            output.h(serialDesc, 3, c1_2.a, part.url);
        }
        if (output.j(serialDesc) || part.durationMs != null) {
            output.h(serialDesc, 4, l0_2.a, part.durationMs);
        }
        if (output.j(serialDesc) || part.fileName != null) {
            output.h(serialDesc, 5, c1_2.a, part.fileName);
        }
        if (output.j(serialDesc) || part.extracted != null) {
            output.h(serialDesc, 6, ExtractedDocument.INSTANCE, part.extracted);
        }
        if (output.j(serialDesc) || part.file != null) {
            output.h(serialDesc, 7, PreparedFileSerializer.INSTANCE, part.file);
        }
        // Lists are skipped when Intrinsics.a matches them against the shared EmptyList.e, the
        // same value PreparedPart uses for an absent list; otherwise they are written with the
        // serializer from slots 8 to 10.
        boolean forceEncode = output.j(serialDesc);
        java.util.List emptyList = EmptyList.e;
        if (forceEncode || !Intrinsics.a(part.files, emptyList)) {
            output.p(serialDesc, 8, (kotlinx.serialization.KSerializer) serializers[8].getValue(), part.files);
        }
        if (output.j(serialDesc) || !Intrinsics.a(part.frames, emptyList)) {
            output.p(serialDesc, 9, (kotlinx.serialization.KSerializer) serializers[9].getValue(), part.frames);
        }
        if (output.j(serialDesc) || !Intrinsics.a(part.pages, emptyList)) {
            output.p(serialDesc, 10, (kotlinx.serialization.KSerializer) serializers[10].getValue(), part.pages);
        }
        if (output.j(serialDesc) || part.poster != null) {
            output.h(serialDesc, 11, PreparedFileSerializer.INSTANCE, part.poster);
        }
        if (output.j(serialDesc) || part.error != null) {
            output.h(serialDesc, 12, c1_2.a, part.error);
        }
        if (output.j(serialDesc) || part.deviceReadsLinks != null) {
            output.h(serialDesc, 13, f_2.a, part.deviceReadsLinks);
        }
        output.b(serialDesc);
    }

    @Override
    public final Object b(c_2 decoder) {
        e_2 serialDesc = descriptor;
        a_2 input = decoder.a(serialDesc);
        u6.h_2[] serializers = PreparedPart.childSerializers;
        ShareItemType shareItemType = null;
        String origin = null;
        String text = null;
        String url = null;
        Long durationMs = null;
        String fileName = null;
        DeviceExtract deviceExtract = null;
        PreparedFile file = null;
        List files = null;
        List frames = null;
        List pages = null;
        PreparedFile poster = null;
        String error = null;
        Boolean deviceReadsLinks = null;
        boolean done = false;
        int seen = 0;
        while (true) {
            if (done) break;
            // Elements are taken in whatever order G yields them until it returns -1. Each case
            // passes the current value back as the last argument and ORs in the bit 1 << index.
            int elementIndex = input.G(serialDesc);
            switch (elementIndex) {
                case -1:
                    done = true;
                    break;
                case 0:
                    shareItemType = (ShareItemType) input.m(serialDesc, 0, (kotlinx.serialization.KSerializer) serializers[0].getValue(), shareItemType);
                    seen |= 1;
                    break;
                case 1:
                    origin = input.p(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    text = (String) input.j(serialDesc, 2, c1_2.a, text);
                    seen |= 4;
                    break;
                case 3:
                    url = (String) input.j(serialDesc, 3, c1_2.a, url);
                    seen |= 8;
                    break;
                case 4:
                    durationMs = (Long) input.j(serialDesc, 4, l0_2.a, durationMs);
                    seen |= 16;
                    break;
                case 5:
                    fileName = (String) input.j(serialDesc, 5, c1_2.a, fileName);
                    seen |= 32;
                    break;
                case 6:
                    deviceExtract = (DeviceExtract) input.j(serialDesc, 6, ExtractedDocument.INSTANCE, deviceExtract);
                    seen |= 64;
                    break;
                case 7:
                    file = (PreparedFile) input.j(serialDesc, 7, PreparedFileSerializer.INSTANCE, file);
                    seen |= 128;
                    break;
                case 8:
                    // Lists are read with m and the slot 8 to 10 serializers, rather than with j,
                    // which the scalar and file elements use.
                    files = (List) input.m(serialDesc, 8, (kotlinx.serialization.KSerializer) serializers[8].getValue(), files);
                    seen |= 256;
                    break;
                case 9:
                    frames = (List) input.m(serialDesc, 9, (kotlinx.serialization.KSerializer) serializers[9].getValue(), frames);
                    seen |= 512;
                    break;
                case 10:
                    pages = (List) input.m(serialDesc, 10, (kotlinx.serialization.KSerializer) serializers[10].getValue(), pages);
                    seen |= 1024;
                    break;
                case 11:
                    poster = (PreparedFile) input.j(serialDesc, 11, PreparedFileSerializer.INSTANCE, poster);
                    seen |= 2048;
                    break;
                case 12:
                    error = (String) input.j(serialDesc, 12, c1_2.a, error);
                    seen |= 4096;
                    break;
                case 13:
                    deviceReadsLinks = (Boolean) input.j(serialDesc, 13, f_2.a, deviceReadsLinks);
                    seen |= 8192;
                    break;
                // Any index outside 0 to 13 throws UnknownFieldException before the structure is
                // ended.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        input.b(serialDesc);
        // Example: input holding only kind, origin and text gives seen = 1 | 2 | 4 = 7, and 7 & 3
        // passes the required check. The constructor then sets url, file and the other optional
        // fields to null and the lists to EmptyList.e, so an object written with output.j false
        // and those values reads back equal.
        return new PreparedPart(seen, shareItemType, origin, text, url, durationMs, fileName, deviceExtract, file, files, frames, pages, poster, error, deviceReadsLinks);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        u6.h_2[] serializers = PreparedPart.childSerializers;
        // The array follows element order: kind and the three lists take their serializers from
        // childSerializers, origin uses the bare string serializer, and every other element is
        // passed through l5.t_2.F.
        return new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer) serializers[0].getValue(), c1_2.a, l5.t_2.F(c1_2.a), l5.t_2.F(c1_2.a), l5.t_2.F(l0_2.a), l5.t_2.F(c1_2.a), l5.t_2.F(ExtractedDocument.INSTANCE), l5.t_2.F(PreparedFileSerializer.INSTANCE), (kotlinx.serialization.KSerializer) serializers[8].getValue(), (kotlinx.serialization.KSerializer) serializers[9].getValue(), (kotlinx.serialization.KSerializer) serializers[10].getValue(), l5.t_2.F(PreparedFileSerializer.INSTANCE), l5.t_2.F(c1_2.a), l5.t_2.F(f_2.a)};
    }

    @Override
    public final e_2 d() {
        return descriptor;
    }
}
