/*
 * Immutable transcript value made of markdown text, the method that produced it and an optional
 * digests list, with value-based equals, hashCode and toString. Its constructor is the decoding
 * one: markdown and method must be present, and a missing digests list becomes null. The static
 * childSerializers array supplies the lazily built serializer for digests at the same index as
 * that field.
 */
package app.model;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Transcript {
  @NotNull
  public static final TranscriptCompanion Companion = new TranscriptCompanion();
  @NotNull
  public final String markdown;
  @NotNull
  public final String method;
  @Nullable
  public final List digests;
  public static final Lazy[] childSerializers;

  @NotNull
  @Override
  public String toString() {
    return "Transcript(markdown=" + this.markdown + ", method=" + this.method + ", digests=" + this.digests + ")";
  }

  @Override
  public int hashCode() {
    int result = this.markdown.hashCode();
    result = result * 31 + this.method.hashCode();
    // digests may be null, and then it adds 0 to the hash.
    result = result * 31 + (this.digests == null ? 0 : this.digests.hashCode());
    return result;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Transcript)) {
      return false;
    } else {
      Transcript that = (Transcript)other;
      if (!Intrinsics.areEqual(this.markdown, that.markdown)) {
        return false;
      } else if (!Intrinsics.areEqual(this.method, that.method)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.digests, that.digests);
      }
    }
  }

  // seen0 has a bit set for each field present in the decoded input.
  public Transcript(int seen0, String markdown, String method, List digests) {
    // 3 is bits 1 and 2, for markdown and method. seen0 = 1 gives 1 & 3 = 1, so method is reported
    // missing.
    if (3 != (seen0 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 3, TranscriptSerializer.INSTANCE.getDescriptor());
      // Unreachable, since the preceding call always throws.
      throw null;
    } else {
      this.markdown = markdown;
      this.method = method;
      if ((seen0 & 4) == 0) {
        this.digests = null;
      } else {
        this.digests = digests;
      }
    }
  }

  static {
    SerializerFactory factory = new SerializerFactory(19);
    // Only index 2 (digests) holds a serializer. PUBLICATION mode may run the factory more than
    // once when threads race, but they all share one result.
    childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
  }
}
