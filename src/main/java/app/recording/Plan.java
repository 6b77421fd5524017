/*
 * Immutable value holding a list of steps, a total duration in milliseconds and an optional
 * interruption time. Equality and hashing cover all three fields, with interruptedAt compared as a
 * possibly null value.
 */
package app.recording;

import app.hashing.HashCombine;
import java.util.ArrayList;

public final class Plan {
   public final long durationMs;
   public final Long interruptedAt;
   public final ArrayList steps;

   public Plan(ArrayList steps, long durationMs, Long interruptedAt) {
      this.steps = steps;
      this.durationMs = durationMs;
      this.interruptedAt = interruptedAt;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (this != other) {
         if (other instanceof Plan) {
            Plan plan = (Plan)other;
            // steps is compared with ArrayList.equals, so two plans match only when their steps
            // are equal and in the same order.
            if (this.steps.equals(plan.steps) && this.durationMs == plan.durationMs && k7.j_2.a(this.interruptedAt, plan.interruptedAt)) {
               same = true;
            } else {
               same = false;
            }
         } else {
            same = false;
         }
      } else {
         same = true;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      int stepsHash = this.steps.hashCode();
      long duration = this.durationMs;
      Long interrupted = this.interruptedAt;
      int interruptedHash;
      if (interrupted == null) {
         interruptedHash = 0;
      } else {
         interruptedHash = interrupted.hashCode();
      }

      // The steps hash times 31 is combined with durationMs through HashCombine.combineLong, then
      // the interruptedAt hash is added, or 0 when it is null.
      return HashCombine.combineLong(stepsHash * 31, 31, duration) + interruptedHash;
   }

   @Override
   public final String toString() {
      return "Plan(steps=" + this.steps + ", durationMs=" + this.durationMs + ", interruptedAt=" + this.interruptedAt + ")";
   }
}
