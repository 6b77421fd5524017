/*
 * Immutable profile value with a required subject plus an optional name, email and guest flag. It
 * is built either directly or through a constructor that takes a mask of the fields present.
 * Equality, hashing and the text form cover all four fields.
 */
package app.auth;

/**
 * The user profile: subject, optional display name and e-mail address,
 * and whether the user is a guest.
 */
public final class UserProfile {
    public static final UserProfileCompanion Companion = new UserProfileCompanion();
    public final String sub;
    public final String name;
    public final String email;
    public final boolean guest;

    /**
     * Bit 1 (sub) is required, and bits 2, 4 and 8 mark name, email and guest. A clear bit puts
     * the default in place: seenMask 9 keeps sub and guest and sets name and email to null.
     */
    public UserProfile(int seenMask, String sub, String name, String email, boolean guest) {
        // Without bit 1 this constructor never completes normally: the call either throws or
        // reaches throw null.
        if (1 != (seenMask & 1)) {
            i8.q0_2.e(seenMask, 1, UserProfileSerializer.INSTANCE.d());
            throw null;
        }
        this.sub = sub;
        if ((seenMask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 4) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seenMask & 8) == 0) {
            this.guest = false;
            return;
        }
        this.guest = guest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserProfile)) {
            return false;
        } else {
            UserProfile profile = (UserProfile) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!k7.j_2.a(this.sub, profile.sub)) {
                return false;
            } else if (!k7.j_2.a(this.name, profile.name)) {
                return false;
            } else if (!k7.j_2.a(this.email, profile.email)) {
                return false;
            } else {
                return this.guest == profile.guest;
            }
        }
    }

    @Override
    public final int hashCode() {
        // sub, name and email are folded with multiplier 31, with a null counting as 0, and
        // Boolean.hashCode(guest) is added last. That last term is 1231 for true and 1237 for
        // false.
        int hash = this.sub.hashCode() * 31;
        String name = this.name;
        hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
        String email = this.email;
        hash = (hash + (email != null ? email.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.guest) + hash;
    }

    @Override
    public final String toString() {
        return a0.i_2.r("UserProfile(sub=", this.sub, ", name=", this.name, ", email=").append(this.email)
                .append(", guest=").append(this.guest).append(")").toString();
    }

    /**
     * Only sub goes through k7.j_2.e; name and email may be null, and guest is taken as given.
     */
    public UserProfile(String sub, String name, String email, boolean guest) {
        k7.j_2.e("sub", sub);
        this.sub = sub;
        this.name = name;
        this.email = email;
        this.guest = guest;
    }
}
