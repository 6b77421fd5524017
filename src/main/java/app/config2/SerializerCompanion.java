/*
 * Returns RecordSerializer.INSTANCE rather than constructing a serializer.
 */
package app.config2;

public final class SerializerCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
