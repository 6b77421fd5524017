/*
 * Static access point that returns the shared OkResult serializer singleton.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class OkResultCompanion {
    public final KSerializer serializer() {
        return OkResultSerializer.INSTANCE;
    }
}
