/*
 * Gives callers the shared GuestCredentialSerializer instance for GuestCredential encoding.
 */
package app.auth;

import kotlinx.serialization.KSerializer;

public final class GuestCredentialCompanion {
    public final KSerializer serializer() {
        return GuestCredentialSerializer.INSTANCE;
    }
}
