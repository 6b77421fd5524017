/*
 * Returns the single PreparedFileSerializer instance for PreparedFile.
 */
package app.upload;

import kotlinx.serialization.KSerializer;

public final class PreparedFileCompanion {
   public final KSerializer serializer() {
      return PreparedFileSerializer.INSTANCE;
   }
}
