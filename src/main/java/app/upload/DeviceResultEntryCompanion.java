package app.upload;

public final class DeviceResultEntryCompanion {
    /**
     * Returns the shared DeviceResultEntrySerializer instance; no new serializer is created.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceResultEntrySerializer.instance;
    }
}
