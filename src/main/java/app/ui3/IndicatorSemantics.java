package app.ui3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The clearAndSetSemantics blocks of the indicators, chosen by kind (4 ColorDot, 5 PulsingDot, 6
 * Chevron, 7 StatusDot): each sets nothing, so the drawing stays out of the semantics tree while
 * the label beside it speaks.
 */
public final class IndicatorSemantics implements j7.c_2 {
    public final int kind;

    public IndicatorSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        k7.j_2.e("$this$clearAndSetSemantics", (SemanticsPropertyReceiver) obj);
        return u6.b0_2.a;
    }
}
