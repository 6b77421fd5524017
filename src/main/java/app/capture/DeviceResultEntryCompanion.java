/*
 * Gives DeviceResultEntry callers the shared DeviceResultEntrySerializer singleton.
 */
package app.capture;

import kotlinx.serialization.KSerializer;

public final class DeviceResultEntryCompanion {
  public final KSerializer serializer() {
    return DeviceResultEntrySerializer.INSTANCE;
  }

}
