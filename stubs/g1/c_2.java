// Forwarder: g1.c_2 is androidx.compose.ui.Alignment.Companion (staticized); hands on to it.
package g1;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class c_2 {
    private c_2() {}

    public static final BiasAlignment e = (BiasAlignment) Alignment.Companion.getTopStart();
    public static final BiasAlignment f = (BiasAlignment) Alignment.Companion.getTopCenter();
    public static final BiasAlignment g = (BiasAlignment) Alignment.Companion.getTopEnd();
    public static final BiasAlignment h = (BiasAlignment) Alignment.Companion.getCenterStart();
    public static final BiasAlignment i = (BiasAlignment) Alignment.Companion.getCenter();
    public static final BiasAlignment j = (BiasAlignment) Alignment.Companion.getCenterEnd();
    public static final BiasAlignment k = (BiasAlignment) Alignment.Companion.getBottomStart();
    public static final BiasAlignment l = (BiasAlignment) Alignment.Companion.getBottomCenter();
    public static final BiasAlignment m = (BiasAlignment) Alignment.Companion.getBottomEnd();
    public static final BiasAlignment.Vertical n = (BiasAlignment.Vertical) Alignment.Companion.getTop();
    public static final BiasAlignment.Vertical o = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
    public static final BiasAlignment.Vertical p = (BiasAlignment.Vertical) Alignment.Companion.getBottom();
    public static final BiasAlignment.Horizontal q = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
    public static final BiasAlignment.Horizontal r = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
    public static final BiasAlignment.Horizontal s = (BiasAlignment.Horizontal) Alignment.Companion.getEnd();
}
