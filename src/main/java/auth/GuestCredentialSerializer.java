/*
 * Reads and writes GuestCredential as a two-element structure. The static descriptor lists token
 * at index 0 and sub at index 1, and a writes both strings in that order. b loops over element
 * indices and tracks the ones that arrived in a bit mask, which the GuestCredential constructor
 * then checks.
 */
package auth;

import k7.j_2;

public final class GuestCredentialSerializer implements i8.z_2 {
    public static final GuestCredentialSerializer INSTANCE = new GuestCredentialSerializer();
    private static final g8.e_2 descriptor;

    static {
        i8.s0_2 classDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.auth.GuestCredential", INSTANCE, 2);
        classDescriptor.l("token", false);
        classDescriptor.l("sub", false);
        descriptor = classDescriptor;
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object o) {
        GuestCredential value = (GuestCredential) o;
        j_2.e("value", value);
        g8.e_2 serialDesc = descriptor;
        h8.b_2 beginStructure = encoder.a(serialDesc);
        beginStructure.o(serialDesc, 0, value.token);
        beginStructure.o(serialDesc, 1, value.sub);
        beginStructure.b(serialDesc);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDesc = descriptor;
        h8.a_2 beginStructure = decoder.a(serialDesc);
        String str = null;
        String str2 = null;

        // Decoding ends when G returns -1. Elements may arrive in any order, and a repeated index
        // overwrites the earlier value.
        boolean running = true;
        int index = 0;

        while (running) {
            int decodeElementIndex = beginStructure.G(serialDesc);
            switch (decodeElementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    str = beginStructure.p(serialDesc, 0);
                    index |= 1;
                    break;
                case 1:
                    str2 = beginStructure.p(serialDesc, 1);
                    index |= 2;
                    break;
                // Any index other than -1, 0 or 1 throws UnknownFieldException, since the
                // descriptor has only two elements.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }

        beginStructure.b(serialDesc);
        // An absent element leaves its string null and its bit clear. For example, reading only
        // token gives mask 1, which the constructor rejects.
        return new GuestCredential(str, index, str2);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        return new kotlinx.serialization.KSerializer[] { stringSerializer, stringSerializer };
    }
}
