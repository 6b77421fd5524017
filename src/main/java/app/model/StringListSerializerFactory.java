/*
 * Builds, on first use, the serializer of a list of strings: ProjectSummary's slot 4,
 * ResolveDetail's slot 6 and SearchHit's slot 4 (moved out of SerializerFactory, where they were
 * kinds 3, 8 and 9), and FidelityDiff's missing list (a0.b0_2 kind 29, a group no file declares).
 */
package app.model;

public final class StringListSerializerFactory implements j7.a_2 {
    @Override
    public final Object b() {
        return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
    }
}
