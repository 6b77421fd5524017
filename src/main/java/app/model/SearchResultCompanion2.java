package app.model;

import app.schema.FieldCodec;

public final class SearchResultCompanion2 {
   /**
    * Returns the shared UpcomingItemSerializer instance; no codec is created per call.
    */
   public final FieldCodec serializer() {
      return UpcomingItemSerializer.INSTANCE;
   }
}
