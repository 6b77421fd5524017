/*
 * Decoded acknowledgement carrying a single ok flag, with value equality, hashing and a text form;
 * the companion supplies its serializer.
 */
package app.model;

public final class OkResult {
    public static final OkResultCompanion Companion = new OkResultCompanion();
    public final boolean ok;

    /**
     * A clear bit 1 means the flag was absent, and it defaults to true, so an object without the
     * field decodes as success.
     */
    public OkResult(int i9, boolean z8) {
        if ((i9 & 1) == 0) {
            this.ok = true;
        } else {
            this.ok = z8;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OkResult)) {
            return false;
        }
        return this.ok == ((OkResult) obj).ok;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.ok);
    }

    @Override
    public final String toString() {
        return "OkResult(ok=" + this.ok + ")";
    }
}
