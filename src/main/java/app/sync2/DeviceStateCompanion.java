/*
 * Returns the single DeviceStateSerializer instance for DeviceState values.
 */
package app.sync2;

public final class DeviceStateCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceStateSerializer.INSTANCE;
    }
}
