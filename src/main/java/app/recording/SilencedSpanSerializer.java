/*
 * Converts SilencedSpan to and from a structured form with four elements, in index order fromMs,
 * toMs, fromAt, toAt. The two from values are always written and must be present when read. The
 * two to values are nullable and are written only when set or when output.j asks for them.
 * Decoding records the indexes that arrived in a mask that the SilencedSpan constructor checks.
 */
package app.recording;

public final class SilencedSpanSerializer implements i8.z_2 {
   public static final SilencedSpanSerializer INSTANCE;
   private static final g8.e_2 descriptor;

   static {
      SilencedSpanSerializer serializer = new SilencedSpanSerializer();
      INSTANCE = serializer;
      i8.s0_2 generated = new i8.s0_2("xyz.obvinex.sayit.prep.record.SilencedSpan", serializer, 4);
      // fromMs and fromAt are registered with false and the two to elements with true; the false
      // ones are exactly the fields the SilencedSpan mask constructor requires.
      generated.l("fromMs", false);
      generated.l("toMs", true);
      generated.l("fromAt", false);
      generated.l("toAt", true);
      descriptor = generated;
   }

   @Override
   public final void a(h8.d_2 encoder, Object value) {
      SilencedSpan span = (SilencedSpan)value;
      k7.j_2.e("value", span);
      g8.e_2 desc = descriptor;
      h8.b_2 output = encoder.a(desc);
      long fromMs = span.fromMs;
      Long toAt = span.toAt;
      Long toMs = span.toMs;
      // fromMs and fromAt go through output.l as plain longs with no condition.
      output.l(desc, 0, fromMs);
      if (output.j(desc) || toMs != null) {
         output.h(desc, 1, i8.l0_2.a, toMs);
      }

      output.l(desc, 2, span.fromAt);
      if (output.j(desc) || toAt != null) {
         output.h(desc, 3, i8.l0_2.a, toAt);
      }

      output.b(desc);
   }

   @Override
   public final Object b(h8.c_2 decoder) {
      g8.e_2 desc = descriptor;
      h8.a_2 input = decoder.a(desc);
      boolean reading = true;
      // Mask bits follow the index: 1 for fromMs, 2 for toMs, 4 for fromAt, 8 for toAt. Example:
      // input with only fromMs and fromAt yields mask 5.
      int presentMask = 0;
      long fromMs = 0L;
      long fromAt = 0L;
      Long toAt = null;
      Long toMs = null;

      while(reading) {
         // Indexes may come in any order; -1 stops the loop, and any index above 3 throws e8.e_2.
         int index = input.F(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                     }

                     toAt = (Long)input.l(desc, 3, i8.l0_2.a, toAt);
                     presentMask |= 8;
                  } else {
                     fromAt = input.n(desc, 2);
                     presentMask |= 4;
                  }
               } else {
                  toMs = (Long)input.l(desc, 1, i8.l0_2.a, toMs);
                  presentMask |= 2;
               }
            } else {
               fromMs = input.n(desc, 0);
               presentMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.b(desc);
      return new SilencedSpan(presentMask, fromMs, toMs, fromAt, toAt);
   }

   @Override
   public final kotlinx.serialization.KSerializer[] c() {
      kotlinx.serialization.internal.LongSerializer longSerializer = i8.l0_2.a;
      // Serializers follow element order; the nullable to elements use b9.g_2.B around the shared
      // long serializer.
      return new kotlinx.serialization.KSerializer[]{longSerializer, b9.g_2.B(longSerializer), longSerializer, b9.g_2.B(longSerializer)};
   }

   @Override
   public final g8.e_2 d() {
      return descriptor;
   }
}
