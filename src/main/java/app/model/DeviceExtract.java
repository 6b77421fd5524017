/*
 * Immutable value for extracted text and the method that produced it, plus an optional title, an
 * optional platform and a partial flag, with value-based equals, hashCode and toString. One
 * constructor builds it directly and rejects a null text or method. The other is fed by the
 * decoder with a presence bitmask and puts null or false into optional fields the input lacked.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceExtract {
  @NotNull
  public static final DeviceExtractCompanion Companion = new DeviceExtractCompanion();
  @Nullable
  public final String title;
  @NotNull
  public final String text;
  @NotNull
  public final String method;
  @Nullable
  public final String platform;
  public final boolean partial;

  @NotNull
  @Override
  public String toString() {
    return "DeviceExtract(title=" + this.title + ", text=" + this.text + ", method=" + this.method + ", platform=" + this.platform + ", partial=" + this.partial + ")";
  }

  @Override
  public int hashCode() {
    // A null title or platform hashes as 0, so it still combines under the 31-multiplier fold.
    int result = this.title == null ? 0 : this.title.hashCode();
    result = result * 31 + this.text.hashCode();
    result = result * 31 + this.method.hashCode();
    result = result * 31 + (this.platform == null ? 0 : this.platform.hashCode());
    result = result * 31 + Boolean.hashCode(this.partial);
    return result;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DeviceExtract)) {
      return false;
    } else {
      DeviceExtract that = (DeviceExtract)other;
      if (!Intrinsics.areEqual(this.title, that.title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.text, that.text)) {
        return false;
      } else if (!Intrinsics.areEqual(this.method, that.method)) {
        return false;
      } else if (!Intrinsics.areEqual(this.platform, that.platform)) {
        return false;
      } else {
        return this.partial == that.partial;
      }
    }
  }

  public DeviceExtract(@Nullable String title, @NotNull String text, @NotNull String method, @Nullable String platform, boolean partial) {
    super();
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(method, "method");
    this.title = title;
    this.text = text;
    this.method = method;
    this.platform = platform;
    this.partial = partial;
  }

  // seen0 has a bit set for each field present in the decoded input.
  public DeviceExtract(int seen0, String title, String text, String method, String platform, boolean partial) {
    // Only text (bit 2) and method (bit 4) are required, and 6 = 2 | 4. For seen0 = 3 (title and
    // text present), 3 & 6 = 2, so method is reported missing.
    if (6 != (seen0 & 6)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 6, DeviceExtractSerializer.INSTANCE.getDescriptor());
      // Unreachable, since the call always throws; the throw keeps the final fields from being
      // unassigned on this path.
      throw null;
    } else {
      // Title is bit 1. When it is absent the field is null, whatever value the decoder passed in.
      if ((seen0 & 1) == 0) {
        this.title = null;
      } else {
        this.title = title;
      }

      this.text = text;
      this.method = method;
      if ((seen0 & 8) == 0) {
        this.platform = null;
      } else {
        this.platform = platform;
      }

      // When partial is absent from the input it falls back to false.
      if ((seen0 & 16) == 0) {
        this.partial = false;
      } else {
        this.partial = partial;
      }
    }
  }
}
