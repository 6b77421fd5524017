/*
 * Returns RecordDocSerializer.INSTANCE, the one shared serializer for RecordDoc.
 */
package app.config2;

public final class RecordDocCompanion {
    public final e8.a_2 serializer() {
        return RecordDocSerializer.INSTANCE;
    }
}
