// Forwarder: i8.IntSerializer is kotlinx.serialization.internal.IntSerializer (INSTANCE, a).
package i8;

public final class IntSerializer {
    public static final kotlinx.serialization.internal.IntSerializer INSTANCE = kotlinx.serialization.internal.IntSerializer.INSTANCE;
    public static final kotlinx.serialization.internal.IntSerializer a = INSTANCE;

    private IntSerializer() {
    }
}
