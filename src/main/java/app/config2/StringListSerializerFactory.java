/*
 * Builds, on first use, the serializer of Filing's list of strings in slot 0 (moved out of
 * SerializerFactory, where it was kind 10).
 */
package app.config2;

public final class StringListSerializerFactory implements j7.a_2 {
    @Override
    public final Object b() {
        return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
    }
}
