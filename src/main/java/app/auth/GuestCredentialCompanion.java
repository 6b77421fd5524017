/*
 * Gives callers the shared GuestCredentialSerializer instance for GuestCredential encoding.
 */
package app.auth;

import e8.KSerializer;

public final class GuestCredentialCompanion {
    public final KSerializer serializer() {
        return GuestCredentialSerializer.INSTANCE;
    }
}
