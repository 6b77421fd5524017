/*
 * Returns FilingSuggestionSerializer.INSTANCE, the one shared serializer for FilingSuggestion.
 */
package app.config2;

public final class FilingSuggestionCompanion {
    public final e8.a_2 serializer() {
        return FilingSuggestionSerializer.INSTANCE;
    }
}
