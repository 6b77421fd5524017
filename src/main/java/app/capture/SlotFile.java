/*
 * Value type pairing a File with the slot it fills, a display name and a MIME type. Equality and
 * hashing cover all four fields, so instances can key maps and sets.
 */
package app.capture;

import java.io.File;
import k7.Intrinsics;

/** A file on disk bound to an upload slot. */
public final class SlotFile {
  public final String mimeType;
  public final String name;
  public final String slot;
  public final File file;

  /**
   * slot, name and mimeType are passed to Intrinsics.e before assignment; file is not.
   */
  public SlotFile(final String slot, final File file, final String name, final String mimeType) {
    Intrinsics.e("slot", slot);
    Intrinsics.e("name", name);
    Intrinsics.e("mimeType", mimeType);
    this.slot = slot;
    this.file = file;
    this.name = name;
    this.mimeType = mimeType;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof SlotFile)) return false;
    final SlotFile other = (SlotFile) obj;
    if (!Intrinsics.areEqual(slot, other.slot)) return false;
    if (!Intrinsics.areEqual(file, other.file)) return false;
    if (!Intrinsics.areEqual(name, other.name)) return false;
    return Intrinsics.areEqual(mimeType, other.mimeType);
  }

  /**
   * Mixes slot, file, name and mimeType in that order with multiplier 31, the same fields equals
   * compares, so equal instances hash alike.
   */
  @Override
  public final int hashCode() {
    int out = slot.hashCode();
    out = 31 * out + file.hashCode();
    out = 31 * out + name.hashCode();
    return 31 * out + mimeType.hashCode();
  }

  @Override
  public final String toString() {
    return "SlotFile(slot="
        + slot
        + ", file="
        + file
        + ", name="
        + name
        + ", mimeType="
        + mimeType
        + ")";
  }
}
