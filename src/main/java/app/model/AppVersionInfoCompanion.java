/*
 * Hands out a serializer it does not build, reading the serializer's static INSTANCE field.
 */
package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared AppVersionInfoSerializer.
 */
public final class AppVersionInfoCompanion {
    public final KSerializer serializer() {
        return AppVersionInfoSerializer.INSTANCE;
    }
}
