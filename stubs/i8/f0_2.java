// Forwarder: i8.f0_2 is kotlinx.serialization.internal.IntSerializer (a = INSTANCE).
package i8;

import kotlinx.serialization.internal.IntSerializer;

public final class f0_2 {
    public static final IntSerializer a = IntSerializer.INSTANCE;

    private f0_2() {
    }
}
