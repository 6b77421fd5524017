/*
 * Immutable value that names a stored file by path, name and MIME type, serialized by
 * PreparedFileSerializer through the Companion. Equality, hashing and the text form all use the
 * three fields in path, name, mimeType order.
 */
package app.upload;

import i8.PluginExceptionsKt;
import k7.Intrinsics;

public final class PreparedFile {
   /**
    * Entry point for obtaining PreparedFileSerializer.
    */
   public static final PreparedFileCompanion Companion = new PreparedFileCompanion();
   public final String mimeType;
   public final String name;
   public final String path;

   public PreparedFile(String path, String name, String mimeType) {
      Intrinsics.e("path", path);
      Intrinsics.e("name", name);
      Intrinsics.e("mimeType", mimeType);
      this.path = path;
      this.name = name;
      this.mimeType = mimeType;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once; otherwise only another PreparedFile with a matching
      // path, name and mimeType is equal.
      if (this != other) {
         if (other instanceof PreparedFile) {
            PreparedFile file = (PreparedFile)other;
            if (!Intrinsics.areEqual(this.path, file.path)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.name, file.name)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.mimeType, file.mimeType)) {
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
      int pathHash = this.path.hashCode();
      int nameHash = this.name.hashCode();
      // Example: component hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      return (pathHash * 31 + nameHash) * 31 + this.mimeType.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PreparedFile(path=");
      builder.append(this.path);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", mimeType=");
      builder.append(this.mimeType);
      builder.append(")");
      return builder.toString();
   }

   // Used by the serializer; the mask must contain all three required fields.
   public PreparedFile(int seen, String path, String name, String mimeType) {
      // Bits 1, 2 and 4 mark path, name and mimeType as decoded. A seen value of 5 means name was
      // absent, so 5 & 7 = 5 and the missing-field error is raised against the serializer's
      // descriptor.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, PreparedFileSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.path = path;
         this.name = name;
         this.mimeType = mimeType;
      }
   }
}
