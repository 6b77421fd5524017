/*
 * Holds a search text, an optional scope and an askFirst flag as an immutable SearchQuery value.
 * The constructor passes only the query to the e check, so scope may be null. Equality, hashing
 * and toString all use the same three fields.
 */
package app.recording.ui;

import app.sayit.tasks.StringBuilders;

public final class FindQuery implements SearchQuery {
    public final boolean askFirst;
    public final String query;
    public final String scope;

    public FindQuery(String q, String s, boolean ask) {
        k7.Intrinsics.e("q", q);
        this.query = q;
        this.scope = s;
        this.askFirst = ask;
    }

    @Override // app.recording.ui.SearchQuery
    public final String getScope() {
        return this.scope;
    }

    /**
     * Two FindQuery objects are equal only when query, scope (including both being null) and
     * askFirst all match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FindQuery)) {
            return false;
        }
        FindQuery find = (FindQuery) other;
        return k7.Intrinsics.a(this.query, find.query) && k7.Intrinsics.a(this.scope, find.scope) && this.askFirst == find.askFirst;
    }

    public final int hashCode() {
        // Combines query, then scope (0 when null), then askFirst with multiplier 31, so equal
        // objects always give equal hashes.
        int hashCode = this.query.hashCode() * 31;
        String str = this.scope;
        return Boolean.hashCode(this.askFirst) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return StringBuilders.startBuilder("Find(q=", this.query, ", scope=", this.scope, ", ask=").append(this.askFirst).append(")").toString();
    }
}
