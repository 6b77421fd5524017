package app.upload;

public final class DeviceResultEntryCompanion {
    /**
     * Returns the shared DeviceResultEntrySerializer instance; no new serializer is created.
     */
    public final e8.a_2 serializer() {
        return DeviceResultEntrySerializer.instance;
    }
}
