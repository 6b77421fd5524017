/*
 * Returns FilingSuggestionSerializer.INSTANCE, the one shared serializer for FilingSuggestion.
 */
package app.config2;

public final class FilingSuggestionCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FilingSuggestionSerializer.INSTANCE;
    }
}
