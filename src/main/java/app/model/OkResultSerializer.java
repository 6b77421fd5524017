/*
 * Singleton that converts OkResult to and from a layout with one element, ok, at index 0,
 * registered with true. Method a passes ok only in the case tested below. b collects it with a
 * one-bit seen mask for the OkResult constructor, and c and d expose the boolean element
 * serializer and the descriptor.
 */
package app.model;

public final class OkResultSerializer implements i8.z_2 {
    public static final OkResultSerializer INSTANCE;
    private static final g8.e_2 descriptor;

    static {
        OkResultSerializer okResultSerializer = new OkResultSerializer();
        INSTANCE = okResultSerializer;
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.OkResult", okResultSerializer, 1);
        serialDescriptor.l("ok", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object obj) {
        OkResult okResult = (OkResult) obj;
        k7.j_2.e("value", okResult);
        boolean ok = okResult.ok;
        g8.e_2 serialDescriptor = descriptor;
        h8.b_2 composite = encoder.a(serialDescriptor);
        // ok is passed when it is false or when composite.j returns true, so a plain true is
        // normally left out.
        if (composite.j(serialDescriptor) || !ok) {
            composite.n(serialDescriptor, 0, ok);
        }
        composite.b(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        return new kotlinx.serialization.KSerializer[]{i8.f_2.a};
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDescriptor = descriptor;
        h8.a_2 composite = decoder.a(serialDescriptor);
        int reading = 1;
        boolean ok = false;
        int seen = 0;
        while (reading != 0) {
            int index = composite.G(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                ok = composite.s(serialDescriptor, 0);
                // seen becomes 1 once index 0 arrives; if the element never comes, seen stays 0
                // and ok stays false here.
                seen = 1;
            }
        }
        composite.b(serialDescriptor);
        return new OkResult(seen, ok);
    }
}
