package app.upload;

/**
 * Reads and writes StoredFile as three fields: path, name and mimeType.
 */
public final class StoredFileSerializer implements i8.z_2 {
    public static final StoredFileSerializer instance;

    private static final g8.e_2 descriptor;

    static {
        StoredFileSerializer storedFileSerializer = new StoredFileSerializer();
        instance = storedFileSerializer;
        // Registration order fixes the element indices 0, 1 and 2 used in b and a and the mask
        // bits 1, 2 and 4; reordering these lines changes that mapping.
        i8.s0_2 generatedDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.queue.StoredFile", storedFileSerializer, 3);
        generatedDescriptor.l("path", false);
        generatedDescriptor.l("name", false);
        generatedDescriptor.l("mimeType", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDescriptor = descriptor;
        h8.a_2 composite = decoder.a(serialDescriptor);
        String path = null;
        String name = null;
        String mimeType = null;
        boolean reading = true;
        // bit per decoded field: 1 = path, 2 = name, 4 = mimeType
        int mask = 0;
        // Fields may arrive in any order. The loop ends at -1, and any index outside 0..2 throws
        // e8.e_2.
        while (reading) {
            int elementIndex = composite.G(serialDescriptor);
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                path = composite.p(serialDescriptor, 0);
                mask |= 1;
            } else if (elementIndex == 1) {
                name = composite.p(serialDescriptor, 1);
                mask |= 2;
            } else if (elementIndex != 2) {
                throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            } else {
                mimeType = composite.p(serialDescriptor, 2);
                mask |= 4;
            }
        }
        composite.b(serialDescriptor);
        // A field never seen leaves its bit clear, and StoredFile then rejects the mask. For
        // example, mask 3 means mimeType was never read.
        return new StoredFile(mask, path, name, mimeType);
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object obj) {
        StoredFile value = (StoredFile) obj;
        k7.j_2.e("value", value);
        g8.e_2 serialDescriptor = descriptor;
        h8.b_2 composite = encoder.a(serialDescriptor);
        // All three fields are always written, in descriptor order.
        composite.o(serialDescriptor, 0, value.path);
        composite.o(serialDescriptor, 1, value.name);
        composite.o(serialDescriptor, 2, value.mimeType);
        composite.b(serialDescriptor);
    }
}
