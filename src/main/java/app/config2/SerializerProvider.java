/*
 * Returns the shared UpcomingItemSerializer instance on every call and holds no state.
 */
package app.config2;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return UpcomingItemSerializer.INSTANCE;
    }
}
