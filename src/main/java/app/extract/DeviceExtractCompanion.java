/*
 * Gives access to DeviceExtract's single shared serializer instance.
 */
package app.extract;

public final class DeviceExtractCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceExtractSerializer.INSTANCE;
    }
}
