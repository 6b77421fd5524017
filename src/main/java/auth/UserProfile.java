/*
 * Serializable user identity: a required subject id sub, optional name and email, and a guest flag
 * that defaults to false. The plain constructor hands sub and its name to k7.j_2.e before storing
 * it. The mask constructor requires bit 1 for sub and defaults every other field that was not
 * read. Equality, hashing and toString use all four fields, starting from sub.
 */
package auth;

public final class UserProfile {

    public static final UserProfileCompanion Companion = new UserProfileCompanion();
    public final String email;
    public final boolean guest;
    public final String name;
    public final String sub;

    public UserProfile(String sub, String name, String email, boolean guest) {
        k7.j_2.e("sub", sub);
        this.sub = sub;
        this.name = name;
        this.email = email;
        this.guest = guest;
    }

    // Used by the serializer; each bit in mask marks a field that was present in the input.
    public UserProfile(int mask, String sub, String name, String email, boolean guest) {
        // Without bit 1 the constructor cannot finish: it calls i8.q0_2.e with the mask, the
        // required bits 1 and the descriptor, and throw null follows. Example: mask 6 fails, while
        // mask 1 gives null name and email and guest false.
        if (1 != (mask & 1)) {
            i8.q0_2.e(mask, 1, UserProfileSerializer.INSTANCE.d());
            throw null;
        }
        this.sub = sub;
        if ((mask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((mask & 8) == 0) {
            this.guest = false;
        } else {
            this.guest = guest;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile that = (UserProfile) obj;
        if (!k7.j_2.a(this.sub, that.sub)) {
            return false;
        }
        if (!k7.j_2.a(this.name, that.name)) {
            return false;
        }
        if (!k7.j_2.a(this.email, that.email)) {
            return false;
        }
        if (this.guest == that.guest) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // sub is hashed without a null guard, relying on it being set.
        int result = this.sub.hashCode() * 31;
        String name = this.name;
        int it = (result + (name == null ? 0 : name.hashCode())) * 31;
        String email = this.email;
        // Example: sub "a" (97) with null name and email and guest false gives (97*31*31)*31 +
        // 1237 = 2,890,964.
        return Boolean.hashCode(this.guest) + ((it + (email != null ? email.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "UserProfile(sub=" + this.sub + ", name=" + this.name + ", email=" + this.email + ", guest=" + this.guest + ")";
    }
}
