// Forwarder: x1.c_2 holds statics R8 merged from several classes; the Compose one here is
// androidx.compose.ui.draw.ScaleKt; hands on to it.
package x1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;

public final class c_2 {
    private c_2() {}

    /** scale(scale) */
    public static Modifier f(Modifier modifier, float scale) {
        return ScaleKt.scale(modifier, scale);
    }
}
