/*
 * Returns RecordSerializer.INSTANCE rather than constructing a serializer.
 */
package app.config2;

public final class SerializerCompanion {

    public final e8.a_2 serializer() {
        return RecordSerializer.INSTANCE;
    }
}
