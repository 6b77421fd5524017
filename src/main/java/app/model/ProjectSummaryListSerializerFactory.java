/*
 * Builds, on first use, the serializer of ProjectList.projects (moved out of SerializerFactory,
 * where it was kind 2).
 */
package app.model;

public final class ProjectSummaryListSerializerFactory implements j7.a_2 {
    @Override
    public final Object b() {
        return new kotlinx.serialization.internal.ArrayListSerializer(ProjectSummarySerializer.INSTANCE);
    }
}
