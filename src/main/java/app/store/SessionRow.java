/*
 * Immutable value type for one captured session of an owner, with equals, hashCode and toString
 * over all twelve fields. The constructor requires ownerSub, id, status and captureId; title,
 * summary, preview, kind and json may be null; capturedAt, legacy and openItems are primitives.
 * equals and hashCode read the same fields, so equal rows always hash alike.
 */
package app.store;

import runtime.Checks;

public final class SessionRow {
   public final String ownerSub;
   public final String id;
   public final long capturedAt;
   public final String status;
   public final String captureId;
   public final String title;
   public final String summary;
   public final String preview;
   public final String kind;
   public final boolean legacy;
   public final int openItems;
   public final String json;

   /**
    * requireParam runs for the four required strings only, so the remaining String fields may hold
    * null.
    */
   public SessionRow(String ownerSub, String id, long capturedAt, String status, String captureId, String title, String summary, String preview, String kind, boolean legacy, int openItems, String json) {
      Checks.requireParam("ownerSub", ownerSub);
      Checks.requireParam("id", id);
      Checks.requireParam("status", status);
      Checks.requireParam("captureId", captureId);
      this.ownerSub = ownerSub;
      this.id = id;
      this.capturedAt = capturedAt;
      this.status = status;
      this.captureId = captureId;
      this.title = title;
      this.summary = summary;
      this.preview = preview;
      this.kind = kind;
      this.legacy = legacy;
      this.openItems = openItems;
      this.json = json;
   }

   /**
    * Compares fields in declaration order and stops at the first difference; the primitive fields
    * use ==, and the strings use areEqual, under which two nulls are equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionRow)) {
         return false;
      } else {
         SessionRow row = (SessionRow)other;
         if (!Checks.areEqual(this.ownerSub, row.ownerSub)) {
            return false;
         } else if (!Checks.areEqual(this.id, row.id)) {
            return false;
         } else if (this.capturedAt != row.capturedAt) {
            return false;
         } else if (!Checks.areEqual(this.status, row.status)) {
            return false;
         } else if (!Checks.areEqual(this.captureId, row.captureId)) {
            return false;
         } else if (!Checks.areEqual(this.title, row.title)) {
            return false;
         } else if (!Checks.areEqual(this.summary, row.summary)) {
            return false;
         } else if (!Checks.areEqual(this.preview, row.preview)) {
            return false;
         } else if (!Checks.areEqual(this.kind, row.kind)) {
            return false;
         } else if (this.legacy != row.legacy) {
            return false;
         } else if (this.openItems != row.openItems) {
            return false;
         } else {
            return Checks.areEqual(this.json, row.json);
         }
      }
   }

   public int hashCode() {
      // The required strings are hashed without null checks, relying on the constructor.
      int hash = this.ownerSub.hashCode();
      hash = (hash * 31 + this.id.hashCode()) * 31;
      // Long.hashCode folds the two halves of capturedAt together as (int)(v ^ (v >>> 32)); for
      // example, 5 hashes to 5 and 2^32 hashes to 1.
      hash = (((hash + Long.hashCode(this.capturedAt)) * 31 + this.status.hashCode()) * 31 + this.captureId.hashCode()) * 31;
      // Each nullable text field adds 0 when null and its own hash otherwise, so a null title and
      // a title whose hash is 0 contribute the same.
      String text = this.title;
      int titleHash;
      if (text == null) {
         titleHash = 0;
      } else {
         titleHash = text.hashCode();
      }

      text = this.summary;
      int summaryHash;
      if (text == null) {
         summaryHash = 0;
      } else {
         summaryHash = text.hashCode();
      }

      text = this.preview;
      int previewHash;
      if (text == null) {
         previewHash = 0;
      } else {
         previewHash = text.hashCode();
      }

      text = this.kind;
      int kindHash;
      if (text == null) {
         kindHash = 0;
      } else {
         kindHash = text.hashCode();
      }

      // json is handled inline with the same null-gives-0 rule; the booleans go through
      // Boolean.hashCode, giving 1231 for true and 1237 for false.
      return ((((((hash + titleHash) * 31 + summaryHash) * 31 + previewHash) * 31 + kindHash) * 31 + Boolean.hashCode(this.legacy)) * 31 + this.openItems) * 31 + (this.json == null ? 0 : this.json.hashCode());
   }

   /**
    * Prints every field as name=value in declaration order, including json, with null fields shown
    * as null.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SessionRow(ownerSub=");
      builder.append(this.ownerSub);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", capturedAt=");
      builder.append(this.capturedAt);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", captureId=");
      builder.append(this.captureId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", summary=");
      builder.append(this.summary);
      builder.append(", preview=");
      builder.append(this.preview);
      builder.append(", kind=");
      builder.append(this.kind);
      builder.append(", legacy=");
      builder.append(this.legacy);
      builder.append(", openItems=");
      builder.append(this.openItems);
      builder.append(", json=");
      builder.append(this.json);
      builder.append(")");
      return builder.toString();
   }
}
