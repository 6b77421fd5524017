/*
 * Immutable, value-compared description of one piece of a capture's source: a required kind and
 * origin, plus optional text, url, duration, stored file, poster and slice list. Nothing here
 * enforces which optional fields go with a given kind; every combination is accepted.
 */
package app.capture;

import java.util.List;
import k7.Intrinsics;

/** One part of a capture's source. */
public final class SourcePart {
  public final String kind;
  public final String origin;
  public final String text;
  /**
   * file and poster are StoredFile entries, compared and hashed through StoredFile's own equals
   * and hashCode.
   */
  public final StoredFile file;
  public final StoredFile poster;
  /**
   * Boxed so that an absent duration is null rather than 0; equals therefore treats a missing
   * duration and 0 as different.
   */
  public final Long durationMs;
  public final java.util.List slices;
  public final String url;

  public SourcePart(final String kind, final String origin, final String text, final String url, final Long durationMs, final StoredFile file, final StoredFile poster, final java.util.List slices) {
    Intrinsics.e("kind", kind);
    Intrinsics.e("origin", origin);
    this.kind = kind;
    this.origin = origin;
    this.text = text;
    this.url = url;
    this.durationMs = durationMs;
    this.file = file;
    this.poster = poster;
    this.slices = slices;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof SourcePart)) return false;
    final SourcePart other = (SourcePart) obj;
    if (!Intrinsics.areEqual(kind, other.kind)) return false;
    if (!Intrinsics.areEqual(origin, other.origin)) return false;
    if (!Intrinsics.areEqual(text, other.text)) return false;
    if (!Intrinsics.areEqual(url, other.url)) return false;
    if (!Intrinsics.areEqual(durationMs, other.durationMs)) return false;
    if (!Intrinsics.areEqual(file, other.file)) return false;
    if (!Intrinsics.areEqual(poster, other.poster)) return false;
    return Intrinsics.areEqual(slices, other.slices);
  }

  /**
   * Folds all eight fields in constructor order with multiplier 31, and each null contributes 0. A
   * part with only kind and origin therefore hashes as 31^6 times (31 × kind.hashCode() +
   * origin.hashCode()).
   */
  @Override
  public final int hashCode() {
    int out = kind.hashCode();
    out = 31 * out + origin.hashCode();
    out = 31 * out + (text == null ? 0 : text.hashCode());
    out = 31 * out + (url == null ? 0 : url.hashCode());
    out = 31 * out + (durationMs == null ? 0 : durationMs.hashCode());
    out = 31 * out + (file == null ? 0 : file.hashCode());
    out = 31 * out + (poster == null ? 0 : poster.hashCode());
    return 31 * out + (slices == null ? 0 : slices.hashCode());
  }

  @Override
  public final String toString() {
    return "SourcePart(kind=" + kind + ", origin=" + origin + ", text=" + text + ", url=" + url + ", durationMs=" + durationMs + ", file=" + file + ", poster=" + poster + ", slices=" + slices + ")";
  }
}
