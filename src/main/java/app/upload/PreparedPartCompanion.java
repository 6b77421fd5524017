/*
 * Returns the single PreparedPartSerializer instance for PreparedPart.
 */
package app.upload;

import kotlinx.serialization.KSerializer;

public final class PreparedPartCompanion {
   public final KSerializer serializer() {
      return PreparedPartSerializer.INSTANCE;
   }
}
