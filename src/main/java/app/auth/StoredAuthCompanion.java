/*
 * Gives callers the shared StoredAuthSerializer instance for StoredAuth encoding.
 */
package app.auth;

import kotlinx.serialization.KSerializer;

public final class StoredAuthCompanion {
    public final KSerializer serializer() {
        return StoredAuthSerializer.INSTANCE;
    }
}
