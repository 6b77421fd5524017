/*
 * Reads and writes SavedConfig with kotlinx.serialization. The static descriptor fixes three
 * element indexes: etag at 0, fetchedAt at 1 and body at 2, and both a and b address fields by
 * these indexes. a always writes body, and writes the other two only when they are set or when
 * output.j returns true. b accepts elements in any order, records each one in a bit mask, and
 * passes the mask to SavedConfig's mask constructor, which throws when no body was read.
 */
package app.config;

import i8.c1_2;
import i8.l0_2;
import i8.s0_2;
import i8.z_2;

import l5.t_2;

public final class SavedConfigSerializer implements z_2 {
    public static final SavedConfigSerializer INSTANCE = new SavedConfigSerializer();
    private static final g8.e_2 descriptor;

    static {
        // The order of these calls fixes the element indexes 0, 1 and 2 used by a and b.
        s0_2 pluginGeneratedSerialDescriptor = new s0_2("xyz.obvinex.sayit.core.config.Saved", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.l("etag", true);
        pluginGeneratedSerialDescriptor.l("fetchedAt", true);
        pluginGeneratedSerialDescriptor.l("body", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = c1_2.a;
        // Array order matches the descriptor indexes: etag, fetchedAt, body.
        return new kotlinx.serialization.KSerializer[]{t_2.F(stringSerializer), l0_2.a, stringSerializer};
    }

    @Override
    public void a(h8.d_2 encoder, java.lang.Object value) {
        SavedConfig savedConfig = (SavedConfig) value;
        k7.j_2.e("value", savedConfig);
        long fetchedAt = savedConfig.fetchedAt;
        java.lang.String etag = savedConfig.etag;
        g8.e_2 serialDescriptor = descriptor;
        h8.b_2 output = encoder.a(serialDescriptor);
        // A null etag or zero fetchedAt may be left out, because b falls back to exactly these
        // values when an element is absent.
        if (output.j(serialDescriptor) || etag != null) {
            output.h(serialDescriptor, 0, c1_2.a, etag);
        }
        if (output.j(serialDescriptor) || fetchedAt != 0) {
            output.l(serialDescriptor, 1, fetchedAt);
        }
        // body has no condition, since reading it back is mandatory.
        output.o(serialDescriptor, 2, savedConfig.body);
        output.b(serialDescriptor);
    }

    @Override
    public java.lang.Object b(h8.c_2 decoder) {
        g8.e_2 serialDescriptor = descriptor;
        h8.a_2 input = decoder.a(serialDescriptor);
        java.lang.String etag = null;
        java.lang.String body = null;
        long fetchedAt = 0;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            // -1 ends the object, and any index outside 0..2 throws UnknownFieldException.
            int decodeElementIndex = input.G(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                        }
                        body = input.p(serialDescriptor, 2);
                        mask |= 4;
                    } else {
                        fetchedAt = input.n(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    // The current etag is passed along as the previous value for this element.
                    etag = (java.lang.String) input.j(serialDescriptor, 0, c1_2.a, etag);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.b(serialDescriptor);
        // The mask tells the constructor which fields were present
        return new SavedConfig(mask, fetchedAt, etag, body);
    }

    @Override
    public g8.e_2 d() {
        return descriptor;
    }
}
