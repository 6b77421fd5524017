/*
 * Holds no state: serializer() only passes on the serializer's static INSTANCE.
 */
package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared GuestTokenSerializer.
 */
public final class GuestTokenCompanion {
    public final KSerializer serializer() {
        return GuestTokenSerializer.INSTANCE;
    }
}
