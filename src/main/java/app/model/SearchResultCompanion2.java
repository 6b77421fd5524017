/*
 * Hands out the UpcomingItemSerializer singleton through its serializer() accessor.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SearchResultCompanion2 {
   public final KSerializer serializer() {
      return UpcomingItemSerializer.INSTANCE;
   }
}
