package app.model;

import app.schema.FieldCodec;

public final class ArtifactCompanion {
   /**
    * Returns the GuestTokenSerializer singleton instead of building a codec.
    */
   public final FieldCodec serializer() {
      return GuestTokenSerializer.INSTANCE;
   }
}
