package app.extract;

public final class DeviceExtractCompanion {
    /**
     * Returns the shared instance; no new serializer is created.
     */
    public final e8.a_2 serializer() {
        return DeviceExtractSerializer.INSTANCE;
    }
}
