/*
 * Immutable value that pairs a FailureCode with a non-null message, with equality and hashing over
 * both fields.
 */
package app.gate;

import app.checks.Intrinsics;

public final class Failure {
   public final FailureCode code;
   public final String message;

   public Failure(FailureCode code, String message) {
      Intrinsics.checkNotNullParameter("message", message);
      this.code = code;
      this.message = message;
   }

   public int hashCode() {
      return this.code.hashCode() * 31 + this.message.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failure)) {
         return false;
      } else {
         Failure that = (Failure)other;
         // Enum constants compare by identity, and the message compares by value.
         if (this.code != that.code) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, that.message);
         }
      }
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // toString labels the value Fail, not Failure.
      builder.append("Fail(code=");
      builder.append(this.code);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(")");
      return builder.toString();
   }
}
