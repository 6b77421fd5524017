/*
 * Returns the one shared SessionListSerializer instance for all callers.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SessionListCompanion {
    public final KSerializer serializer() {
        return SessionListSerializer.INSTANCE;
    }
}
