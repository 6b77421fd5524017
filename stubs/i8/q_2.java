// Forwarder: i8.q_2 is kotlinx.serialization.internal.DoubleSerializer (a = INSTANCE).
package i8;

import kotlinx.serialization.internal.DoubleSerializer;

public final class q_2 {
    public static final DoubleSerializer a = DoubleSerializer.INSTANCE;

    private q_2() {
    }
}
