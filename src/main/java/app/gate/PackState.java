/*
 * Holds the bundled pack record and an optional active one, and effective() chooses which of them
 * applies. effective and hashCode both dereference bundled, so it must be non-null, while active
 * may be null.
 */
package app.gate;

import app.checks.Intrinsics;
import app.packs.PackRecord;

public final class PackState {
   public final PackRecord bundled;
   public final PackRecord active;

   public PackState(PackRecord bundled, PackRecord active) {
      this.bundled = bundled;
      this.active = active;
   }

   // the active pack wins only when it is newer than the bundled one
   public final PackRecord effective() {
      PackRecord bundled = this.bundled;
      PackRecord active = this.active;
      if (active != null) {
         // Ties go to bundled: with bundled version 3, an active version 5 is returned, while an
         // active version 3 or a null active leads to bundled.
         if (active.version <= bundled.version) {
            active = null;
         }

         if (active != null) {
            return active;
         }
      }

      return bundled;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PackState(bundled=");
      builder.append(this.bundled);
      builder.append(", active=");
      builder.append(this.active);
      builder.append(")");
      return builder.toString();
   }

   public int hashCode() {
      int hash = this.bundled.hashCode();
      PackRecord active = this.active;
      // A null active adds 0 to the hash.
      return hash * 31 + (active == null ? 0 : active.hashCode());
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackState)) {
         return false;
      } else {
         PackState that = (PackState)other;
         if (!Intrinsics.areEqual(this.bundled, that.bundled)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.active, that.active);
         }
      }
   }
}
