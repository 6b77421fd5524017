// Forwarder: l1.j_2 is androidx.compose.ui.focus.FocusManager (a = clearFocus with its default, force false); hands on to it.
package l1;

import androidx.compose.ui.focus.FocusManager;

public final class j_2 {
    private j_2() {
    }

    /** focusManager.clearFocus(force = false). */
    public static void a(FocusManager focusManager) {
        focusManager.clearFocus(false);
    }
}
