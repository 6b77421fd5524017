package app.model;

public final class DeviceJobCompanion {

    /**
     * Returns the shared DeviceJobSerializer.INSTANCE, so every call gives the same object.
     */
    public final e8.a_2 serializer() {
        return DeviceJobSerializer.INSTANCE;
    }
}
