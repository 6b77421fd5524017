/*
 * Returns the AccessSerializer singleton from an instance method, giving the same INSTANCE on
 * every call.
 */
package app.model;

public final class RawArtifactSerializerAccess {
    public final kotlinx.serialization.KSerializer serializer() {
        return AccessSerializer.INSTANCE;
    }
}
