/*
 * Reads and writes TelegramLinkCode as three elements: code, which is always written, then
 * expiresAt and botUsername, each registered with true. The encoder leaves expiresAt out when it
 * is 0 and botUsername out when it is null, unless beginStructure.j returns true. The decoder
 * gathers whatever elements arrive into locals and a presence mask.
 */
package app.model;

public final class TelegramLinkCodeSerializer implements i8.z_2 {
    public static final TelegramLinkCodeSerializer INSTANCE;
    private static final g8.e_2 descriptor;

    static {
        final TelegramLinkCodeSerializer serializer = new TelegramLinkCodeSerializer();
        INSTANCE = serializer;
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.TelegramLinkCode", serializer, 3);
        serialDescriptor.l("code", false);
        serialDescriptor.l("expiresAt", true);
        serialDescriptor.l("botUsername", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(final h8.d_2 encoder, final Object value) {
        final TelegramLinkCode linkCode = (TelegramLinkCode) value;
        k7.j_2.e("value", linkCode);
        final g8.e_2 descriptor = TelegramLinkCodeSerializer.descriptor;
        final h8.b_2 beginStructure = encoder.a(descriptor);
        beginStructure.o(descriptor, 0, linkCode.code);
        if (beginStructure.j(descriptor) || linkCode.expiresAt != 0L) {
            beginStructure.l(descriptor, 1, linkCode.expiresAt);
        }
        if (beginStructure.j(descriptor) || linkCode.botUsername != null) {
            beginStructure.h(descriptor, 2, i8.c1_2.a, linkCode.botUsername);
        }
        beginStructure.b(descriptor);
    }

    @Override
    public final Object b(final h8.c_2 decoder) {
        final g8.e_2 descriptor = TelegramLinkCodeSerializer.descriptor;
        final h8.a_2 beginStructure = decoder.a(descriptor);
        boolean reading = true;
        int seen = 0;
        String code = null;
        String botUsername = null;
        // Missing elements keep these starting values: code and botUsername null, expiresAt 0.
        long expiresAt = 0L;
        while (reading) {
            final int index = beginStructure.G(descriptor);
            if (index == -1) {
                reading = false;
            }
            else if (index == 0) {
                code = beginStructure.p(descriptor, 0);
                // seen gets 1, 2 and 4 for indices 0, 1 and 2; an input with code and botUsername
                // but no expiresAt gives 5.
                seen |= 1;
            }
            else if (index == 1) {
                expiresAt = beginStructure.n(descriptor, 1);
                seen |= 2;
            }
            else {
                if (index != 2) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                botUsername = (String)beginStructure.j(descriptor, 2, i8.c1_2.a, botUsername);
                seen |= 4;
            }
        }
        beginStructure.b(descriptor);
        // Arguments follow the constructor's order, with expiresAt ahead of code, not the element
        // order used everywhere else in this class.
        return new TelegramLinkCode(seen, expiresAt, code, botUsername);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        final kotlinx.serialization.internal.StringSerializer a = i8.c1_2.a;
        // Slot order matches the indices: the StringSerializer for code, i8.l0_2.a for expiresAt,
        // and l5.t_2.F(a) for botUsername, the one field written through h.
        return new kotlinx.serialization.KSerializer[] { a, i8.l0_2.a, l5.t_2.F(a) };
    }

    @Override
    public final g8.e_2 d() {
        return TelegramLinkCodeSerializer.descriptor;
    }
}
