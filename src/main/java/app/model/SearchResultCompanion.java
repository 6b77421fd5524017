/*
 * Returns the shared SearchResultSerializer instance as SearchResult's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SearchResultCompanion {
  public final KSerializer serializer() {
    return SearchResultSerializer.INSTANCE;
  }
}
