/*
 * Token and subject pair with value equality. It is built directly or by GuestCredentialSerializer
 * through the mask-checking constructor.
 */
package auth;

import k7.j_2;

public final class GuestCredential {
    public static final GuestCredentialCompanion Companion = new GuestCredentialCompanion();
    public final String sub;
    public final String token;

    /**
     * Argument order is token first and then sub, the reverse of the field declarations.
     */
    public GuestCredential(String token, String sub) {
        j_2.e("token", token);
        j_2.e("sub", sub);
        this.token = token;
        this.sub = sub;
    }

    @Override
    public final int hashCode() {
        // Combines as sub.hashCode() + 31 * token.hashCode(), consistent with equals, which
        // compares token and then sub.
        return this.sub.hashCode() + (this.token.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuestCredential)) {
            return false;
        }
        GuestCredential guestCredential = (GuestCredential) obj;
        if (!j_2.a(this.token, guestCredential.token)) {
            return false;
        }
        if (!j_2.a(this.sub, guestCredential.sub)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String str = this.token;
        String str2 = this.sub;
        return "GuestCredential(token=" + str + ", sub=" + str2 + ")";
    }

    // Used by the serializer; both fields are required.
    public GuestCredential(String str, int seenFields, String str2) {
        // Bit 1 marks token and bit 2 marks sub. A mask of 1 gives 1 & 3 = 1, not 3, so the
        // missing sub is reported through i8.q0_2.e with this serializer's descriptor.
        if (3 != (seenFields & 3)) {
            i8.q0_2.e(seenFields, 3, GuestCredentialSerializer.INSTANCE.d());
            throw null;
        }
        this.token = str;
        this.sub = str2;
    }
}
