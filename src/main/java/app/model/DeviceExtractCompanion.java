/*
 * Gives callers the shared DeviceExtractSerializer instance for DeviceExtract values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class DeviceExtractCompanion {
  public final KSerializer serializer() {
    return DeviceExtractSerializer.INSTANCE;
  }
}
