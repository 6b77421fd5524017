/*
 * Serialization strategy for UserProfile over four elements: sub (required), name and email
 * (nullable strings) and guest (boolean). Encoding always writes sub and writes the other fields
 * only when set or when the output asks for every field. Decoding accepts indices in any order and
 * records each one in a bit mask. It then hands the mask to the UserProfile constructor, which
 * fills in defaults for absent fields and rejects a missing sub.
 */
package app.auth;

public final class UserProfileSerializer implements i8.z_2 {
    public static final UserProfileSerializer INSTANCE;
    private static final g8.e_2 descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, b9.g_2.B(stringSerializer), b9.g_2.B(stringSerializer), i8.f_2.a};
    }

    static {
        INSTANCE = new UserProfileSerializer();
        // The order of the l calls fixes each field's index, and the true flag marks name, email
        // and guest as optional. Reordering these calls changes the indices that both a and b
        // switch on.
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.auth.UserProfile", INSTANCE, 4);
        serialDescriptor.l("sub", false);
        serialDescriptor.l("name", true);
        serialDescriptor.l("email", true);
        serialDescriptor.l("guest", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object value) {
        UserProfile self = (UserProfile) value;
        k7.j_2.e("value", self);
        g8.e_2 serialDesc = descriptor;
        h8.b_2 output = encoder.a(serialDesc);
        output.o(serialDesc, 0, self.sub);

        // Optional fields are written only when they differ from their defaults or the format asks for all.
        if (output.j(serialDesc) || self.name != null) {
            output.h(serialDesc, 1, i8.c1_2.a, self.name);
        }
        if (output.j(serialDesc) || self.email != null) {
            output.h(serialDesc, 2, i8.c1_2.a, self.email);
        }
        // guest is written only when true (or forced), which matches the constructor defaulting it
        // to false when bit 8 is missing.
        if (output.j(serialDesc) || self.guest) {
            output.n(serialDesc, 3, self.guest);
        }
        output.b(serialDesc);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDesc = descriptor;
        h8.a_2 input = decoder.a(serialDesc);
        String sub = null;
        boolean guest = false;
        int reading = 1;
        int seenMask = 0;
        String name = null;
        String email = null;
        // F yields the next element index, and -1 ends the loop. For example, an input with sub
        // and guest sets seenMask to 1 | 8 = 9, and name and email stay null.
        while (reading != 0) {
            int index = input.F(serialDesc);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    sub = input.p(serialDesc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    name = (String)
                            input
                                    .l(
                                            serialDesc,
                                            1,
                                            i8.c1_2.a,
                                            name
                                    );
                    seenMask |= 2;
                    break;
                case 2:
                    email = (String)
                            input
                                    .l(
                                            serialDesc,
                                            2,
                                            i8.c1_2.a,
                                            email
                                    );
                    seenMask |= 4;
                    break;
                case 3:
                    guest = input.s(serialDesc, 3);
                    seenMask |= 8;
                    break;
                // An index outside 0 to 3 throws e8.e_2 carrying that index.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // The structure is closed before the profile is built, so a missing sub surfaces only
        // after the whole input has been read.
        input.b(serialDesc);

        return new UserProfile(
                seenMask,
                sub,
                name,
                email,
                guest
        );
    }
}
