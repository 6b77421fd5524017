/*
 * Immutable snapshot of sign-in state made of a status, an optional profile and a devMode flag,
 * with value equality over all three.
 */
package app.auth;

public final class AuthState {
    public final AuthStatus status;
    public final UserProfile profile;
    public final boolean devMode;

    public AuthState(AuthStatus status, UserProfile profile, boolean devMode) {
        this.status = status;
        this.profile = profile;
        this.devMode = devMode;
    }

    /**
     * Returns the literal "anon" when there is no profile or its sub is null, so this method never
     * returns null.
     */
    public final String getUsername() {
        UserProfile profile = this.profile;
        if (profile != null) {
            String sub = profile.sub;
            if (sub != null) {
                return sub;
            }
        }
        return "anon";
    }

    /** The identity the help-improve dialog keys its flags on: the profile's sub, as getUsername reads it. */
    public final String identity() {
        return getUsername();
    }

    /**
     * Reads the profile's guest flag, not the devMode field, and reports false when there is no
     * profile.
     */
    public final boolean isDevProfile() {
        UserProfile profile = this.profile;
        return profile != null && profile.guest;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthState)) {
            return false;
        }
        AuthState state = (AuthState) o;
        if (status != state.status) {
            return false;
        }
        if (!k7.j_2.a(profile, state.profile)) {
            return false;
        }
        return devMode == state.devMode;
    }

    @Override
    public final int hashCode() {
        // Computes (status hash * 31 + profile hash) * 31 + devMode hash, where a null profile
        // counts as 0.
        int hash = status.hashCode() * 31;
        UserProfile profile = this.profile;
        int profileHash = (hash + (profile == null ? 0 : profile.hashCode())) * 31;
        return Boolean.hashCode(devMode) + profileHash;
    }

    @Override
    public final String toString() {
        return "AuthState(status=" + status + ", profile=" + profile + ", devMode=" + devMode + ")";
    }
}
