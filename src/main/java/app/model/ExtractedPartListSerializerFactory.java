/*
 * Builds, on first use, the serializer of ExtractedContent's parts (slot 5), a list of
 * ExtractedPart (moved out of tasks.ListSerializerFactory, where it was kind 28).
 */
package app.model;

public final class ExtractedPartListSerializerFactory implements j7.a_2 {
    @Override
    public final Object b() {
        return new kotlinx.serialization.internal.ArrayListSerializer(ExtractedPart.Companion.serializer());
    }
}
