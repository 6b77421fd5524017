/*
 * Immutable snapshot of a session: a status, an optional user profile and a dev-mode flag. It has
 * value-style equality, hashing and text form over those three fields. displayName and isGuest
 * read only the profile and still return a result when it is absent.
 */
package auth;

public final class AuthState {
    public final boolean devMode;
    public final AuthState2 status;

    public final UserProfile profile;

    public AuthState(AuthState2 status, UserProfile profile, boolean devMode) {
        this.status = status;
        this.profile = profile;
        this.devMode = devMode;
    }

    // The profile's subject id, or "anon" when there is no profile.
    public final String displayName() {
        UserProfile userProfile = this.profile;
        if (userProfile != null) {
            String sub = userProfile.sub;
            // A profile whose sub is null also falls back to "anon", not just a missing profile.
            if (sub != null) {
                return sub;
            }
        }
        return "anon";
    }

    public final boolean isGuest() {
        UserProfile userProfile = this.profile;
        // A missing profile counts as not a guest, so this returns false before any profile has
        // been loaded.
        return userProfile != null && userProfile.guest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthState)) {
            return false;
        }
        AuthState that = (AuthState) obj;
        // status is compared by identity with != rather than through equals.
        if (this.status != that.status) {
            return false;
        }
        if (!k7.j_2.a(this.profile, that.profile)) {
            return false;
        }
        if (this.devMode == that.devMode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // status must be non-null here because its hashCode is called directly; a null profile
        // contributes 0.
        int result = this.status.hashCode() * 31;
        UserProfile userProfile = this.profile;
        // Folds as (statusHash*31 + profileHash)*31 + devModeHash, and Boolean.hashCode gives 1231
        // for true and 1237 for false; e.g. status hash 1, no profile, devMode false gives 31*31 +
        // 1237 = 2198.
        return Boolean.hashCode(this.devMode) + ((result + (userProfile == null ? 0 : userProfile.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "AuthState(status=" + this.status + ", profile=" + this.profile + ", devMode=" + this.devMode + ")";
    }
}
