// Forwarder: j8.o_2 is kotlinx.serialization.json.JsonElementSerializer (a = INSTANCE).
package j8;

import kotlinx.serialization.json.JsonElementSerializer;

public final class o_2 {
    public static final JsonElementSerializer a = JsonElementSerializer.INSTANCE;
    public static final JsonElementSerializer a_3 = a;

    private o_2() {
    }
}
