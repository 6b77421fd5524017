// Forwarder: app.schema.builtin.IntCodec is kotlinx.serialization.internal.IntSerializer (INSTANCE).
package app.schema.builtin;

import kotlinx.serialization.internal.IntSerializer;

public final class IntCodec {
    public static final IntSerializer INSTANCE = IntSerializer.INSTANCE;

    private IntCodec() {
    }
}
