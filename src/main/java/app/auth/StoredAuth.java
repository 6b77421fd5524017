/*
 * Holds the persisted sign-in snapshot and is what StoredAuthSerializer decodes into. The bitmask
 * constructor takes the presence flags from deserialize, the plain constructor builds values
 * directly, and copy$default derives a changed copy. Instances never change after construction.
 */
package app.auth;

import k7.Intrinsics;

/** 持久化的登录状态：会话、资料、访客凭据及是否登出过。 */
public final class StoredAuth {
    public static final StoredAuthCompanion Companion = new StoredAuthCompanion();
    public final StoredSession session;
    public final UserProfile profile;
    public final GuestCredential guest;
    public final boolean signedOutOnce;

    /**
     * Bit 1, 2, 4 or 8 of n says that session, profile, guest or signedOutOnce was decoded; a
     * clear bit replaces the passed value with null or false. For example, n = 5 keeps only
     * session and guest.
     */
    public StoredAuth(int n, StoredSession storedSession, UserProfile userProfile,
                      GuestCredential guestCredential, boolean signedOutOnce) {
        if (1 != (n & 1)) {
            this.session = null;
        } else {
            this.session = storedSession;
        }
        if (2 != (n & 2)) {
            this.profile = null;
        } else {
            this.profile = userProfile;
        }
        if (4 != (n & 4)) {
            this.guest = null;
        } else {
            this.guest = guestCredential;
        }
        if (8 != (n & 8)) {
            this.signedOutOnce = false;
        } else {
            this.signedOutOnce = signedOutOnce;
        }
    }

    public StoredAuth(StoredSession storedSession, UserProfile userProfile, GuestCredential guestCredential, boolean signedOutOnce) {
        this.session = storedSession;
        this.profile = userProfile;
        this.guest = guestCredential;
        this.signedOutOnce = signedOutOnce;
    }

    /**
     * A set mask bit keeps the current field instead of the argument. For example, mask 11 (bits
     * 1, 2 and 8) takes only guestCredential from the caller, and mask 15 returns an equal copy.
     */
    public static StoredAuth copy$default(StoredAuth storedAuth, StoredSession storedSession, UserProfile userProfile, GuestCredential guestCredential, boolean signedOutOnce, int mask) {
        if ((mask & 1) != 0) {
            storedSession = storedAuth.session;
        }
        if ((mask & 2) != 0) {
            userProfile = storedAuth.profile;
        }
        if ((mask & 4) != 0) {
            guestCredential = storedAuth.guest;
        }
        if ((mask & 8) != 0) {
            signedOutOnce = storedAuth.signedOutOnce;
        }
        return new StoredAuth(storedSession, userProfile, guestCredential, signedOutOnce);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoredAuth)) {
            return false;
        }
        StoredAuth that = (StoredAuth) o;
        return Intrinsics.a(this.session, that.session) && Intrinsics.a(this.profile, that.profile) && Intrinsics.a(this.guest, that.guest) && this.signedOutOnce == that.signedOutOnce;
    }

    @Override
    public final int hashCode() {
        int guestHash = 0;
        StoredSession storedSession = this.session;
        int hashCode = (storedSession == null ? 0 : storedSession.hashCode()) * 31;
        UserProfile userProfile = this.profile;
        int hashCode2 = (hashCode + (userProfile == null ? 0 : userProfile.hashCode())) * 31;
        GuestCredential guestCredential = this.guest;
        if (guestCredential != null) {
            guestHash = guestCredential.hashCode();
        }
        // Folds session, profile, guest and signedOutOnce with multiplier 31, with nulls counting
        // as 0, so equal snapshots built by different constructors hash the same.
        return Boolean.hashCode(this.signedOutOnce) + ((hashCode2 + guestHash) * 31);
    }

    @Override
    public final String toString() {
        return "StoredAuth(session=" + this.session + ", profile=" + this.profile + ", guest=" + this.guest + ", signedOutOnce=" + this.signedOutOnce + ")";
    }

    /**
     * Equals EmptyStoredAuth.EMPTY: no session, profile or guest, and signedOutOnce false.
     */
    public StoredAuth() {
        this(null, null, null, false);
    }
}
