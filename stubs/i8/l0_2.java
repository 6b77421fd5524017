// Forwarder: i8.l0_2 is kotlinx.serialization.internal.LongSerializer (a = INSTANCE).
package i8;

import kotlinx.serialization.internal.LongSerializer;

public final class l0_2 {
    public static final LongSerializer a = LongSerializer.INSTANCE;

    private l0_2() {
    }
}
