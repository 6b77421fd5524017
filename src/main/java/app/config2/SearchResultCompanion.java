/*
 * Returns SearchResultSerializer.INSTANCE, the one shared serializer for SearchResult.
 */
package app.config2;

public final class SearchResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SearchResultSerializer.INSTANCE;
    }
}
