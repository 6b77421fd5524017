/*
 * Gives callers the shared StoredSessionSerializer instance for StoredSession encoding.
 */
package app.auth;

import kotlinx.serialization.KSerializer;

public final class StoredSessionCompanion {
    public final KSerializer serializer() {
        return StoredSessionSerializer.INSTANCE;
    }
}
