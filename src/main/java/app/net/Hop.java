/*
 * Value pair of a status code and an optional location, compared by both fields.
 */
package app.net;

import k7.j_2;

public final class Hop {
    public final String location;
    public final int status;

    /**
     * location may be null; equals and hashCode both allow for that.
     */
    public Hop(int status, String location) {
        this.status = status;
        this.location = location;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hop)) {
            return false;
        }
        Hop hop = (Hop) obj;
        return this.status == hop.status && j_2.a(this.location, hop.location);
    }

    @Override
    public final int hashCode() {
        // A null location contributes 0, so Hop(302, null) hashes to 302 * 31 = 9362.
        return (this.location == null ? 0 : this.location.hashCode()) + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public final String toString() {
        return "Hop(status=" + this.status + ", location=" + this.location + ")";
    }
}
