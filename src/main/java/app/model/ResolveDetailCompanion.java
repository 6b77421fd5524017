/*
 * Holds no state. serializer() passes on the static INSTANCE, so every caller shares it.
 */
package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared ResolveDetailSerializer.
 */
public final class ResolveDetailCompanion {
    public final KSerializer serializer() {
        return ResolveDetailSerializer.INSTANCE;
    }
}
