/*
 * Reads and writes TokenBody as a six-element structure with snake_case element names. Every
 * element is registered with true, and every child serializer is wrapped by l5.t_2.F, so any
 * subset of elements may appear. Decoding records the elements present in a bit mask whose bit
 * positions match the element indices. The TokenBody constructor uses that mask to decide which
 * fields keep their values.
 */
package auth;

import k7.j_2;

public final class TokenBodySerializer implements i8.z_2 {
    public static final TokenBodySerializer INSTANCE = new TokenBodySerializer();
    private static final g8.e_2 descriptor;

    static {
        // This element order fixes the indices used by a and b and also the mask bits. Index n
        // sets bit 1 << n, so expires_in at index 3 is bit 8.
        i8.s0_2 classDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.auth.TokenBody", INSTANCE, 6);
        classDescriptor.l("access_token", true);
        classDescriptor.l("refresh_token", true);
        classDescriptor.l("id_token", true);
        classDescriptor.l("expires_in", true);
        classDescriptor.l("error", true);
        classDescriptor.l("error_description", true);
        descriptor = classDescriptor;
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object o) {
        TokenBody value = (TokenBody) o;
        j_2.e("value", value);
        String errDesc = value.errorDescription;
        String err = value.error;
        Long expiresIn = value.expiresIn;
        String idToken = value.idToken;
        String refreshToken = value.refreshToken;
        String accessToken = value.accessToken;

        g8.e_2 serialDesc = descriptor;
        h8.b_2 beginStructure = encoder.a(serialDesc);

        // Each element is written when j returns true for the descriptor or when its value is
        // non-null. With j false, null fields are left out, so a body holding only accessToken
        // writes just access_token.
        if (beginStructure.j(serialDesc) || accessToken != null) {
            beginStructure.h(serialDesc, 0, i8.c1_2.a, accessToken);
        }
        if (beginStructure.j(serialDesc) || refreshToken != null) {
            beginStructure.h(serialDesc, 1, i8.c1_2.a, refreshToken);
        }
        if (beginStructure.j(serialDesc) || idToken != null) {
            beginStructure.h(serialDesc, 2, i8.c1_2.a, idToken);
        }
        if (beginStructure.j(serialDesc) || expiresIn != null) {
            // expires_in uses i8.l0_2.a instead of the string serializer, to match its Long field.
            beginStructure.h(serialDesc, 3, i8.l0_2.a, expiresIn);
        }
        if (beginStructure.j(serialDesc) || err != null) {
            beginStructure.h(serialDesc, 4, i8.c1_2.a, err);
        }
        if (beginStructure.j(serialDesc) || errDesc != null) {
            beginStructure.h(serialDesc, 5, i8.c1_2.a, errDesc);
        }
        beginStructure.b(serialDesc);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDesc = descriptor;
        h8.a_2 beginStructure = decoder.a(serialDesc);

        String accessToken = null;
        String refreshToken = null;
        String idToken = null;
        Long expiresIn = null;
        String err = null;
        String errDesc = null;

        boolean running = true;
        int index = 0;
        while (running) {
            // Elements may come in any order, and -1 ends the loop.
            int decodeElementIndex = beginStructure.G(serialDesc);
            switch (decodeElementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // The current value is passed in along with the element serializer. Bit 1
                    // records that access_token was present even if its decoded value is null.
                    accessToken = (String) beginStructure.j(serialDesc, 0, i8.c1_2.a, accessToken);
                    index |= 1;
                    break;
                case 1:
                    refreshToken = (String) beginStructure.j(serialDesc, 1, i8.c1_2.a, refreshToken);
                    index |= 2;
                    break;
                case 2:
                    idToken = (String) beginStructure.j(serialDesc, 2, i8.c1_2.a, idToken);
                    index |= 4;
                    break;
                case 3:
                    expiresIn = (Long) beginStructure.j(serialDesc, 3, i8.l0_2.a, expiresIn);
                    index |= 8;
                    break;
                case 4:
                    err = (String) beginStructure.j(serialDesc, 4, i8.c1_2.a, err);
                    index |= 16;
                    break;
                case 5:
                    errDesc = (String) beginStructure.j(serialDesc, 5, i8.c1_2.a, errDesc);
                    index |= 32;
                    break;
                default:
                    // Indices past 5 throw UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.b(serialDesc);
        // For example, input carrying access_token and expires_in gives mask 1 | 8 = 9, so the
        // other four fields stay null.
        return new TokenBody(index, accessToken, refreshToken, idToken, expiresIn, err, errDesc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        // Child serializers follow descriptor order, each wrapped by l5.t_2.F; index 3 wraps the
        // Long serializer.
        return new kotlinx.serialization.KSerializer[] {
            l5.t_2.F(stringSerializer),
            l5.t_2.F(stringSerializer),
            l5.t_2.F(stringSerializer),
            l5.t_2.F(i8.l0_2.a),
            l5.t_2.F(stringSerializer),
            l5.t_2.F(stringSerializer)
        };
    }
}
