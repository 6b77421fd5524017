/*
 * Exposes the device job part serializer singleton through serializer().
 */
package app.model;

import app.config2.DeviceJobPartSerializer;

import kotlinx.serialization.KSerializer;

public final class DeviceJobPartCompanion {

    public final KSerializer serializer() {
        return DeviceJobPartSerializer.INSTANCE;
    }
}
