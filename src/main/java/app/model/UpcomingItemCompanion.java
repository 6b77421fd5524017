/*
 * Holds no state: serializer() passes on the static INSTANCE of
 * app.config2.UpcomingItemSerializer.
 */
package app.model;

import app.config2.UpcomingItemSerializer;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared UpcomingItemSerializer.
 */
public final class UpcomingItemCompanion {
    public final KSerializer serializer() {
        return UpcomingItemSerializer.INSTANCE;
    }
}
