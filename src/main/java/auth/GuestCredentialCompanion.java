/*
 * Returns the shared GuestCredentialSerializer instance as a KSerializer.
 */
package auth;

public final class GuestCredentialCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return GuestCredentialSerializer.INSTANCE;
    }
}
