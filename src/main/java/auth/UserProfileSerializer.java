/*
 * Reads and writes UserProfile as four elements: sub, name, email and guest. Only sub is
 * registered with false, and it is always written. The other three are written only when j returns
 * true or they hold a non-default value. Decoding records which elements arrived in a bit mask
 * that is passed to the UserProfile constructor.
 */
package auth;

import k7.j_2;

public final class UserProfileSerializer implements i8.z_2 {
    public static final UserProfileSerializer INSTANCE = new UserProfileSerializer();
    private static final g8.e_2 descriptor;

    static {
        i8.s0_2 classDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.auth.UserProfile", INSTANCE, 4);
        classDescriptor.l("sub", false);
        classDescriptor.l("name", true);
        classDescriptor.l("email", true);
        classDescriptor.l("guest", true);
        descriptor = classDescriptor;
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object o) {
        UserProfile value = (UserProfile) o;
        j_2.e("value", value);
        g8.e_2 serialDesc = descriptor;
        h8.b_2 beginStructure = encoder.a(serialDesc);
        // sub is written as a plain string at index 0 with no presence check.
        beginStructure.o(serialDesc, 0, value.sub);

        if (beginStructure.j(serialDesc) || value.name != null) {
            beginStructure.h(serialDesc, 1, i8.c1_2.a, value.name);
        }
        if (beginStructure.j(serialDesc) || value.email != null) {
            beginStructure.h(serialDesc, 2, i8.c1_2.a, value.email);
        }

        // guest follows the same rule against its default. When j returns false, a false flag is
        // omitted and only true is written.
        if (beginStructure.j(serialDesc) || value.guest) {
            beginStructure.n(serialDesc, 3, value.guest);
        }

        beginStructure.b(serialDesc);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDesc = descriptor;
        h8.a_2 beginStructure = decoder.a(serialDesc);

        String sub = null;
        String name = null;
        String email = null;
        boolean guest = false;

        boolean running = true;
        int index = 0;
        while (running) {
            int decodeElementIndex = beginStructure.G(serialDesc);
            // Mask bits are 1 for sub, 2 for name, 4 for email and 8 for guest. An index other
            // than 0 to 3 throws UnknownFieldException.
            switch (decodeElementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    sub = beginStructure.p(serialDesc, 0);
                    index |= 1;
                    break;
                case 1:
                    name = (String) beginStructure.j(serialDesc, 1, i8.c1_2.a, name);
                    index |= 2;
                    break;
                case 2:
                    email = (String) beginStructure.j(serialDesc, 2, i8.c1_2.a, email);
                    index |= 4;
                    break;
                case 3:
                    // guest stays false unless this element is read.
                    guest = beginStructure.s(serialDesc, 3);
                    index |= 8;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.b(serialDesc);
        // For example, input carrying sub and guest gives mask 1 | 8 = 9, and name and email stay
        // null. If sub never arrives it stays null and bit 1 is clear.
        return new UserProfile(index, sub, name, email, guest);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        return new kotlinx.serialization.KSerializer[] {
            stringSerializer,                 // sub
            l5.t_2.F(stringSerializer),       // name
            l5.t_2.F(stringSerializer),       // email
            i8.f_2.a                          // guest
        };
    }
}
