// Forwarder: x1.c_2 holds statics R8 merged from several classes; the Compose one here is
// androidx.compose.ui.draw.AlphaKt; hands on to it.
package x1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

public final class c_2 {
    private c_2() {}

    /** alpha(alpha): its callers fade a disabled row or button to 0.4 and a pressed one to 0.88 */
    public static Modifier f(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
