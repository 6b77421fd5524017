package app.recording;

public final class SilencedSpanCompanion {
   public final e8.a_2 serializer() {
      return SilencedSpanSerializer.INSTANCE;
   }
}
