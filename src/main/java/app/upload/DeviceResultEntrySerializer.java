package app.upload;

import app.model.DeviceExtract;
import app.model.DeviceExtractSerializer;
import java.util.List;

/**
 * Serializer for DeviceResultEntry with ten fields. index is the only field the constructor
 * requires (bit 1); the other nine may be absent and then stay null.
 */
public final class DeviceResultEntrySerializer implements i8.z_2 {
    public static final DeviceResultEntrySerializer instance;

    private static final g8.e_2 descriptor;

    static {
        DeviceResultEntrySerializer deviceResultEntrySerializer = new DeviceResultEntrySerializer();
        instance = deviceResultEntrySerializer;
        // Registration order fixes element indices 0..9 and the mask bit for each field, bit value
        // 1 << index. For example, pages is index 8 and sets 256.
        i8.s0_2 generatedDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.queue.DeviceResultEntry", deviceResultEntrySerializer, 10);
        generatedDescriptor.l("index", false);
        generatedDescriptor.l("error", true);
        generatedDescriptor.l("durationMs", true);
        generatedDescriptor.l("fileName", true);
        generatedDescriptor.l("extracted", true);
        generatedDescriptor.l("file", true);
        generatedDescriptor.l("files", true);
        generatedDescriptor.l("frames", true);
        generatedDescriptor.l("pages", true);
        generatedDescriptor.l("poster", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        // Only slots 6, 7 and 8 (files, frames, pages) of typeSerializers are non-null, and only
        // those slots are read here.
        u6.h_2[] serializers = DeviceResultEntry.typeSerializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        // Same order as the descriptor. Every field except index is wrapped by l5.t_2.F.
        return new kotlinx.serialization.KSerializer[]{i8.f0_2.a, l5.t_2.F(stringSerializer), l5.t_2.F(i8.l0_2.a), l5.t_2.F(stringSerializer), l5.t_2.F(DeviceExtractSerializer.INSTANCE), l5.t_2.F(stringSerializer), l5.t_2.F((kotlinx.serialization.KSerializer) serializers[6].getValue()), l5.t_2.F((kotlinx.serialization.KSerializer) serializers[7].getValue()), l5.t_2.F((kotlinx.serialization.KSerializer) serializers[8].getValue()), l5.t_2.F(stringSerializer)};
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        int updated;
        g8.e_2 serialDescriptor = descriptor;
        h8.a_2 composite = decoder.a(serialDescriptor);
        u6.h_2[] serializers = DeviceResultEntry.typeSerializers;
        String error = null;
        Long durationMs = null;
        String fileName = null;
        DeviceExtract extracted = null;
        String file = null;
        List files = null;
        List frames = null;
        List pages = null;
        String poster = null;
        // bit per decoded field, in declaration order
        int mask = 0;
        boolean reading = true;
        int index = 0;
        // Fields may come in any order, and unknown indices throw e8.e_2. Index 0 sets mask
        // directly and continues; every other case sets updated, which becomes mask after the
        // switch.
        while (reading) {
            int elementIndex = composite.G(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    index = composite.f(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    updated = mask | 2;
                    error = (String) composite.j(serialDescriptor, 1, i8.c1_2.a, error);
                    break;
                case 2:
                    updated = mask | 4;
                    durationMs = (Long) composite.j(serialDescriptor, 2, i8.l0_2.a, durationMs);
                    break;
                case 3:
                    updated = mask | 8;
                    fileName = (String) composite.j(serialDescriptor, 3, i8.c1_2.a, fileName);
                    break;
                case 4:
                    updated = mask | 16;
                    extracted = (DeviceExtract) composite.j(serialDescriptor, 4, DeviceExtractSerializer.INSTANCE, extracted);
                    break;
                case 5:
                    updated = mask | 32;
                    file = (String) composite.j(serialDescriptor, 5, i8.c1_2.a, file);
                    break;
                case 6:
                    updated = mask | 64;
                    files = (List) composite.j(serialDescriptor, 6, (kotlinx.serialization.KSerializer) serializers[6].getValue(), files);
                    break;
                case 7:
                    updated = mask | 128;
                    frames = (List) composite.j(serialDescriptor, 7, (kotlinx.serialization.KSerializer) serializers[7].getValue(), frames);
                    break;
                case 8:
                    updated = mask | 256;
                    pages = (List) composite.j(serialDescriptor, 8, (kotlinx.serialization.KSerializer) serializers[8].getValue(), pages);
                    break;
                case 9:
                    updated = mask | 512;
                    poster = (String) composite.j(serialDescriptor, 9, i8.c1_2.a, poster);
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
            mask = updated;
        }
        composite.b(serialDescriptor);
        // Fields never seen keep their null default and a clear bit. For example, input with only
        // index and pages gives mask 257.
        return new DeviceResultEntry(mask, index, error, durationMs, fileName, extracted, file, files, frames, pages, poster);
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object obj) {
        DeviceResultEntry value = (DeviceResultEntry) obj;
        k7.j_2.e("value", value);
        g8.e_2 serialDescriptor = descriptor;
        h8.b_2 composite = encoder.a(serialDescriptor);
        u6.h_2[] serializers = DeviceResultEntry.typeSerializers;
        int index = value.index;
        String poster = value.poster;
        List pages = value.pages;
        List frames = value.frames;
        List files = value.files;
        String file = value.file;
        DeviceExtract extracted = value.extracted;
        String fileName = value.fileName;
        Long durationMs = value.durationMs;
        String error = value.error;
        // index is always written.
        composite.A(0, index, serialDescriptor);
        // Each optional field is written only when it is non-null or composite.j(descriptor)
        // returns true; otherwise it is left out of the output.
        if (composite.j(serialDescriptor) || error != null) {
            composite.h(serialDescriptor, 1, i8.c1_2.a, error);
        }
        if (composite.j(serialDescriptor) || durationMs != null) {
            composite.h(serialDescriptor, 2, i8.l0_2.a, durationMs);
        }
        if (composite.j(serialDescriptor) || fileName != null) {
            composite.h(serialDescriptor, 3, i8.c1_2.a, fileName);
        }
        if (composite.j(serialDescriptor) || extracted != null) {
            composite.h(serialDescriptor, 4, DeviceExtractSerializer.INSTANCE, extracted);
        }
        if (composite.j(serialDescriptor) || file != null) {
            composite.h(serialDescriptor, 5, i8.c1_2.a, file);
        }
        if (composite.j(serialDescriptor) || files != null) {
            composite.h(serialDescriptor, 6, (kotlinx.serialization.KSerializer) serializers[6].getValue(), files);
        }
        if (composite.j(serialDescriptor) || frames != null) {
            composite.h(serialDescriptor, 7, (kotlinx.serialization.KSerializer) serializers[7].getValue(), frames);
        }
        if (composite.j(serialDescriptor) || pages != null) {
            composite.h(serialDescriptor, 8, (kotlinx.serialization.KSerializer) serializers[8].getValue(), pages);
        }
        if (composite.j(serialDescriptor) || poster != null) {
            composite.h(serialDescriptor, 9, i8.c1_2.a, poster);
        }
        composite.b(serialDescriptor);
    }
}
