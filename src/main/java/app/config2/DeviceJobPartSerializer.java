/*
 * Converts DeviceJobPart values to and from a field-by-field form described by one seven-element
 * descriptor, which the static initializer builds once. b accepts elements in any order, records
 * each one it sees in a bitmask, and passes that mask with the collected values to DeviceJobPart's
 * mask constructor. a always writes index and kind, then writes the five nullable fields. c, b, a
 * and the descriptor share one element numbering: 0 index, 1 kind, 2 marker, 3 url, 4 mimeType, 5
 * fileName, 6 size.
 */
package app.config2;

import app.model.DeviceJobPart;

/** Generated serializer for {@link DeviceJobPart}. */
public final class DeviceJobPartSerializer implements i8.z_2 {

    /**
     * The static initializer creates this object before the descriptor, so the descriptor can be
     * given the same instance.
     */
    public static final DeviceJobPartSerializer INSTANCE;

    private static final g8.e_2 DESCRIPTOR;

    /**
     * Entries follow the element numbering used by b and a; only elements 2 to 6 go through
     * b9.g_2.B, the same elements the encoder may leave out when null.
     */
    @Override public kotlinx.serialization.KSerializer[] c() {
        return new kotlinx.serialization.KSerializer[] {
            i8.f0_2.a,
            i8.c1_2.a,
            b9.g_2.B(i8.c1_2.a),
            b9.g_2.B(i8.c1_2.a),
            b9.g_2.B(i8.c1_2.a),
            b9.g_2.B(i8.c1_2.a),
            b9.g_2.B(i8.l0_2.a)
        };
    }

    @Override public g8.e_2 d() {
        return DESCRIPTOR;
    }

    @Override public Object b(h8.c_2 decoder) {
        g8.e_2 descriptor = DESCRIPTOR;
        h8.a_2 input = decoder.a(descriptor);
        int index = 0;
        String marker = null;
        String url = null;
        String mimeType = null;
        String fileName = null;
        Long sizeBytes = null;
        String kind = null;
        // Bit 1 << i is set once element i has been read. For example, input carrying only index,
        // kind and url gives mask 1 | 2 | 8 = 11.
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = input.F(descriptor);
            // -1 ends the loop; 0 to 6 store a field; any other index throws e8.e_2 carrying that
            // index.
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
                    // The current value is passed back in, so if an element repeats, the call
                    // receives what was read before.
                    marker = (String) input.l(descriptor, 2, i8.c1_2.a, marker);
                    mask |= 4;
                    break;
                case 3:
                    url = (String) input.l(descriptor, 3, i8.c1_2.a, url);
                    mask |= 8;
                    break;
                case 4:
                    mimeType = (String) input.l(descriptor, 4, i8.c1_2.a, mimeType);
                    mask |= 16;
                    break;
                case 5:
                    fileName = (String) input.l(descriptor, 5, i8.c1_2.a, fileName);
                    mask |= 32;
                    break;
                case 6:
                    sizeBytes = (Long) input.l(descriptor, 6, i8.l0_2.a, sizeBytes);
                    mask |= 64;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        // Runs only after the loop has seen -1, and before the object is built.
        input.b(descriptor);
        return new DeviceJobPart(mask, index, kind, marker, url, mimeType, fileName, sizeBytes);
    }

    @Override public void a(h8.d_2 encoder, Object obj) {
        DeviceJobPart value = (DeviceJobPart) obj;
        k7.j_2.e("value", value);
        g8.e_2 descriptor = DESCRIPTOR;
        h8.b_2 output = encoder.a(descriptor);
        // index and kind are written on every call, which matches their false flag in the
        // descriptor.
        output.A(0, value.index, descriptor);
        output.o(descriptor, 1, value.kind);
        // A null optional field is left out unless output.j(descriptor) is true, so a reader
        // depends on the decode-side defaults for anything omitted.
        if (output.j(descriptor) || value.marker != null) {
            output.h(descriptor, 2, i8.c1_2.a, value.marker);
        }
        if (output.j(descriptor) || value.url != null) {
            output.h(descriptor, 3, i8.c1_2.a, value.url);
        }
        if (output.j(descriptor) || value.mimeType != null) {
            output.h(descriptor, 4, i8.c1_2.a, value.mimeType);
        }
        if (output.j(descriptor) || value.fileName != null) {
            output.h(descriptor, 5, i8.c1_2.a, value.fileName);
        }
        if (output.j(descriptor) || value.size != null) {
            output.h(descriptor, 6, i8.l0_2.a, value.size);
        }
        output.b(descriptor);
    }

    static {
        DeviceJobPartSerializer deviceJobPartSerializer = new DeviceJobPartSerializer();
        INSTANCE = deviceJobPartSerializer;
        // Seven elements are registered in index order, and each name's position must match the
        // case numbers in b and a. Only index and kind get false.
        i8.s0_2 descriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.DeviceJobPart", deviceJobPartSerializer, 7);
        descriptor.l("index", false);
        descriptor.l("kind", false);
        descriptor.l("marker", true);
        descriptor.l("url", true);
        descriptor.l("mimeType", true);
        descriptor.l("fileName", true);
        descriptor.l("size", true);
        DESCRIPTOR = descriptor;
    }
}
