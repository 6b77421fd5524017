/*
 * Hands out the single AppVersionInfoSerializer instance through its serializer method.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
  public final KSerializer serializer() {
    return AppVersionInfoSerializer.INSTANCE;
  }
}
