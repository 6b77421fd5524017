/*
 * Holds the notes kept for one recording: a list of marks and an optional mic fallback time in
 * milliseconds. There are three ways to build one. The no-argument constructor gives the v6.r_2.e
 * list and no fallback; the direct constructor stores values as given; and the mask constructor,
 * used by RecordingNotesSerializer, substitutes defaults for fields absent from the input.
 */
package app.recording;

import java.util.List;

public final class RecordingNotes {
   public static final RecordingNotesCompanion Companion;
   // Serializer for marks is created lazily; micFallbackAtMs has none here.
   public static final u6.h_2[] childSerializers;
   public final List marks;
   public final Long micFallbackAtMs;

   static {
      Companion = new RecordingNotesCompanion();
      // The marks serializer is created once from MarksSerializerSupplier in PUBLICATION mode and
      // fetched through getValue when first needed; the null slot keeps array indexes aligned with
      // the two elements.
      u6.h_2 marksSerializer = u6.a_2.c(u6.i_2.PUBLICATION, new MarksSerializerSupplier());
      u6.h_2[] serializers = new u6.h_2[]{marksSerializer, null};
      childSerializers = serializers;
   }

   public RecordingNotes() {
      this(v6.r_2.e, null);
   }

   // Used by the serializer; each bit of the mask marks a field that was present.
   public RecordingNotes(int presentMask, List marks, Long micFallbackAtMs) {
      // Example: a mask of 2 sets marks to v6.r_2.e and keeps the decoded micFallbackAtMs; a mask
      // of 3 keeps both decoded values.
      if ((presentMask & 1) == 0) {
         this.marks = v6.r_2.e;
      } else {
         this.marks = marks;
      }

      if ((presentMask & 2) == 0) {
         micFallbackAtMs = null;
      }

      this.micFallbackAtMs = micFallbackAtMs;
   }

   /**
    * Stores both arguments as given, with no defaulting.
    */
   public RecordingNotes(List marks, Long micFallbackAtMs) {
      this.marks = marks;
      this.micFallbackAtMs = micFallbackAtMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecordingNotes)) {
         return false;
      } else {
         RecordingNotes notes = (RecordingNotes)other;
         if (!k7.j_2.a(this.marks, notes.marks)) {
            return false;
         } else {
            return k7.j_2.a(this.micFallbackAtMs, notes.micFallbackAtMs);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null fallback contributes 0, so notes with equal marks and no fallback always hash
      // alike.
      int marksHash = this.marks.hashCode();
      Long fallback = this.micFallbackAtMs;
      int fallbackHash;
      if (fallback == null) {
         fallbackHash = 0;
      } else {
         fallbackHash = fallback.hashCode();
      }

      return marksHash * 31 + fallbackHash;
   }

   @Override
   public final String toString() {
      return "RecordingNotes(marks=" + this.marks + ", micFallbackAtMs=" + this.micFallbackAtMs + ")";
   }
}
