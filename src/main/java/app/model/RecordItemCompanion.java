/*
 * Returns the shared record item serializer singleton from serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class RecordItemCompanion {

    public final KSerializer serializer() {
        return RecordItemSerializer.INSTANCE;
    }
}
