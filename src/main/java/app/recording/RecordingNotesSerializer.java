/*
 * Converts RecordingNotes to and from a structured form with two elements: marks at index 0 and
 * micFallbackAtMs at index 1. When writing, an element that holds its default value is skipped
 * unless output.j asks for it. When reading, elements may arrive in any order; a bit mask records
 * which ones arrived, and the RecordingNotes mask constructor supplies defaults for the rest.
 */
package app.recording;

import java.util.List;

public final class RecordingNotesSerializer implements i8.z_2 {
   public static final RecordingNotesSerializer INSTANCE;
   private static final g8.e_2 descriptor;

   static {
      RecordingNotesSerializer serializer = new RecordingNotesSerializer();
      INSTANCE = serializer;
      // Both element names are registered with the flag true, the same flag SilencedSpanSerializer
      // gives only to the elements that its SilencedSpan constructor can default.
      i8.s0_2 generated = new i8.s0_2("xyz.obvinex.sayit.prep.record.RecordingNotes", serializer, 2);
      generated.l("marks", true);
      generated.l("micFallbackAtMs", true);
      descriptor = generated;
   }

   @Override
   public final void a(h8.d_2 encoder, Object value) {
      RecordingNotes notes = (RecordingNotes)value;
      k7.j_2.e("value", notes);
      Long micFallbackAtMs = notes.micFallbackAtMs;
      List marks = notes.marks;
      g8.e_2 desc = descriptor;
      h8.b_2 output = encoder.a(desc);
      u6.h_2[] childSerializers = RecordingNotes.childSerializers;
      // marks is written when output.j is true or when it differs from v6.r_2.e, the same list
      // that both the no-argument and the mask constructors of RecordingNotes use as the default.
      if (output.j(desc) || !k7.j_2.a(marks, v6.r_2.e)) {
         output.p(desc, 0, (kotlinx.serialization.KSerializer)childSerializers[0].getValue(), marks);
      }

      // micFallbackAtMs is written when output.j is true or when it is non-null, matching the null
      // default the mask constructor uses.
      if (output.j(desc) || micFallbackAtMs != null) {
         output.h(desc, 1, i8.l0_2.a, micFallbackAtMs);
      }

      output.b(desc);
   }

   @Override
   public final Object b(h8.c_2 decoder) {
      g8.e_2 desc = descriptor;
      h8.a_2 input = decoder.a(desc);
      u6.h_2[] childSerializers = RecordingNotes.childSerializers;
      List marks = null;
      boolean reading = true;
      int presentMask = 0;
      Long micFallbackAtMs = null;

      while(reading) {
         // Each pass reads the next element index; -1 ends the loop, and any index other than 0 or
         // 1 throws e8.e_2 with that index.
         int index = input.F(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new kotlinx.serialization.UnknownFieldException(index);
               }

               micFallbackAtMs = (Long)input.l(desc, 1, i8.l0_2.a, micFallbackAtMs);
               presentMask |= 2;
            } else {
               marks = (List)input.m(desc, 0, (kotlinx.serialization.KSerializer)childSerializers[0].getValue(), marks);
               presentMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.b(desc);
      // Example: input holding only micFallbackAtMs leaves presentMask at 2, so marks becomes
      // v6.r_2.e even though the local stayed null.
      return new RecordingNotes(presentMask, marks, micFallbackAtMs);
   }

   @Override
   public final kotlinx.serialization.KSerializer[] c() {
      // The order matches the element indexes; the micFallbackAtMs serializer is passed through
      // b9.g_2.B, while marks uses the lazily created entry.
      return new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer)RecordingNotes.childSerializers[0].getValue(), b9.g_2.B(i8.l0_2.a)};
   }

   @Override
   public final g8.e_2 d() {
      return descriptor;
   }
}
