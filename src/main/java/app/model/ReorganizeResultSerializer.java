/*
 * Singleton that converts ReorganizeResult, imported from app.config2, to and from a layout with
 * one int element, queued, at index 0, registered with true. Method a passes queued only in the
 * case tested below. b obtains it back with a one-bit seen mask for the ReorganizeResult
 * constructor, and c and d expose the int serializer and the descriptor.
 */
package app.model;

import app.config2.ReorganizeResult;

public final class ReorganizeResultSerializer implements i8.z_2 {
    public static final ReorganizeResultSerializer INSTANCE;
    private static final g8.e_2 descriptor;

    static {
        ReorganizeResultSerializer reorganizeResultSerializer = new ReorganizeResultSerializer();
        INSTANCE = reorganizeResultSerializer;
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.ReorganizeResult", reorganizeResultSerializer, 1);
        serialDescriptor.l("queued", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object obj) {
        ReorganizeResult reorganizeResult = (ReorganizeResult) obj;
        k7.j_2.e("value", reorganizeResult);
        int queued = reorganizeResult.queued;
        g8.e_2 serialDescriptor = descriptor;
        h8.b_2 composite = encoder.a(serialDescriptor);
        // queued is passed when it is non-zero or when composite.j returns true, so a count of 0
        // is normally omitted.
        if (composite.j(serialDescriptor) || queued != 0) {
            composite.A(0, queued, serialDescriptor);
        }
        composite.b(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        return new kotlinx.serialization.KSerializer[]{i8.f0_2.a};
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
        int seen = 0;
        int queued = 0;
        while (reading != 0) {
            int index = composite.G(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else {
                // Any index other than 0 or -1 throws UnknownFieldException. If index 0 never
                // arrives, seen stays 0 and queued stays 0.
                if (index != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                queued = composite.f(serialDescriptor, 0);
                seen = 1;
            }
        }
        composite.b(serialDescriptor);
        return new ReorganizeResult(seen, queued);
    }
}
