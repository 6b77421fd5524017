/*
 * Encodes and decodes StoredAuth as four elements indexed 0 to 3: tokens, profile, guest and
 * signedOutOnce. Nested values go through StoredTokensSerializer, UserProfileSerializer and
 * GuestCredentialSerializer. Encoding writes each field in index order, skipping null or false
 * ones unless output.j(desc) holds. Decoding collects values and a presence mask, then hands both
 * to StoredAuth's mask constructor so unread fields take their defaults. a, b, c and d all share
 * the one descriptor built when the class loads.
 */
package auth;

public final class StoredAuthSerializer implements i8.z_2 {
    /**
     * INSTANCE is initialised before the static block below runs, so it is already non-null when
     * passed to the builder.
     */
    public static final StoredAuthSerializer INSTANCE = new StoredAuthSerializer();
    private static final g8.e_2 descriptor;

    static {
        // The count 4 matches the four names added below and the four indices handled in a and b.
        i8.s0_2 builder = new i8.s0_2("xyz.obvinex.sayit.core.auth.StoredAuth", INSTANCE, 4);
        builder.l("tokens", true);
        builder.l("profile", true);
        builder.l("guest", true);
        builder.l("signedOutOnce", true);
        descriptor = builder;
    }

    @Override
    public final void a(h8.d_2 encoder, Object obj) {
        // The cast means any object other than a StoredAuth raises ClassCastException before
        // anything is written.
        StoredAuth value = (StoredAuth) obj;
        k7.j_2.e("value", value);
        boolean signedOutOnce = value.signedOutOnce;
        GuestCredential guestCredential = value.guest;
        UserProfile userProfile = value.profile;
        StoredTokens storedTokens = value.tokens;
        g8.e_2 desc = descriptor;
        h8.b_2 output = encoder.a(desc);
        // Fields holding their default value are only written when the format asks for defaults.
        if (output.j(desc) || storedTokens != null) {
            output.h(desc, 0, StoredTokensSerializer.INSTANCE, storedTokens);
        }
        if (output.j(desc) || userProfile != null) {
            output.h(desc, 1, UserProfileSerializer.INSTANCE, userProfile);
        }
        if (output.j(desc) || guestCredential != null) {
            output.h(desc, 2, GuestCredentialSerializer.INSTANCE, guestCredential);
        }
        // signedOutOnce is skipped when false, matching its default, so the decoder's initial
        // false covers the gap.
        if (output.j(desc) || signedOutOnce) {
            output.n(desc, 3, signedOutOnce);
        }
        output.b(desc);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 desc = descriptor;
        h8.a_2 input = decoder.a(desc);
        // These starting values equal StoredAuth's defaults, and the mask records which ones were
        // replaced by input.
        boolean signedOutOnce = false;
        GuestCredential guestCredential = null;
        UserProfile userProfile = null;
        StoredTokens storedTokens = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // The loop keeps taking indices until -1 arrives; 0 to 3 each set one mask bit (1, 2,
            // 4, 8).
            int index = input.G(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0 to 3, e.g. 4, aborts decoding with
                                // UnknownFieldException.
                                throw new kotlinx.serialization.UnknownFieldException(index);
                            }
                            signedOutOnce = input.s(desc, 3);
                            mask |= 8;
                        } else {
                            // The value read so far (null the first time) is passed back in along
                            // with the serializer.
                            guestCredential = (GuestCredential) input.j(desc, 2, GuestCredentialSerializer.INSTANCE, guestCredential);
                            mask |= 4;
                        }
                    } else {
                        userProfile = (UserProfile) input.j(desc, 1, UserProfileSerializer.INSTANCE, userProfile);
                        mask |= 2;
                    }
                } else {
                    storedTokens = (StoredTokens) input.j(desc, 0, StoredTokensSerializer.INSTANCE, storedTokens);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.b(desc);
        // Example: input holding only profile and signedOutOnce gives mask 2|8 = 10, so tokens and
        // guest stay null.
        return new StoredAuth(mask, storedTokens, userProfile, guestCredential, signedOutOnce);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        // Array order follows element indices 0 to 3; the three object fields are wrapped by
        // l5.t_2.F, and the boolean uses i8.f_2.a.
        return new kotlinx.serialization.KSerializer[]{l5.t_2.F(StoredTokensSerializer.INSTANCE), l5.t_2.F(UserProfileSerializer.INSTANCE), l5.t_2.F(GuestCredentialSerializer.INSTANCE), i8.f_2.a};
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }
}
