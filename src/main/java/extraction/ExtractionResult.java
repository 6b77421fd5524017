/*
 * Holds a device extract, which may be null, paired with its page list, and gives them
 * field-by-field equality, a matching hash and a readable string form.
 */
package extraction;

import java.util.List;

import k7.j_2;

import app.extract.DeviceExtract;

public final class ExtractionResult {
  public final DeviceExtract extracted;
  public final List pages;

  public ExtractionResult(DeviceExtract extracted, List pages) {
    j_2.e("pages", pages);
    this.extracted = extracted;
    this.pages = pages;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    // The instanceof test is false for null, so equals(null) returns false.
    if (!(other instanceof ExtractionResult)) return false;
    ExtractionResult otherExtracted = (ExtractionResult) other;
    if (!j_2.a(this.extracted, otherExtracted.extracted)) return false;
    if (!j_2.a(this.pages, otherExtracted.pages)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A null extract adds 0, while pages is never null-checked here; for example, extract hash 2
    // and pages hash 5 give 5 + 2 * 31 = 67.
    return this.pages.hashCode() + ((this.extracted == null ? 0 : this.extracted.hashCode()) * 31);
  }

  @Override
  public final String toString() {
    return "Result(extracted=" + this.extracted + ", pages=" + this.pages + ")";
  }
}
