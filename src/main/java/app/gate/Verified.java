/*
 * Pairs a RulesManifest with a key id, and compares and hashes by both fields.
 */
package app.gate;

import app.checks.Intrinsics;

public final class Verified {
   public final RulesManifest manifest;
   public final String keyId;

   public Verified(RulesManifest manifest, String keyId) {
      this.manifest = manifest;
      this.keyId = keyId;
   }

   public int hashCode() {
      // hashCode dereferences both fields, so they must be non-null.
      return this.manifest.hashCode() * 31 + this.keyId.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Verified)) {
         return false;
      } else {
         Verified that = (Verified)other;
         if (!Intrinsics.areEqual(this.manifest, that.manifest)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.keyId, that.keyId);
         }
      }
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // toString labels the value Ok, not Verified.
      builder.append("Ok(manifest=");
      builder.append(this.manifest);
      builder.append(", keyId=");
      builder.append(this.keyId);
      builder.append(")");
      return builder.toString();
   }
}
