/*
 * Builds, on first use, the serializer of ResolveDetail's set of strings in slot 5 (moved out of
 * SerializerFactory, where it was kind 7).
 */
package app.model;

public final class StringSetSerializerFactory implements j7.a_2 {
    @Override
    public final Object b() {
        return new kotlinx.serialization.internal.LinkedHashSetSerializer(i8.c1_2.a);
    }
}
