/*
 * Describes a silenced stretch by a start and an optional end, each held as fromMs/toMs and
 * fromAt/toAt. The plain constructor takes all four values. The mask constructor, used by
 * SilencedSpanSerializer, requires both from values and sets any missing to value to null.
 */
package app.recording;

import app.hashing.HashCombine;

public final class SilencedSpan {
   public static final SilencedSpanCompanion Companion = new SilencedSpanCompanion();
   public final long fromAt;
   public final long fromMs;
   public final Long toAt;
   public final Long toMs;

   // Used by the serializer; fromMs and fromAt (mask bits 1 and 4) are required.
   public SilencedSpan(int presentMask, long fromMs, Long toMs, long fromAt, Long toAt) {
      // 5 is bits 1 and 4 together. Example: mask 7 passes, keeping toMs while toAt becomes null;
      // mask 6 fails because 6 & 5 = 4. If i8.q0_2.e returns, throw null raises a
      // NullPointerException, so no instance is built with a required field missing.
      if (5 != (presentMask & 5)) {
         i8.q0_2.e(presentMask, 5, SilencedSpanSerializer.INSTANCE.d());
         throw null;
      }

      this.fromMs = fromMs;
      // A clear bit discards whatever toMs was passed in, so an absent optional field is always
      // null.
      if ((presentMask & 2) == 0) {
         toMs = null;
      }

      this.toMs = toMs;
      this.fromAt = fromAt;
      if ((presentMask & 8) == 0) {
         toAt = null;
      }

      this.toAt = toAt;
   }

   public SilencedSpan(long fromMs, Long toMs, long fromAt, Long toAt) {
      this.fromMs = fromMs;
      this.toMs = toMs;
      this.fromAt = fromAt;
      this.toAt = toAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SilencedSpan)) {
         return false;
      } else {
         SilencedSpan span = (SilencedSpan)other;
         if (this.fromMs != span.fromMs) {
            return false;
         } else if (!k7.j_2.a(this.toMs, span.toMs)) {
            return false;
         } else if (this.fromAt != span.fromAt) {
            return false;
         } else {
            return k7.j_2.a(this.toAt, span.toAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded with multiplier 31 in equals order; null to values contribute 0.
      int hash = Long.hashCode(this.fromMs);
      Long nullable = this.toMs;
      int toAtHash = 0;
      int toMsHash;
      if (nullable == null) {
         toMsHash = 0;
      } else {
         toMsHash = nullable.hashCode();
      }

      hash = HashCombine.combineLong((hash * 31 + toMsHash) * 31, 31, this.fromAt);
      nullable = this.toAt;
      if (nullable != null) {
         toAtHash = nullable.hashCode();
      }

      return hash + toAtHash;
   }

   @Override
   public final String toString() {
      return "SilencedSpan(fromMs=" + this.fromMs + ", toMs=" + this.toMs + ", fromAt=" + this.fromAt + ", toAt=" + this.toAt + ")";
   }
}
