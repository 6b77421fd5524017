// Forwarder: i8.c1_2 is kotlinx.serialization.internal.StringSerializer (a = INSTANCE).
package i8;

import kotlinx.serialization.internal.StringSerializer;

public final class c1_2 {
    public static final StringSerializer a = StringSerializer.INSTANCE;

    private c1_2() {
    }
}
