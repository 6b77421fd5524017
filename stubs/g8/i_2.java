// Forwarder: g8.i_2 is kotlinx.serialization.descriptors.SerialKind (g = SerialKind.ENUM).
package g8;

import kotlinx.serialization.descriptors.SerialKind;

public final class i_2 {
    public static final SerialKind g = SerialKind.ENUM.INSTANCE;

    private i_2() {
    }
}
