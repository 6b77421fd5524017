/*
 * Wraps a list of hits decoded through the masked constructor, where an absent list becomes
 * v6.r_2.e. Its single childSerializers entry uses SearchHitListSerializerFactory, an i8.c_2 over
 * SearchHitSerializer.INSTANCE.
 */
package app.config2;

import java.util.List;

public final class SearchResult {
    public static final SearchResultCompanion Companion = new SearchResultCompanion();

    public static final u6.h_2[] childSerializers = {u6.a_2.c(u6.i_2.PUBLICATION, new SearchHitListSerializerFactory())};

    public final List hits;

    // Bit 0 of mask marks whether hits was present in the decoded input.
    public SearchResult(int mask, List hits) {
        if ((mask & 1) == 0) {
            this.hits = v6.r_2.e;
        } else {
            this.hits = hits;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SearchResult) && k7.j_2.a(this.hits, ((SearchResult) obj).hits);
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, and relies on hits being non-null, as the constructor default
        // provides when hits is absent.
        return this.hits.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchResult(hits=" + this.hits + ")";
    }
}
