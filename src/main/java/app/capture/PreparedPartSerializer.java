/*
 * Writes and reads PreparedPart as a structure of 14 named elements. The static block fixes each
 * element's index and name. That index order is shared by the encode calls, the decode switch, the
 * bitmask bits, the array from c(), PreparedPart.childSerializers and PreparedPart's bitmask
 * constructor, so reordering one breaks the rest. Encoding always writes kind and origin, and
 * writes each optional element only when needed. Decoding takes elements in whatever order F
 * reports them and records which were seen.
 */
package app.capture;

import app.extract.DeviceExtract;
import app.extract.DeviceExtractSerializer;

import java.util.List;

public final class PreparedPartSerializer implements i8.z_2 {
    public static final PreparedPartSerializer INSTANCE;
    private static final g8.e_2 descriptor;

    static {
        PreparedPartSerializer serializer = new PreparedPartSerializer();
        INSTANCE = serializer;
        // The second argument to l is false only for kind and origin, the two elements whose bits
        // the bitmask constructor insists on.
        i8.s0_2 generated = new i8.s0_2("xyz.obvinex.sayit.core.queue.PreparedPart", serializer, 14);
        generated.l("kind", false);
        generated.l("origin", false);
        generated.l("text", true);
        generated.l("url", true);
        generated.l("durationMs", true);
        generated.l("fileName", true);
        generated.l("extracted", true);
        generated.l("file", true);
        generated.l("files", true);
        generated.l("frames", true);
        generated.l("pages", true);
        generated.l("poster", true);
        generated.l("error", true);
        generated.l("deviceReadsLinks", true);
        descriptor = generated;
    }

