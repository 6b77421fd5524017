/*
 * Immutable record of one file in an upload, holding a capture id, a slot, a path, a byte count, a
 * sha256 string and a done flag, and compared by value across all six fields.
 */
package app.upload;

import k7.Intrinsics;

public final class UploadFileState {
   public final String captureId;
   public final boolean done;
   public final String path;
   public final String sha256;
   public final long bytes;
   public final String slot;

   /**
    * The argument order differs from the field declaration order; bytes comes after path and
    * before sha256.
    */
   public UploadFileState(String captureId, String slot, String path, long bytes, String sha256, boolean done) {
      Intrinsics.e("captureId", captureId);
      Intrinsics.e("slot", slot);
      Intrinsics.e("path", path);
      Intrinsics.e("sha256", sha256);
      this.captureId = captureId;
      this.slot = slot;
      this.path = path;
      this.bytes = bytes;
      this.sha256 = sha256;
      this.done = done;
   }

   @Override
   public boolean equals(Object other) {
      // Fields are checked in constructor order, and the first mismatch returns false; an object
      // that is not an UploadFileState is never equal.
      if (this != other) {
         if (other instanceof UploadFileState) {
            UploadFileState state = (UploadFileState)other;
            if (!Intrinsics.areEqual(this.captureId, state.captureId)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.slot, state.slot)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.path, state.path)) {
               return false;
            }

            if (this.bytes != state.bytes) {
               return false;
            }

            if (!Intrinsics.areEqual(this.sha256, state.sha256)) {
               return false;
            }

            if (this.done != state.done) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Computed first but folded in last, so the result follows constructor order. For example,
      // when every component hash is 1 the result is 29583456.
      int doneHash = Boolean.hashCode(this.done);
      int captureIdHash = this.captureId.hashCode();
      int slotHash = this.slot.hashCode();
      int pathHash = this.path.hashCode();
      int bytesHash = Long.hashCode(this.bytes);
      int sha256Hash = this.sha256.hashCode();
      // Int arithmetic here wraps silently on overflow, which a hash value tolerates.
      return ((((captureIdHash * 31 + slotHash) * 31 + pathHash) * 31 + bytesHash) * 31 + sha256Hash) * 31 + doneHash;
   }

   @Override
   public String toString() {
      // The text form lists the six fields in constructor order.
      StringBuilder builder = new StringBuilder("UploadFileState(captureId=");
      builder.append(this.captureId);
      builder.append(", slot=");
      builder.append(this.slot);
      builder.append(", path=");
      builder.append(this.path);
      builder.append(", bytes=");
      builder.append(this.bytes);
      builder.append(", sha256=");
      builder.append(this.sha256);
      builder.append(", done=");
      builder.append(this.done);
      builder.append(")");
      return builder.toString();
   }
}
