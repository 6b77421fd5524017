/*
 * Returns the single DeviceJobSerializer instance whenever serializer is called.
 */
package app.model;

public final class DeviceJobCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceJobSerializer.INSTANCE;
    }
}
