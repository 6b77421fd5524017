/*
 * Immutable value holding a guest token, its subject and an optional environment id. It is built
 * either directly or through a constructor that takes a bit mask of which fields were present.
 * Equality, hashing and the text form all cover the same three fields.
 */
package app.auth;

/**
 * Guest login credential: token, subject and an optional environment id.
 */
public final class GuestCredential {
    public static final GuestCredentialCompanion Companion = new GuestCredentialCompanion();
    public final String token;
    public final String sub;
    public final String environmentId;

    /**
     * Bits 1 and 2 mark token and sub, and both are required. For seenMask 5 (token plus
     * environment id), 5 & 3 is 1, so this constructor never completes normally: the call either
     * throws or reaches throw null.
     */
    public GuestCredential(int seenMask, String token, String sub, String environmentId) {
        if (3 != (seenMask & 3)) {
            i8.q0_2.e(seenMask, 3, GuestCredentialSerializer.INSTANCE.d());
            throw null;
        }
        this.token = token;
        this.sub = sub;
        // Bit 4 marks the environment id. When it is clear the passed value is ignored and the
        // field is null, so seenMask 3 always yields a null environment id.
        if ((seenMask & 4) == 0) {
            this.environmentId = null;
            return;
        }
        this.environmentId = environmentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuestCredential)) {
            return false;
        }
        GuestCredential credential = (GuestCredential) other;
        if (!k7.j_2.a(token, credential.token)) {
            return false;
        }
        if (!k7.j_2.a(sub, credential.sub)) {
            return false;
        }
        if (!k7.j_2.a(environmentId, credential.environmentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = token.hashCode() * 31;
        int combined = a0.i_2.f(sub, hash, 31);
        String environmentId = this.environmentId;
        // A null environment id contributes 0, so hashCode never calls a method on null here.
        return combined + (environmentId == null ? 0 : environmentId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = a0.i_2.r("GuestCredential(token=", token, ", sub=", sub, ", environmentId=");
        return a0.i_2.n(environmentId, ")", builder);
    }

    public GuestCredential(String token, String sub, String environmentId) {
        k7.j_2.e("token", token);
        k7.j_2.e("sub", sub);
        this.token = token;
        this.sub = sub;
        this.environmentId = environmentId;
    }
}
