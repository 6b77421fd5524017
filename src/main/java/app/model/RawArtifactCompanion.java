package app.model;

import app.schema.FieldCodec;

public final class RawArtifactCompanion {
   /**
    * Returns the single RawArtifactSerializer created in its static block.
    */
   public final FieldCodec serializer() {
      return RawArtifactSerializer.INSTANCE;
   }
}
