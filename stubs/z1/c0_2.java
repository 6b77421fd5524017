// Forwarder: z1.c0_2 is androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt; hands on to it.
package z1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public final class c0_2 {
    private c0_2() {}

    /** pointerInput(key, block) */
    public static Modifier a(Modifier modifier, Object key, PointerInputEventHandler block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, block);
    }
}
