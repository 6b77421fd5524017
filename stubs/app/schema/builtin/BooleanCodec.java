// Forwarder: app.schema.builtin.BooleanCodec is kotlinx.serialization.internal.BooleanSerializer (INSTANCE).
package app.schema.builtin;

import kotlinx.serialization.internal.BooleanSerializer;

public final class BooleanCodec {
    public static final BooleanSerializer INSTANCE = BooleanSerializer.INSTANCE;

    private BooleanCodec() {
    }
}
