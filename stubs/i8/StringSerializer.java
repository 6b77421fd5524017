// Forwarder: i8.StringSerializer is kotlinx.serialization.internal.StringSerializer (INSTANCE, a).
package i8;

public final class StringSerializer {
    public static final kotlinx.serialization.internal.StringSerializer INSTANCE = kotlinx.serialization.internal.StringSerializer.INSTANCE;
    public static final kotlinx.serialization.internal.StringSerializer a = INSTANCE;

    private StringSerializer() {
    }
}
