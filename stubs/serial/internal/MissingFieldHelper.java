// Forwarder: serial.internal.MissingFieldHelper is kotlinx.serialization.internal.PluginExceptionsKt (throwMissingFields = throwMissingFieldException); hands on to it.
package serial.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MissingFieldHelper {
    private MissingFieldHelper() {
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
