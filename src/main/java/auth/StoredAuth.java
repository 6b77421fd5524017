/*
 * Persisted authentication record: optional tokens, profile and guest credential, plus a
 * signedOutOnce flag. Each field defaults to null or false. StoredAuthSerializer.b builds
 * instances through the mask constructor, so a field missing from the input always gets its
 * default, whatever argument accompanies it. copy$default derives a changed record from an
 * existing one. Equality and hashing cover all four fields, and the Companion hands out
 * StoredAuthSerializer.
 */
package auth;

public final class StoredAuth {

    public static final StoredAuthCompanion Companion = new StoredAuthCompanion();
    public final GuestCredential guest;
    public final UserProfile profile;
    public final boolean signedOutOnce;
    public final StoredTokens tokens;

    public StoredAuth(StoredTokens tokens, UserProfile profile, GuestCredential guest, boolean signedOutOnce) {
        this.tokens = tokens;
        this.profile = profile;
        this.guest = guest;
        this.signedOutOnce = signedOutOnce;
    }

    // Used by the serializer; each bit in mask marks a field that was present in the input.
    public StoredAuth(int mask, StoredTokens tokens, UserProfile profile, GuestCredential guest, boolean signedOutOnce) {
        // Example: mask 5 (bits 1 and 4) keeps the tokens and guest arguments and sets profile to
        // null and signedOutOnce to false, even if values were passed for them.
        if ((mask & 1) == 0) {
            this.tokens = null;
        } else {
            this.tokens = tokens;
        }
        if ((mask & 2) == 0) {
            this.profile = null;
        } else {
            this.profile = profile;
        }
        if ((mask & 4) == 0) {
            this.guest = null;
        } else {
            this.guest = guest;
        }
        if ((mask & 8) == 0) {
            this.signedOutOnce = false;
        } else {
            this.signedOutOnce = signedOutOnce;
        }
    }

    // Copies storedAuth, taking the values whose bit is set in mask from storedAuth itself.
    public static StoredAuth copy$default(StoredAuth storedAuth, StoredTokens tokens, UserProfile profile, GuestCredential guest, boolean signedOutOnce, int mask) {
        // Example: mask 14 keeps only the tokens argument and copies profile, guest and
        // signedOutOnce from storedAuth; mask 0 ignores storedAuth entirely.
        if ((mask & 1) != 0) {
            tokens = storedAuth.tokens;
        }
        if ((mask & 2) != 0) {
            profile = storedAuth.profile;
        }
        if ((mask & 4) != 0) {
            guest = storedAuth.guest;
        }
        if ((mask & 8) != 0) {
            signedOutOnce = storedAuth.signedOutOnce;
        }
        return new StoredAuth(tokens, profile, guest, signedOutOnce);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredAuth)) {
            return false;
        }
        StoredAuth that = (StoredAuth) obj;
        if (!k7.j_2.a(this.tokens, that.tokens)) {
            return false;
        }
        if (!k7.j_2.a(this.profile, that.profile)) {
            return false;
        }
        if (!k7.j_2.a(this.guest, that.guest)) {
            return false;
        }
        if (this.signedOutOnce == that.signedOutOnce) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        StoredTokens storedTokens = this.tokens;
        // Folds as ((tokens*31 + profile)*31 + guest)*31 + flag, with null fields counting as 0.
        int result = (storedTokens == null ? 0 : storedTokens.hashCode()) * 31;
        UserProfile userProfile = this.profile;
        int result2 = (result + (userProfile == null ? 0 : userProfile.hashCode())) * 31;
        GuestCredential guestCredential = this.guest;
        int result3 = (result2 + (guestCredential != null ? guestCredential.hashCode() : 0)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the all-default record
        // hashes to 0 + 1237 = 1237.
        return Boolean.hashCode(this.signedOutOnce) + result3;
    }

    @Override
    public final String toString() {
        return "StoredAuth(tokens=" + this.tokens + ", profile=" + this.profile + ", guest=" + this.guest + ", signedOutOnce=" + this.signedOutOnce + ")";
    }

    public StoredAuth() {
        // Gives the all-default record, the same values the mask constructor yields for mask 0.
        this(null, null, null, false);
    }
}
