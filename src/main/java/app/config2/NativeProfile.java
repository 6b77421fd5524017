/*
 * Holds a profile with a required sub and optional name, email and picture strings, built from
 * decoded input through the masked constructor. A missing optional field becomes null, and a
 * missing sub stops construction through i8.q0_2.e. equals, hashCode and toString cover the four
 * fields in order.
 */
package app.config2;

public final class NativeProfile {
    public static final NativeProfileCompanion Companion = new NativeProfileCompanion();

    public final String sub;

    public final String name;

    public final String email;

    public final String picture;

    // Each bit of mask marks a field that was present in the decoded input; sub is required.
    public NativeProfile(int mask, String sub, String name, String email, String picture) {
        // Only bit 1 is checked, so any odd mask passes. Example: mask 14 (name, email and picture
        // but no sub) fails.
        if (1 != (mask & 1)) {
            i8.q0_2.e(mask, 1, NativeProfileSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // sub is assigned without a null check, and hashCode later calls sub.hashCode() directly.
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
            this.picture = null;
        } else {
            this.picture = picture;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeProfile)) {
            return false;
        }
        NativeProfile nativeProfile = (NativeProfile) obj;
        if (!k7.j_2.a(this.sub, nativeProfile.sub)) {
            return false;
        }
        if (!k7.j_2.a(this.name, nativeProfile.name)) {
            return false;
        }
        if (!k7.j_2.a(this.email, nativeProfile.email)) {
            return false;
        }
        return k7.j_2.a(this.picture, nativeProfile.picture);
    }

    @Override
    public final int hashCode() {
        // sub seeds the hash. Each optional field then adds 0 when null, and the running total is
        // multiplied by 31 before the next field is added.
        int hashCode = this.sub.hashCode() * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String email = this.email;
        int hashCode3 = (hashCode2 + (email == null ? 0 : email.hashCode())) * 31;
        String picture = this.picture;
        return hashCode3 + (picture != null ? picture.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NativeProfile(sub=");
        sb.append(this.sub);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", picture=");
        sb.append(this.picture);
        sb.append(")");
        return sb.toString();
    }
}
