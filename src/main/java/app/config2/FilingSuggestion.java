/*
 * Holds a filing suggestion's project id, label and reason as an immutable value with value-based
 * equals, hashCode and toString. Its only constructor is the decoding one, which takes a presence
 * bitmask and refuses input that lacks any of the three fields.
 */
package app.config2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilingSuggestion {
  @NotNull
  public static final FilingSuggestionCompanion Companion = new FilingSuggestionCompanion();
  @NotNull
  public final String projectId;
  @NotNull
  public final String label;
  @NotNull
  public final String reason;

  @NotNull
  @Override
  public String toString() {
    return "FilingSuggestion(projectId=" + this.projectId + ", label=" + this.label + ", reason=" + this.reason + ")";
  }

  @Override
  public int hashCode() {
    // This is the usual 31-multiplier fold over the three fields in declaration order, so objects
    // that are equal under equals give equal hashes.
    int result = this.projectId.hashCode();
    result = result * 31 + this.label.hashCode();
    result = result * 31 + this.reason.hashCode();
    return result;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof FilingSuggestion)) {
      return false;
    } else {
      FilingSuggestion that = (FilingSuggestion)other;
      if (!Intrinsics.areEqual(this.projectId, that.projectId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.label, that.label)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.reason, that.reason);
      }
    }
  }

  // seen0 has a bit set for each field present in the decoded input.
  public FilingSuggestion(int seen0, String projectId, String label, String reason) {
    // All three fields are required, and 7 is bits 1, 2 and 4. For seen0 = 3 (reason missing), 3 &
    // 7 = 3, so decoding fails.
    if (7 != (seen0 & 7)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 7, FilingSuggestionSerializer.INSTANCE.getDescriptor());
      // This line is never reached, because the call above always throws. The throw keeps the
      // final fields from counting as unassigned on this path.
      throw null;
    } else {
      this.projectId = projectId;
      this.label = label;
      this.reason = reason;
    }
  }
}
