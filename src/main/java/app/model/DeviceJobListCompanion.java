/*
 * Returns the one shared DeviceJobListSerializer instance for all callers.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class DeviceJobListCompanion {
    public final KSerializer serializer() {
        return DeviceJobListSerializer.INSTANCE;
    }
}
