package app.sync2;

/**
 * Gives the serializer for DeviceState, which is always DeviceStateSerializer.INSTANCE.
 */
public final class DeviceStateCompanion {
    public final e8.a_2 serializer() {
        return DeviceStateSerializer.INSTANCE;
    }
}
