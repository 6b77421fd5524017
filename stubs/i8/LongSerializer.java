// Forwarder: i8.LongSerializer is kotlinx.serialization.internal.LongSerializer (INSTANCE, a).
package i8;

public final class LongSerializer {
    public static final kotlinx.serialization.internal.LongSerializer INSTANCE = kotlinx.serialization.internal.LongSerializer.INSTANCE;
    public static final kotlinx.serialization.internal.LongSerializer a = INSTANCE;

    private LongSerializer() {
    }
}
