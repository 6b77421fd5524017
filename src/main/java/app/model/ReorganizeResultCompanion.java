/*
 * Static access point that returns the shared ReorganizeResult serializer singleton.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ReorganizeResultCompanion {
    public final KSerializer serializer() {
        return ReorganizeResultSerializer.INSTANCE;
    }
}
