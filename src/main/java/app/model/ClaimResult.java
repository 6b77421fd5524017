/*
 * Pairs a moved count with an alreadyClaimed flag and is built only from a presence bitmask in
 * which both properties are optional.
 */
package app.model;

public final class ClaimResult {
    public static final ClaimResultCompanion Companion = new ClaimResultCompanion();

    public final int moved;

    public final boolean alreadyClaimed;

    /**
     * Bit 0 guards moved and bit 1 guards alreadyClaimed; seen = 2 gives moved 0 with the supplied
     * flag, and seen = 0 gives 0 and false.
     */
    public ClaimResult(int seen, int moved, boolean alreadyClaimed) {
        if ((seen & 1) == 0) {
            this.moved = 0;
        } else {
            this.moved = moved;
        }
        if ((seen & 2) == 0) {
            this.alreadyClaimed = false;
        } else {
            this.alreadyClaimed = alreadyClaimed;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClaimResult)) {
            return false;
        }
        ClaimResult claimResult = (ClaimResult) obj;
        if (this.moved != claimResult.moved) {
            return false;
        }
        if (this.alreadyClaimed != claimResult.alreadyClaimed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals moved * 31 plus the flag's Boolean hash.
        return Boolean.hashCode(this.alreadyClaimed) + (Integer.hashCode(this.moved) * 31);
    }

    @Override
    public final String toString() {
        return "ClaimResult(moved=" + this.moved + ", alreadyClaimed=" + this.alreadyClaimed + ")";
    }
}
