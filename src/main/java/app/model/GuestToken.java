/*
 * Holds a token, a subject and an expiry time as an immutable value whose equals, hashCode and
 * toString all cover those same three fields. Its one constructor takes a presence mask, so a
 * value built without the expiry bit still gets a defined expiry of 0.
 */
package app.model;

import app.sayit.tasks.StringBuilders;

public final class GuestToken {
    public GuestToken(int mask, long expiresAt, String token, String sub) {
        // token and sub must both be present in the input
        if (3 != (mask & 3)) {
            i8.q0_2.e(mask, 3, GuestTokenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        this.sub = sub;
        // Bit 4 marks the expiry as present; without it the passed expiresAt is ignored, so mask 3
        // with expiresAt 900 yields 0 while mask 7 keeps 900.
        if ((mask & 4) == 0) {
            this.expiresAt = 0L;
            return;
        }
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuestToken)) {
            return false;
        }
        GuestToken guestToken = (GuestToken) other;
        if (!k7.j_2.a(this.token, guestToken.token)) {
            return false;
        }
        if (!k7.j_2.a(this.sub, guestToken.sub)) {
            return false;
        }
        return this.expiresAt == guestToken.expiresAt;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields equals compares, starting from token's hash times 31, folding
        // in sub through StringBuilders.mixHash, then adding the expiry's Long hash.
        return Long.hashCode(this.expiresAt) + StringBuilders.mixHash(this.sub, this.token.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String token = this.token;
        String sub = this.sub;
        long expiresAt = this.expiresAt;
        StringBuilder builder = StringBuilders.builderOf("GuestToken(token=", token, ", sub=", sub, ", expiresAt=");
        builder.append(expiresAt);
        builder.append(")");
        return builder.toString();
    }

    public final String token;
    public final String sub;
    public final long expiresAt;
    public static final GuestTokenCompanion Companion = new GuestTokenCompanion();

}
