/*
 * Hands out the single FilingSuggestionSerializer instance for FilingSuggestion values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class FilingSuggestionCompanion {
  public final KSerializer serializer() {
    return FilingSuggestionSerializer.INSTANCE;
  }
}
