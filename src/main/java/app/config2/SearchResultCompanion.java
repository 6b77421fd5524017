/*
 * Returns SearchResultSerializer.INSTANCE, the one shared serializer for SearchResult.
 */
package app.config2;

public final class SearchResultCompanion {
    public final e8.a_2 serializer() {
        return SearchResultSerializer.INSTANCE;
    }
}
