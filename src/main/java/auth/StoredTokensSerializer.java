/*
 * Encodes and decodes StoredTokens as four elements: accessToken, refreshToken, idToken and
 * expiresAt. accessToken is emitted on every write, while the other three are skipped when null
 * unless output.j(desc) holds. Decoding takes indices until -1 and sets one mask bit per field
 * read (1, 2, 4, 8). It then builds the result through StoredTokens' mask constructor. The
 * descriptor is built once in the static block and shared by every method.
 */
package auth;

public final class StoredTokensSerializer implements i8.z_2 {
    public static final StoredTokensSerializer INSTANCE;
    private static final g8.e_2 descriptor;

    static {
        StoredTokensSerializer storedTokensSerializer = new StoredTokensSerializer();
        // INSTANCE is assigned before the builder is created so the builder receives a non-null
        // serializer.
        INSTANCE = storedTokensSerializer;
        i8.s0_2 builder = new i8.s0_2("xyz.obvinex.sayit.core.auth.StoredTokens", storedTokensSerializer, 4);
        // accessToken is the only element added with false; the other three use true.
        builder.l("accessToken", false);
        builder.l("refreshToken", true);
        builder.l("idToken", true);
        builder.l("expiresAt", true);
        descriptor = builder;
    }

    @Override
    public final void a(h8.d_2 encoder, Object obj) {
        StoredTokens value = (StoredTokens) obj;
        k7.j_2.e("value", value);
        String accessToken = value.accessToken;
        Long expiresAt = value.expiresAt;
        String idToken = value.idToken;
        String refreshToken = value.refreshToken;
        g8.e_2 desc = descriptor;
        h8.b_2 output = encoder.a(desc);
        // accessToken goes to output.o with no condition, unlike the three fields below, so every
        // encoded record carries it.
        output.o(desc, 0, accessToken);
        // Optional fields are skipped when null unless the format asks for defaults.
        if (output.j(desc) || refreshToken != null) {
            output.h(desc, 1, i8.c1_2.a, refreshToken);
        }
        if (output.j(desc) || idToken != null) {
            output.h(desc, 2, i8.c1_2.a, idToken);
        }
        if (output.j(desc) || expiresAt != null) {
            // expiresAt is a nullable Long and uses i8.l0_2.a rather than the string serializer.
            output.h(desc, 3, i8.l0_2.a, expiresAt);
        }
        output.b(desc);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 desc = descriptor;
        h8.a_2 input = decoder.a(desc);
        // Every field starts null; the mask, not the value, tells the StoredTokens constructor
        // what was actually read.
        String accessToken = null;
        Long expiresAt = null;
        String idToken = null;
        String refreshToken = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.G(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Indices above 3, e.g. 4, stop decoding with
                                // UnknownFieldException.
                                throw new kotlinx.serialization.UnknownFieldException(index);
                            }
                            expiresAt = (Long) input.j(desc, 3, i8.l0_2.a, expiresAt);
                            mask |= 8;
                        } else {
                            idToken = (String) input.j(desc, 2, i8.c1_2.a, idToken);
                            mask |= 4;
                        }
                    } else {
                        refreshToken = (String) input.j(desc, 1, i8.c1_2.a, refreshToken);
                        mask |= 2;
                    }
                } else {
                    // accessToken is read with input.p directly rather than through a nullable
                    // serializer like the other three.
                    accessToken = input.p(desc, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.b(desc);
        // Example: input with only accessToken and expiresAt gives mask 1|8 = 9.
        return new StoredTokens(mask, accessToken, refreshToken, idToken, expiresAt);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        // accessToken uses the plain StringSerializer; the other three are wrapped by l5.t_2.F,
        // and the order matches indices 0 to 3.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, l5.t_2.F(stringSerializer), l5.t_2.F(stringSerializer), l5.t_2.F(i8.l0_2.a)};
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }
}
