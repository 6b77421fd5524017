// Forwarder: internal.MissingFieldHelper is kotlinx.serialization.internal.PluginExceptionsKt (e = throwMissingFieldException); hands on to it.
package internal;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MissingFieldHelper {
    private MissingFieldHelper() {
    }

    public static void e(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
