package app.model;

public final class SearchHitCompanion {
   /**
    * Gives callers the shared SearchHitSerializer rather than a new one.
    */
   public final e8.a_2 serializer() {
      return SearchHitSerializer.INSTANCE;
   }
}
