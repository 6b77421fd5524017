/*
 * Gives callers the shared StoredAuthSerializer instance for StoredAuth encoding.
 */
package app.auth;

import e8.KSerializer;

public final class StoredAuthCompanion {
    public final KSerializer serializer() {
        return StoredAuthSerializer.INSTANCE;
    }
}
