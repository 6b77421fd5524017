// Forwarder: app.schema.builtin.LongCodec is kotlinx.serialization.internal.LongSerializer (INSTANCE).
package app.schema.builtin;

import kotlinx.serialization.internal.LongSerializer;

public final class LongCodec {
    public static final LongSerializer INSTANCE = LongSerializer.INSTANCE;

    private LongCodec() {
    }
}
