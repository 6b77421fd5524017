// Forwarder: e0.a_2 is androidx.compose.foundation.layout.internal.InlineClassHelperKt; hands on to it.
package e0;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public final class a_2 {
    private a_2() {}

    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
