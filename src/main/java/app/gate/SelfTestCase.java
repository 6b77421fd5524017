/*
 * One self-test entry from a manifest: a case id, a function name, an input and an expected
 * output, all strings. ManifestParser.parse builds these only after it checks that all four are
 * non-null and that the id is unique within the manifest.
 */
package app.gate;

import app.checks.Intrinsics;

public final class SelfTestCase {
   public final String caseId;
   public final String functionName;
   public final String input;
   public final String expected;

   public SelfTestCase(String caseId, String functionName, String input, String expected) {
      this.caseId = caseId;
      this.functionName = functionName;
      this.input = input;
      this.expected = expected;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // toString uses the manifest key names id and fn instead of the field names.
      builder.append("SelfTestCase(id=");
      builder.append(this.caseId);
      builder.append(", fn=");
      builder.append(this.functionName);
      builder.append(", input=");
      builder.append(this.input);
      builder.append(", expected=");
      builder.append(this.expected);
      builder.append(")");
      return builder.toString();
   }

   public int hashCode() {
      int hash = this.caseId.hashCode();
      // Chains the four field hashes with multiplier 31 in declaration order, so all four fields
      // must be non-null.
      return ((hash * 31 + this.functionName.hashCode()) * 31 + this.input.hashCode()) * 31 + this.expected.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelfTestCase)) {
         return false;
      } else {
         SelfTestCase that = (SelfTestCase)other;
         if (!Intrinsics.areEqual(this.caseId, that.caseId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.functionName, that.functionName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.input, that.input)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.expected, that.expected);
         }
      }
   }
}
