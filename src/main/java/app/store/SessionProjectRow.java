/*
 * Immutable value type linking one session of an owner to one project; the constructor requires
 * all three strings, and equals, hashCode and toString each cover all three.
 */
package app.store;

import runtime.Checks;

public final class SessionProjectRow {
   public final String ownerSub;
   public final String sessionId;
   public final String projectId;

   public SessionProjectRow(String ownerSub, String sessionId, String projectId) {
      Checks.requireParam("ownerSub", ownerSub);
      Checks.requireParam("sessionId", sessionId);
      Checks.requireParam("projectId", projectId);
      this.ownerSub = ownerSub;
      this.sessionId = sessionId;
      this.projectId = projectId;
   }

   /**
    * Compares ownerSub, sessionId and projectId in that order with areEqual and stops at the first
    * mismatch.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionProjectRow)) {
         return false;
      } else {
         SessionProjectRow row = (SessionProjectRow)other;
         if (!Checks.areEqual(this.ownerSub, row.ownerSub)) {
            return false;
         } else if (!Checks.areEqual(this.sessionId, row.sessionId)) {
            return false;
         } else {
            return Checks.areEqual(this.projectId, row.projectId);
         }
      }
   }

   public int hashCode() {
      // Calls each field's hashCode directly, relying on the constructor's checks, and combines
      // them as (ownerSub*31 + sessionId)*31 + projectId; for example, field hashes 1, 2 and 3
      // give 1026.
      return (this.ownerSub.hashCode() * 31 + this.sessionId.hashCode()) * 31 + this.projectId.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SessionProjectRow(ownerSub=");
      builder.append(this.ownerSub);
      builder.append(", sessionId=");
      builder.append(this.sessionId);
      builder.append(", projectId=");
      builder.append(this.projectId);
      builder.append(")");
      return builder.toString();
   }
}
