/*
 * Hands out the shared SearchHitSerializer instance through serializer().
 */
package app.model;

public final class SearchHitCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return SearchHitSerializer.INSTANCE;
   }
}
