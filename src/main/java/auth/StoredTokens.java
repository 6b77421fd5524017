/*
 * Token record with a required access token and optional refresh token, ID token and expiry value.
 * The direct constructor rejects a null access token. The mask-driven constructor reads a bitmask
 * that says which fields were present, and fails through the StoredTokensSerializer descriptor
 * when the required one is absent. equals, hashCode and toString cover the four fields in the same
 * order.
 */
package auth;

import i8.q0_2;
import k7.Intrinsics;

public final class StoredTokens {
    public static final StoredTokensCompanion Companion = new StoredTokensCompanion();
    public final String accessToken;

    public final String refreshToken;
    public final String idToken;
    public final Long expiresAt;

    public StoredTokens(int i, String str, String str2, String str3, Long l) {
        // Bit 1 marks accessToken as present and is mandatory. When it is clear, q0_2.e receives
        // the mask, the required bits and the descriptor, and construction ends in a throw.
        if (1 != (i & 1)) {
            q0_2.e(i, 1, StoredTokensSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = str;
        // Bits 2, 4 and 8 gate refreshToken, idToken and expiresAt, and a clear bit yields null
        // whatever argument was passed. For mask 5, accessToken and idToken are kept and the other
        // two are null.
        this.refreshToken = ((i & 2) == 0) ? null : str2;
        this.idToken = ((i & 4) == 0) ? null : str3;
        this.expiresAt = ((i & 8) == 0) ? null : l;
    }

    public StoredTokens(String accessToken, String str, String str2, Long l) {
        Intrinsics.checkNotNullParameter("accessToken", accessToken);
        this.accessToken = accessToken;
        this.refreshToken = str;
        this.idToken = str2;
        this.expiresAt = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredTokens)) {
            return false;
        }
        StoredTokens storedTokens = (StoredTokens) obj;
        return Intrinsics.areEqual(this.accessToken, storedTokens.accessToken)
                && Intrinsics.areEqual(this.refreshToken, storedTokens.refreshToken)
                && Intrinsics.areEqual(this.idToken, storedTokens.idToken)
                && Intrinsics.areEqual(this.expiresAt, storedTokens.expiresAt);
    }

    @Override
    public final int hashCode() {
        int m = this.accessToken.hashCode() * 31;
        String str = this.refreshToken;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.idToken;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.expiresAt;
        return hashCode2 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StoredTokens(accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", idToken=");
        sb.append(this.idToken);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(")");
        return sb.toString();
    }
}
