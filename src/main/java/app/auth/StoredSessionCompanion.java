/*
 * Gives callers the shared StoredSessionSerializer instance for StoredSession encoding.
 */
package app.auth;

import e8.KSerializer;

public final class StoredSessionCompanion {
    public final KSerializer serializer() {
        return StoredSessionSerializer.INSTANCE;
    }
}
