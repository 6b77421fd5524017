/*
 * Hands out the RawArtifactSerializer singleton through its serializer() accessor.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class RawArtifactCompanion {
   public final KSerializer serializer() {
      return RawArtifactSerializer.INSTANCE;
   }
}
