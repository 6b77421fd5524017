/*
 * Immutable triple of algorithm, key id and signature value, as ManifestParser.parse reads them
 * from a manifest's signature object, with equality based on the three values.
 */
package app.gate;

import app.checks.Intrinsics;

public final class ManifestSignature {
   public final String alg;
   public final String keyId;
   public final String value;

   public ManifestSignature(String alg, String keyId, String value) {
      this.alg = alg;
      this.keyId = keyId;
      this.value = value;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ManifestSignature(alg=");
      builder.append(this.alg);
      builder.append(", keyId=");
      builder.append(this.keyId);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(")");
      return builder.toString();
   }

   /**
    * hashCode dereferences all three fields, so they must be non-null. ManifestParser.parse builds
    * this object only after it has checked each one.
    */
   public int hashCode() {
      int hash = this.alg.hashCode();
      return (hash * 31 + this.keyId.hashCode()) * 31 + this.value.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ManifestSignature)) {
         return false;
      } else {
         ManifestSignature that = (ManifestSignature)other;
         // Fields compare in declaration order, and the comparison stops at the first difference.
         if (!Intrinsics.areEqual(this.alg, that.alg)) {
            return false;
         } else if (!Intrinsics.areEqual(this.keyId, that.keyId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, that.value);
         }
      }
   }
}
