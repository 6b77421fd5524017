/*
 * Returns RecordDocSerializer.INSTANCE, the one shared serializer for RecordDoc.
 */
package app.config2;

public final class RecordDocCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return RecordDocSerializer.INSTANCE;
    }
}
