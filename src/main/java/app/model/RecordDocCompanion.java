/*
 * Returns the one shared RecordDocSerializer instance for all callers.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class RecordDocCompanion {
    public final KSerializer serializer() {
        return RecordDocSerializer.INSTANCE;
    }
}
