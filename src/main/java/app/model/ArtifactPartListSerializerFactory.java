/*
 * Builds, on first use, the serializer of RawArtifact's parts (slot 11), a list of ArtifactPart
 * (moved out of SerializerFactory, where it was kind 4).
 */
package app.model;

public final class ArtifactPartListSerializerFactory implements j7.a_2 {
    @Override
    public final Object b() {
        return new kotlinx.serialization.internal.ArrayListSerializer(ArtifactPartSerializer.INSTANCE);
    }
}
