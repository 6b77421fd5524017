/*
 * Returns the shared ArtifactPartSerializer instance from its serializer method.
 */
package app.model;

public final class ArtifactPartCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return ArtifactPartSerializer.INSTANCE;
    }
}
