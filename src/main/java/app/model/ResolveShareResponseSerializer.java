/*
 * Reads and writes ResolveShareResponse as five elements: status, then url, platform, via and
 * scene. status is always written as a plain string. The other four go through h with a
 * StringSerializer and are left out when null, unless beginStructure.j returns true. Decoding
 * collects whatever elements arrive, records each in a five-bit mask, and passes the mask and
 * values to the ResolveShareResponse constructor.
 */
package app.model;

public final class ResolveShareResponseSerializer implements i8.z_2 {
    public static final ResolveShareResponseSerializer INSTANCE;
    private static final g8.e_2 descriptor;

    static {
        final ResolveShareResponseSerializer serializer = new ResolveShareResponseSerializer();
        INSTANCE = serializer;
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.ResolveShareResponse", serializer, 5);
        // true == false evaluates to false, so status is the only element registered with false;
        // the other four get true.
        serialDescriptor.l("status", true == false);
        serialDescriptor.l("url", true);
        serialDescriptor.l("platform", true);
        serialDescriptor.l("via", true);
        serialDescriptor.l("scene", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(final h8.d_2 encoder, final Object value) {
        final ResolveShareResponse response = (ResolveShareResponse) value;
        k7.j_2.e("value", response);
        final g8.e_2 descriptor = ResolveShareResponseSerializer.descriptor;
        final h8.b_2 beginStructure = encoder.a(descriptor);
        // No check comes before status, so it is written in every encoding.
        beginStructure.o(descriptor, 0, response.status);
        if (beginStructure.j(descriptor) || response.url != null) {
            beginStructure.h(descriptor, 1, i8.c1_2.a, response.url);
        }
        if (beginStructure.j(descriptor) || response.platform != null) {
            beginStructure.h(descriptor, 2, i8.c1_2.a, response.platform);
        }
        if (beginStructure.j(descriptor) || response.via != null) {
            beginStructure.h(descriptor, 3, i8.c1_2.a, response.via);
        }
        if (beginStructure.j(descriptor) || response.scene != null) {
            beginStructure.h(descriptor, 4, i8.c1_2.a, response.scene);
        }
        beginStructure.b(descriptor);
    }

    @Override
    public final Object b(final h8.c_2 decoder) {
        final g8.e_2 descriptor = ResolveShareResponseSerializer.descriptor;
        final h8.a_2 beginStructure = decoder.a(descriptor);
        boolean reading = true;
        // seen gets 1, 2, 4, 8 and 16 for indices 0 to 4. An input with only status and via gives
        // 1 | 8 = 9, leaving url, platform and scene null.
        int seen = 0;
        String status = null;
        String url = null;
        String platform = null;
        String via = null;
        String scene = null;
        while (reading) {
            final int index = beginStructure.G(descriptor);
            if (index == -1) {
                reading = false;
            }
            else if (index == 0) {
                status = beginStructure.p(descriptor, 0);
                seen |= 1;
            }
            else if (index == 1) {
                // Indices 1 to 4 are read through j with the StringSerializer and the value held
                // so far; h uses the same serializer when writing them.
                url = (String)beginStructure.j(descriptor, 1, i8.c1_2.a, url);
                seen |= 2;
            }
            else if (index == 2) {
                platform = (String)beginStructure.j(descriptor, 2, i8.c1_2.a, platform);
                seen |= 4;
            }
            else if (index == 3) {
                via = (String)beginStructure.j(descriptor, 3, i8.c1_2.a, via);
                seen |= 8;
            }
            else {
                if (index != 4) {
                    // Any index other than -1 and 0 to 4 ends decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                scene = (String)beginStructure.j(descriptor, 4, i8.c1_2.a, scene);
                seen |= 16;
            }
        }
        beginStructure.b(descriptor);
        return new ResolveShareResponse(seen, status, url, platform, via, scene);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        final kotlinx.serialization.internal.StringSerializer a = i8.c1_2.a;
        // Slot 0 is the bare StringSerializer; slots 1 to 4, the four fields written through h,
        // each use l5.t_2.F(a).
        return new kotlinx.serialization.KSerializer[] { a, l5.t_2.F(a), l5.t_2.F(a), l5.t_2.F(a), l5.t_2.F(a) };
    }

    @Override
    public final g8.e_2 d() {
        return ResolveShareResponseSerializer.descriptor;
    }
}
