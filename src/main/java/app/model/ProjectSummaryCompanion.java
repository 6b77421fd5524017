/*
 * Hands out the shared ProjectSummarySerializer instance through serializer().
 */
package app.model;

public final class ProjectSummaryCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return ProjectSummarySerializer.INSTANCE;
   }
}
