/*
 * Immutable result of offering a pack: a PackState, whether activation happened, a CheckResult and
 * an optional dropped count. Equality and hashing cover all four fields.
 */
package app.gate;

import app.checks.Intrinsics;
import app.hashing.Hashing;

public final class OfferResult {
   public final CheckResult check;
   public final Integer dropped;
   public final boolean activated;
   public final PackState state;

   public OfferResult(PackState state, boolean activated, CheckResult check, Integer dropped) {
      this.state = state;
      this.activated = activated;
      this.check = check;
      this.dropped = dropped;
   }

   public int hashCode() {
      // Mixes in state first, then activated through Hashing.combine, then check, then dropped; a
      // null dropped adds 0.
      int combined = Hashing.combine(this.state.hashCode() * 31, 31, this.activated);
      int hash = (this.check.hashCode() + combined) * 31;
      Integer dropped = this.dropped;
      return hash + (dropped != null ? dropped.hashCode() : 0);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OfferResult) {
            OfferResult that = (OfferResult)other;
            // All four fields must match; every field except activated is compared with
            // Intrinsics.areEqual.
            if (Intrinsics.areEqual(this.state, that.state) && this.activated == that.activated && Intrinsics.areEqual(this.check, that.check) && Intrinsics.areEqual(this.dropped, that.dropped)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OfferResult(state=");
      builder.append(this.state);
      builder.append(", activated=");
      builder.append(this.activated);
      builder.append(", check=");
      builder.append(this.check);
      builder.append(", dropped=");
      builder.append(this.dropped);
      builder.append(")");
      return builder.toString();
   }
}
