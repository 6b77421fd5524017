// Forwarder: i8.DoubleSerializer is kotlinx.serialization.internal.DoubleSerializer (INSTANCE, a).
package i8;

public final class DoubleSerializer {
    public static final kotlinx.serialization.internal.DoubleSerializer INSTANCE = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
    public static final kotlinx.serialization.internal.DoubleSerializer a = INSTANCE;

    private DoubleSerializer() {
    }
}
