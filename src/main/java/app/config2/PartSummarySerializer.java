/*
 * Converts AttachmentModel values to and from an eleven-element form whose descriptor is built
 * once in the static initializer. b takes elements in any order, sets bit 1 << i for each element
 * i it reads, and passes that mask with the values to AttachmentModel's mask constructor. a always
 * writes index and kind; the other nine are written only when they hold something other than null,
 * false or 0. Element 10, silences, uses a serializer taken from
 * AttachmentModel.childSerializers[10], so c, b and a must all use that same slot.
 */
package app.config2;

import java.util.List;

/** Generated serializer for {@link AttachmentModel}. */
public final class PartSummarySerializer implements i8.z_2 {

    public static final PartSummarySerializer INSTANCE;

    private static final g8.e_2 DESCRIPTOR;

    /**
     * Eleven entries in element order. Elements 2 to 5, 9 and 10 go through b9.g_2.B, and element
     * 10's serializer is fetched from the lazy slot when this is called.
     */
    @Override public kotlinx.serialization.KSerializer[] c() {
        return new kotlinx.serialization.KSerializer[] {
            i8.f0_2.a,
            i8.c1_2.a,
            b9.g_2.B(i8.c1_2.a),
            b9.g_2.B(i8.c1_2.a),
            b9.g_2.B(i8.c1_2.a),
            b9.g_2.B(i8.l0_2.a),
            i8.f_2.a,
            i8.f0_2.a,
            i8.f_2.a,
            b9.g_2.B(i8.l0_2.a),
            b9.g_2.B((kotlinx.serialization.KSerializer) AttachmentModel.childSerializers[10].getValue())
        };
    }

    @Override public g8.e_2 d() {
        return DESCRIPTOR;
    }

    @Override public Object b(h8.c_2 decoder) {
        g8.e_2 descriptor = DESCRIPTOR;
        h8.a_2 input = decoder.a(descriptor);
        // The array is read once here; slot 10 is dereferenced only when a silences element
        // actually turns up.
        u6.h_2[] lazySerializers = AttachmentModel.childSerializers;
        int frames = 0;
        String fileName = null;
        String mimeType = null;
        String marker = null;
        Long interruptedAt = null;
        Long durationMs = null;
        String kind = null;
        List silences = null;
        // Example: input with index, kind and hasPoster only gives mask 1 | 2 | 64 = 67. The mask,
        // not the local values, tells the constructor which elements were present.
        int mask = 0;
        // These starting values (false, false, 0) are what reach the constructor for elements that
        // never appear.
        boolean awaitingDevice = false;
        boolean hasPoster = false;
        boolean decoding = true;
        int index = 0;
        while (decoding) {
            int decodeElementIndex = input.F(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    index = input.h(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    kind = input.p(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    marker = (String) input.l(descriptor, 2, i8.c1_2.a, marker);
                    mask |= 4;
                    break;
                case 3:
                    mimeType = (String) input.l(descriptor, 3, i8.c1_2.a, mimeType);
                    mask |= 8;
                    break;
                case 4:
                    fileName = (String) input.l(descriptor, 4, i8.c1_2.a, fileName);
                    mask |= 16;
                    break;
                case 5:
                    durationMs = (Long) input.l(descriptor, 5, i8.l0_2.a, durationMs);
                    mask |= 32;
                    break;
                case 6:
                    hasPoster = input.s(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    frames = input.h(descriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    awaitingDevice = input.s(descriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    interruptedAt = (Long) input.l(descriptor, 9, i8.l0_2.a, interruptedAt);
                    mask |= 512;
                    break;
                case 10:
                    // Passes the previously read list back in, the same way the nullable strings
                    // above do.
                    silences = (List) input.l(descriptor, 10, (kotlinx.serialization.KSerializer) lazySerializers[10].getValue(), silences);
                    mask |= 1024;
                    break;
                default:
                    // Indices outside -1 to 10 throw e8.e_2 carrying the unexpected index.
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        input.b(descriptor);
        // Arguments follow element order 0 to 10, after the mask.
        return new AttachmentModel(mask, index, kind, marker, mimeType, fileName, durationMs, hasPoster, frames, awaitingDevice, interruptedAt, silences);
    }

    @Override public void a(h8.d_2 encoder, Object obj) {
        AttachmentModel value = (AttachmentModel) obj;
        k7.j_2.e("value", value);
        g8.e_2 descriptor = DESCRIPTOR;
        h8.b_2 output = encoder.a(descriptor);
        u6.h_2[] lazySerializers = AttachmentModel.childSerializers;
        // index and kind are written unconditionally, matching their false flag in the descriptor.
        output.A(0, value.index, descriptor);
        output.o(descriptor, 1, value.kind);
        if (output.j(descriptor) || value.marker != null) {
            output.h(descriptor, 2, i8.c1_2.a, value.marker);
        }
        if (output.j(descriptor) || value.mimeType != null) {
            output.h(descriptor, 3, i8.c1_2.a, value.mimeType);
        }
        if (output.j(descriptor) || value.fileName != null) {
            output.h(descriptor, 4, i8.c1_2.a, value.fileName);
        }
        if (output.j(descriptor) || value.durationMs != null) {
            output.h(descriptor, 5, i8.l0_2.a, value.durationMs);
        }
        // false and 0 are treated like null here: hasPoster, frames and awaitingDevice are written
        // only when set, unless output.j(descriptor) is true.
        if (output.j(descriptor) || value.hasPoster) {
            output.n(descriptor, 6, value.hasPoster);
        }
        if (output.j(descriptor) || value.frames != 0) {
            output.A(7, value.frames, descriptor);
        }
        if (output.j(descriptor) || value.awaitingDevice) {
            output.n(descriptor, 8, value.awaitingDevice);
        }
        if (output.j(descriptor) || value.interruptedAt != null) {
            output.h(descriptor, 9, i8.l0_2.a, value.interruptedAt);
        }
        if (output.j(descriptor) || value.silences != null) {
            // Uses the same lazy slot as c and b, so encode and decode agree on the list's element
            // serializer.
            output.h(descriptor, 10, (kotlinx.serialization.KSerializer) lazySerializers[10].getValue(), value.silences);
        }
        output.b(descriptor);
    }

    static {
        PartSummarySerializer partSummarySerializer = new PartSummarySerializer();
        INSTANCE = partSummarySerializer;
        // Eleven names are registered in element order; only index and kind are flagged false, and
        // every position must match the case numbers in b and a.
        i8.s0_2 descriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.PartSummary", partSummarySerializer, 11);
        descriptor.l("index", false);
        descriptor.l("kind", false);
        descriptor.l("marker", true);
        descriptor.l("mimeType", true);
        descriptor.l("fileName", true);
        descriptor.l("durationMs", true);
        descriptor.l("hasPoster", true);
        descriptor.l("frames", true);
        descriptor.l("awaitingDevice", true);
        descriptor.l("interruptedAt", true);
        descriptor.l("silences", true);
        DESCRIPTOR = descriptor;
    }
}
