/*
 * Holds no state: serializer() passes on the static INSTANCE of the session detail serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared SessionDetailSerializer.
 */
public final class SessionDetailCompanion {
    public final KSerializer serializer() {
        return SessionDetailSerializer.INSTANCE;
    }
}
