// Forwarder: w.s_2 is androidx.compose.animation.core.EasingKt; hands on to it.
package w;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class s_2 {
    private s_2() {}

    /** LinearEasing */
    public static final Easing b = EasingKt.getLinearEasing();
}
