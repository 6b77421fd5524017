/*
 * Returns the one DeviceJobPartSerializer instance created in that class's static initializer.
 */
package app.config2;

/** Companion accessor returning the {@link DeviceJobPart} serializer. */
public final class DeviceJobPartSerializerAccessor {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceJobPartSerializer.INSTANCE;
    }
}
