/*
 * Hands out the GuestTokenSerializer singleton through its serializer() accessor.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ArtifactCompanion {
   public final KSerializer serializer() {
      return GuestTokenSerializer.INSTANCE;
   }
}
