/*
 * Builds, on first use, the serializer of a list of strings: Filing's slot 0 and RecordDoc's
 * entities (moved out of SerializerFactory, where they were kinds 10 and 17).
 */
package app.config2;

public final class StringListSerializerFactory implements j7.a_2 {
    @Override
    public final Object b() {
        return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
    }
}
