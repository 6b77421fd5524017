/*
 * Holds six nullable fields: three token strings, an expiry count and two error strings. Instances
 * come only from the mask constructor, which TokenBodySerializer calls after decoding. equals,
 * hashCode and toString all cover the same six fields.
 */
package auth;

import k7.j_2;

public final class TokenBody {
    public static final TokenBodyCompanion Companion = new TokenBodyCompanion();
    public final String accessToken;
    public final String error;
    public final String errorDescription;
    public final Long expiresIn;
    public final String idToken;
    public final String refreshToken;

    @Override
    public final int hashCode() {
        String str = this.accessToken;
        // Fields fold in serializer element order. Each step multiplies by 31 and counts null as
        // 0, so a body with every field null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.refreshToken;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.idToken;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long expires = this.expiresIn;
        int hashCode4 = (hashCode3 + (expires == null ? 0 : expires.hashCode())) * 31;
        String str4 = this.error;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.errorDescription;
        return hashCode5 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenBody)) {
            return false;
        }
        TokenBody tokenBody = (TokenBody) obj;
        // Compares all six fields in the same order as hashCode, so equal bodies hash alike.
        if (!j_2.a(this.accessToken, tokenBody.accessToken)) {
            return false;
        }
        if (!j_2.a(this.refreshToken, tokenBody.refreshToken)) {
            return false;
        }
        if (!j_2.a(this.idToken, tokenBody.idToken)) {
            return false;
        }
        if (!j_2.a(this.expiresIn, tokenBody.expiresIn)) {
            return false;
        }
        if (!j_2.a(this.error, tokenBody.error)) {
            return false;
        }
        if (!j_2.a(this.errorDescription, tokenBody.errorDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Labels the fields with their serialized names, such as access_token and expires_in.
        return a0.i_2.q("TokenBody(access_token=", this.accessToken, ", refresh_token=", this.refreshToken, ", id_token=")
                .append(this.idToken).append(", expires_in=").append(this.expiresIn).append(", error=").append(this.error)
                .append(", error_description=").append(this.errorDescription).append(")").toString();
    }

    // Bits in seenFields mark which properties were present; absent ones stay null.
    public TokenBody(int seenFields, String str, String str2, String str3, Long expires, String str4, String str5) {
        // Bits follow element indices: 1 access, 2 refresh, 4 id, 8 expiresIn, 16 error, 32
        // errorDescription. A mask of 9 keeps only accessToken and expiresIn, so non-null
        // arguments for the other four fields are dropped.
        if ((seenFields & 1) == 0) {
            this.accessToken = null;
        } else {
            this.accessToken = str;
        }
        if ((seenFields & 2) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = str2;
        }
        if ((seenFields & 4) == 0) {
            this.idToken = null;
        } else {
            this.idToken = str3;
        }
        if ((seenFields & 8) == 0) {
            this.expiresIn = null;
        } else {
            this.expiresIn = expires;
        }
        if ((seenFields & 16) == 0) {
            this.error = null;
        } else {
            this.error = str4;
        }
        if ((seenFields & 32) == 0) {
            this.errorDescription = null;
        } else {
            this.errorDescription = str5;
        }
    }
}
