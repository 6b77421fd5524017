// Forwarder: descriptors.CheckForUpdateContinuation is kotlinx.serialization.descriptors.SerialKind (ENUM = SerialKind.ENUM).
package descriptors;

import kotlinx.serialization.descriptors.SerialKind;

public final class CheckForUpdateContinuation {
    public static final SerialKind ENUM = SerialKind.ENUM.INSTANCE;

    private CheckForUpdateContinuation() {
    }
}
