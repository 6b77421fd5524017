// Forwarder: app.schema.builtin.StringCodec is kotlinx.serialization.internal.StringSerializer (INSTANCE).
package app.schema.builtin;

import kotlinx.serialization.internal.StringSerializer;

public final class StringCodec {
    public static final StringSerializer INSTANCE = StringSerializer.INSTANCE;

    private StringCodec() {
    }
}
