/*
 * Returns the shared StoredTokensSerializer instance used to encode and decode StoredTokens.
 */
package auth;

public final class StoredTokensCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return StoredTokensSerializer.INSTANCE;
    }
}