    @Override
    public final void a(h8.d_2 encoder, Object item) {
        PreparedPart value = (PreparedPart) item;
        k7.j_2.e("value", value);
        Boolean deviceReadsLinks = value.deviceReadsLinks;
        g8.e_2 desc = descriptor;
        h8.b_2 output = encoder.a(desc);
        u6.h_2[] lazyArrayOfSerializer = PreparedPart.childSerializers;
        String kind = value.kind;
        String error = value.error;
        StoredFile poster = value.poster;
        List pages = value.pages;
        List frames = value.frames;
        List files = value.files;
        StoredFile file = value.file;
        DeviceExtract extracted = value.extracted;
        String fileName = value.fileName;
        Long durationMs = value.durationMs;
        String url = value.url;
        String text = value.text;
        // kind and origin go through o with no null check or optional branch.
        output.o(desc, 0, kind);
        output.o(desc, 1, value.origin);
        if (output.j(desc) || text != null) {
            output.h(desc, 2, i8.c1_2.a, text);
        }

        if (output.j(desc) || url != null) {
            output.h(desc, 3, i8.c1_2.a, url);
        }

        if (output.j(desc) || durationMs != null) {
            output.h(desc, 4, i8.l0_2.a, durationMs);
        }

        if (output.j(desc) || fileName != null) {
            output.h(desc, 5, i8.c1_2.a, fileName);
        }

        if (output.j(desc) || extracted != null) {
            output.h(desc, 6, DeviceExtractSerializer.INSTANCE, extracted);
        }

        if (output.j(desc) || file != null) {
            output.h(desc, 7, StoredFileSerializer.INSTANCE, file);
        }

        if (output.j(desc) || files != null) {
            output.h(desc, 8, (kotlinx.serialization.KSerializer) lazyArrayOfSerializer[8].getValue(), files);
        }

        if (output.j(desc) || frames != null) {
            output.h(desc, 9, (kotlinx.serialization.KSerializer) lazyArrayOfSerializer[9].getValue(), frames);
        }

        if (output.j(desc) || pages != null) {
            output.h(desc, 10, (kotlinx.serialization.KSerializer) lazyArrayOfSerializer[10].getValue(), pages);
        }

        if (output.j(desc) || poster != null) {
            output.h(desc, 11, StoredFileSerializer.INSTANCE, poster);
        }

        if (output.j(desc) || error != null) {
            output.h(desc, 12, i8.c1_2.a, error);
        }

        if (output.j(desc) || deviceReadsLinks != null) {
            output.h(desc, 13, i8.f_2.a, deviceReadsLinks);
        }

        // Closes the structure opened by encoder.a, so it must follow the last element.
        output.b(desc);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 desc = descriptor;
        h8.a_2 input = decoder.a(desc);
        u6.h_2[] lazyArrayOfSerializer = PreparedPart.childSerializers;
        Boolean deviceReadsLinks = null;
        String error = null;
        StoredFile poster = null;
        List pages = null;
        List frames = null;
        List files = null;
        StoredFile file = null;
        DeviceExtract extracted = null;
        String fileName = null;
        Long durationMs = null;
        String url = null;
        String text = null;
        String origin = null;
        String kind = null;
        // one bit per element that was present in the input
        int bitmask = 0;

        while (true) {
            int i = input.F(desc);
            switch (i) {
                case -1:
                    input.b(desc);
                    return new PreparedPart(bitmask, kind, origin, text, url, durationMs, fileName, extracted, file, files, frames, pages, poster, error, deviceReadsLinks);
                case 0:
                    kind = input.p(desc, 0);
                    bitmask |= 1;
                    break;
                case 1:
                    origin = input.p(desc, 1);
                    bitmask |= 2;
                    break;
                case 2:
                    text = (String) input.l(desc, 2, i8.c1_2.a, text);
                    bitmask |= 4;
                    break;
                case 3:
                    url = (String) input.l(desc, 3, i8.c1_2.a, url);
                    bitmask |= 8;
                    break;
                case 4:
                    durationMs = (Long) input.l(desc, 4, i8.l0_2.a, durationMs);
                    bitmask |= 16;
                    break;
                case 5:
                    fileName = (String) input.l(desc, 5, i8.c1_2.a, fileName);
                    bitmask |= 32;
                    break;
                case 6:
                    extracted = (DeviceExtract) input.l(desc, 6, DeviceExtractSerializer.INSTANCE, extracted);
                    bitmask |= 64;
                    break;
                case 7:
                    file = (StoredFile) input.l(desc, 7, StoredFileSerializer.INSTANCE, file);
                    bitmask |= 128;
                    break;
                case 8:
                    files = (List) input.l(desc, 8, (kotlinx.serialization.KSerializer) lazyArrayOfSerializer[8].getValue(), files);
                    bitmask |= 256;
                    break;
                case 9:
                    frames = (List) input.l(desc, 9, (kotlinx.serialization.KSerializer) lazyArrayOfSerializer[9].getValue(), frames);
                    bitmask |= 512;
                    break;
                case 10:
                    pages = (List) input.l(desc, 10, (kotlinx.serialization.KSerializer) lazyArrayOfSerializer[10].getValue(), pages);
                    bitmask |= 1024;
                    break;
                case 11:
                    poster = (StoredFile) input.l(desc, 11, StoredFileSerializer.INSTANCE, poster);
                    bitmask |= 2048;
                    break;
                case 12:
                    error = (String) input.l(desc, 12, i8.c1_2.a, error);
                    bitmask |= 4096;
                    break;
                case 13:
                    deviceReadsLinks = (Boolean) input.l(desc, 13, i8.f_2.a, deviceReadsLinks);
                    bitmask |= 8192;
                    break;
                // Any index outside 0 to 13 raises e8.e_2 carrying that index.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(i);
            }
        }
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        u6.h_2[] lazyArrayOfSerializer = PreparedPart.childSerializers;
        kotlinx.serialization.internal.StringSerializer string = i8.c1_2.a;
        return new kotlinx.serialization.KSerializer[]{string, string, b9.g_2.B(string), b9.g_2.B(string), b9.g_2.B(i8.l0_2.a), b9.g_2.B(string), b9.g_2.B(DeviceExtractSerializer.INSTANCE), b9.g_2.B(StoredFileSerializer.INSTANCE), b9.g_2.B((kotlinx.serialization.KSerializer) lazyArrayOfSerializer[8].getValue()), b9.g_2.B((kotlinx.serialization.KSerializer) lazyArrayOfSerializer[9].getValue()), b9.g_2.B((kotlinx.serialization.KSerializer) lazyArrayOfSerializer[10].getValue()), b9.g_2.B(StoredFileSerializer.INSTANCE), b9.g_2.B(string), b9.g_2.B(i8.f_2.a)};
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }
}
