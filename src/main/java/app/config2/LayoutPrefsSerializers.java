/*
 * Gives callers the single PrefsRecordSerializer instance through serializer(); it keeps no state.
 */
package app.config2;

public final class LayoutPrefsSerializers {
   public final kotlinx.serialization.KSerializer serializer() {
      return PrefsRecordSerializer.INSTANCE;
   }
}
