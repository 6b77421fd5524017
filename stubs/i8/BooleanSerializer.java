// Forwarder: i8.BooleanSerializer is kotlinx.serialization.internal.BooleanSerializer (INSTANCE, a).
package i8;

public final class BooleanSerializer {
    public static final kotlinx.serialization.internal.BooleanSerializer INSTANCE = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
    public static final kotlinx.serialization.internal.BooleanSerializer a = INSTANCE;

    private BooleanSerializer() {
    }
}
