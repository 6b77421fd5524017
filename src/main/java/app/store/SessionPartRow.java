/*
 * Immutable value type for one part of a session, with equals, hashCode and toString covering all
 * eleven fields. The constructor requires ownerSub, sessionId and kind and lets the other
 * reference fields be null. equals and hashCode read the same fields, so rows that compare equal
 * also hash alike and can serve as map keys or set members.
 */
package app.store;

import runtime.Checks;

public final class SessionPartRow {
   public final String ownerSub;
   public final String sessionId;
   public final int idx;
   public final String kind;
   public final String marker;
   public final String mimeType;
   public final String fileName;
   public final Long durationMs;
   public final boolean hasPoster;
   public final int frames;
   public final boolean awaitingDevice;

   /**
    * requireParam runs for ownerSub, sessionId and kind only; marker, mimeType, fileName and
    * durationMs may be null.
    */
   public SessionPartRow(String ownerSub, String sessionId, int idx, String kind, String marker, String mimeType, String fileName, Long durationMs, boolean hasPoster, int frames, boolean awaitingDevice) {
      Checks.requireParam("ownerSub", ownerSub);
      Checks.requireParam("sessionId", sessionId);
      Checks.requireParam("kind", kind);
      this.ownerSub = ownerSub;
      this.sessionId = sessionId;
      this.idx = idx;
      this.kind = kind;
      this.marker = marker;
      this.mimeType = mimeType;
      this.fileName = fileName;
      this.durationMs = durationMs;
      this.hasPoster = hasPoster;
      this.frames = frames;
      this.awaitingDevice = awaitingDevice;
   }

   /**
    * Fields are compared in declaration order, and the first difference returns false; nullable
    * fields use areEqual, so two nulls count as equal, while ints and booleans use ==.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionPartRow)) {
         return false;
      } else {
         SessionPartRow row = (SessionPartRow)other;
         if (!Checks.areEqual(this.ownerSub, row.ownerSub)) {
            return false;
         } else if (!Checks.areEqual(this.sessionId, row.sessionId)) {
            return false;
         } else if (this.idx != row.idx) {
            return false;
         } else if (!Checks.areEqual(this.kind, row.kind)) {
            return false;
         } else if (!Checks.areEqual(this.marker, row.marker)) {
            return false;
         } else if (!Checks.areEqual(this.mimeType, row.mimeType)) {
            return false;
         } else if (!Checks.areEqual(this.fileName, row.fileName)) {
            return false;
         } else if (!Checks.areEqual(this.durationMs, row.durationMs)) {
            return false;
         } else if (this.hasPoster != row.hasPoster) {
            return false;
         } else if (this.frames != row.frames) {
            return false;
         } else {
            return this.awaitingDevice == row.awaitingDevice;
         }
      }
   }

   public int hashCode() {
      // ownerSub, sessionId and kind are hashed directly because the constructor requires them;
      // each nullable field is tested and adds 0 when null.
      int hash = this.ownerSub.hashCode();
      // Each step multiplies the running hash by 31 before adding the next field; for example,
      // field hashes 1 and 2 with idx 3 give (1*31 + 2)*31 + 3 = 1026.
      hash = (hash * 31 + this.sessionId.hashCode()) * 31 + this.idx;
      hash = (hash * 31 + this.kind.hashCode()) * 31;
      String text = this.marker;
      // Starting at 0 means a null duration contributes nothing, the same as the other nullable
      // fields.
      int durationHash = 0;
      int markerHash;
      if (text == null) {
         markerHash = 0;
      } else {
         markerHash = text.hashCode();
      }

      text = this.mimeType;
      int mimeTypeHash;
      if (text == null) {
         mimeTypeHash = 0;
      } else {
         mimeTypeHash = text.hashCode();
      }

      text = this.fileName;
      int fileNameHash;
      if (text == null) {
         fileNameHash = 0;
      } else {
         fileNameHash = text.hashCode();
      }

      Long duration = this.durationMs;
      if (duration != null) {
         durationHash = duration.hashCode();
      }

      // The booleans go through Boolean.hashCode, which gives 1231 for true and 1237 for false.
      return ((((((hash + markerHash) * 31 + mimeTypeHash) * 31 + fileNameHash) * 31 + durationHash) * 31 + Boolean.hashCode(this.hasPoster)) * 31 + this.frames) * 31 + Boolean.hashCode(this.awaitingDevice);
   }

   /**
    * Prints each field as name=value in declaration order, with null fields shown as null.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SessionPartRow(ownerSub=");
      builder.append(this.ownerSub);
      builder.append(", sessionId=");
      builder.append(this.sessionId);
      builder.append(", idx=");
      builder.append(this.idx);
      builder.append(", kind=");
      builder.append(this.kind);
      builder.append(", marker=");
      builder.append(this.marker);
      builder.append(", mimeType=");
      builder.append(this.mimeType);
      builder.append(", fileName=");
      builder.append(this.fileName);
      builder.append(", durationMs=");
      builder.append(this.durationMs);
      builder.append(", hasPoster=");
      builder.append(this.hasPoster);
      builder.append(", frames=");
      builder.append(this.frames);
      builder.append(", awaitingDevice=");
      builder.append(this.awaitingDevice);
      builder.append(")");
      return builder.toString();
   }
}
