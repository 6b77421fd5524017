/*
 * Returns the shared StoredAuthSerializer instance used to encode and decode StoredAuth.
 */
package auth;

public final class StoredAuthCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return StoredAuthSerializer.INSTANCE;
    }
}
