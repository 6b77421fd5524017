// Forwarder: i8.f_2 is kotlinx.serialization.internal.BooleanSerializer (a = INSTANCE).
package i8;

import kotlinx.serialization.internal.BooleanSerializer;

public final class f_2 {
    public static final BooleanSerializer a = BooleanSerializer.INSTANCE;

    private f_2() {
    }
}
