/*
 * Reads and writes ClaimResult as a two-element structure, with moved at index 0 and
 * alreadyClaimed at index 1, both registered with true. The encoder leaves out each field at its
 * default unless beginStructure.j returns true. The decoder rebuilds the object from whatever
 * elements arrive, plus a mask of the ones seen.
 */
package app.model;

public final class ClaimResultSerializer implements i8.z_2 {
    public static final ClaimResultSerializer INSTANCE;
    private static final g8.e_2 descriptor;

    static {
        final ClaimResultSerializer serializer = new ClaimResultSerializer();
        INSTANCE = serializer;
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.ClaimResult", serializer, 2);
        serialDescriptor.l("moved", true);
        serialDescriptor.l("alreadyClaimed", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(final h8.d_2 encoder, final Object value) {
        final ClaimResult result = (ClaimResult) value;
        k7.j_2.e("value", result);
        final g8.e_2 descriptor = ClaimResultSerializer.descriptor;
        final h8.b_2 beginStructure = encoder.a(descriptor);
        // moved is written when nonzero and alreadyClaimed when true; both are written whenever
        // beginStructure.j returns true.
        if (beginStructure.j(descriptor) || result.moved != 0) {
            beginStructure.A(0, result.moved, descriptor);
        }
        if (beginStructure.j(descriptor) || result.alreadyClaimed) {
            beginStructure.n(descriptor, 1, result.alreadyClaimed);
        }
        beginStructure.b(descriptor);
    }

    @Override
    public final Object b(final h8.c_2 decoder) {
        final g8.e_2 descriptor = ClaimResultSerializer.descriptor;
        final h8.a_2 beginStructure = decoder.a(descriptor);
        boolean reading = true;
        boolean alreadyClaimed = false;
        int moved = 0;
        // seen gets 0x1 for moved and 0x2 for alreadyClaimed. An input holding only moved = 3
        // yields seen 1, moved 3 and alreadyClaimed false.
        int seen = 0;
        while (reading) {
            final int index = beginStructure.G(descriptor);
            if (index == -1) {
                reading = false;
            }
            else if (index == 0) {
                moved = beginStructure.f(descriptor, 0);
                seen |= 0x1;
            }
            else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 stops decoding here.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                alreadyClaimed = beginStructure.s(descriptor, 1);
                seen |= 0x2;
            }
        }
        beginStructure.b(descriptor);
        return new ClaimResult(seen, moved, alreadyClaimed);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        // Order matches the indices: i8.f0_2.a for moved and i8.f_2.a for alreadyClaimed.
        return new kotlinx.serialization.KSerializer[] { i8.f0_2.a, i8.f_2.a };
    }

    @Override
    public final g8.e_2 d() {
        return ClaimResultSerializer.descriptor;
    }
}
