/*
 * Gives callers the single RelationSerializer instance through serializer(); it keeps no state.
 */
package app.config2;

public final class RelationSerializers {
   public final kotlinx.serialization.KSerializer serializer() {
      return RelationSerializer.INSTANCE;
   }
}
