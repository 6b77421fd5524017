/*
 * Pairs a non-null project summary with a long timestamp in an immutable holder; the constructor
 * rejects a null project.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ProjectTimestamp {
  @NotNull
  public final ProjectSummary project;
  public final long timestamp;

  public ProjectTimestamp(@NotNull ProjectSummary project, long timestamp) {
    super();
    Intrinsics.checkNotNullParameter(project, "project");
    this.project = project;
    this.timestamp = timestamp;
  }
}
