package app.model;

public final class ProjectSummaryCompanion {
   /**
    * Gives callers the shared ProjectSummarySerializer rather than a new one.
    */
   public final e8.a_2 serializer() {
      return ProjectSummarySerializer.INSTANCE;
   }
}
