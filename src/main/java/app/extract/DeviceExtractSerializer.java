/*
 * Converts DeviceExtract to and from a structured encoding using one five-element descriptor built
 * once in the static initializer. Writing emits text and method every time and the other three
 * only under a condition. Reading loops over element indexes and records each one read as a bit in
 * a mask. It then hands that mask to DeviceExtract's bitmask constructor, which fills in defaults
 * and rejects missing text or method.
 */
package app.extract;

import i8.c1_2;
import i8.s0_2;
import i8.z_2;

/**
 * Serialization for {@link DeviceExtract}. {@code title}, {@code platform} and
 * {@code partial} are optional and only written when set or when defaults are encoded.
 */
public final class DeviceExtractSerializer implements z_2 {
    public static final DeviceExtractSerializer INSTANCE = new DeviceExtractSerializer();
    private static final g8.e_2 descriptor;

    static {
        // The element order fixes indexes 0 to 4, which both a and b use. In the decode mask,
        // index i sets bit 1 << i.
        s0_2 serialDescriptor = new s0_2("xyz.obvinex.sayit.prep.DeviceExtract", INSTANCE, 5);
        serialDescriptor.l("title", true);
        serialDescriptor.l("text", false);
        serialDescriptor.l("method", false);
        serialDescriptor.l("platform", true);
        serialDescriptor.l("partial", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object value) {
        DeviceExtract extract = (DeviceExtract) value;
        String title = extract.title;
        g8.e_2 serialDesc = descriptor;
        h8.b_2 output = encoder.a(serialDesc);
        // title is skipped only when output.j(serialDesc) is false and the value is null, so a
        // null title is otherwise left out. The same rule applies to platform below.
        if (output.j(serialDesc) || title != null) {
            output.h(serialDesc, 0, c1_2.a, title);
        }
        String text = extract.text;
        boolean partial = extract.partial;
        String platform = extract.platform;
        output.o(serialDesc, 1, text);
        output.o(serialDesc, 2, extract.method);
        if (output.j(serialDesc) || platform != null) {
            output.h(serialDesc, 3, c1_2.a, platform);
        }
        // partial is compared with false, the default the decoding constructor supplies when the
        // field is absent.
        if (output.j(serialDesc) || partial) {
            output.n(serialDesc, 4, partial);
        }
        output.b(serialDesc);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDesc = descriptor;
        h8.a_2 input = decoder.a(serialDesc);
        int seen = 0;
        boolean partial = false;
        String title = null;
        String text = null;
        String method = null;
        String platform = null;
        boolean reading = true;
        while (reading) {
            // The loop ends when G yields -1. Indexes 0 to 4 set bits 1, 2, 4, 8 and 0x10, and any
            // other value throws UnknownFieldException. A repeated text, method or partial index
            // overwrites the earlier value.
            int index = input.G(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    title = (String) input.j(serialDesc, 0, c1_2.a, title);
                    seen |= 1;
                    break;
                case 1:
                    text = input.p(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    method = input.p(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    platform = (String) input.j(serialDesc, 3, c1_2.a, platform);
                    seen |= 8;
                    break;
                case 4:
                    partial = input.s(serialDesc, 4);
                    seen |= 0x10;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(serialDesc);
        // Missing text or method is caught by the constructor, not by this loop. Example: an input
        // holding only text and method gives seen = 6, which yields a null title and platform and
        // partial false.
        return new DeviceExtract(seen, title, text, method, platform, partial);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = c1_2.a;
        return new kotlinx.serialization.KSerializer[]{l5.t_2.F(stringSerializer), stringSerializer, stringSerializer, l5.t_2.F(stringSerializer), i8.f_2.a};
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }
}
