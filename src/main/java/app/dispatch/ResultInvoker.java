/*
 * Adapts one of three composable functions to j7.e_2's two-argument h call, passing flag, target,
 * the composer and an adjusted change value. The first constructor always selects kind 2, the
 * markdown literal renderer, with a String target. The second sets kind explicitly for the two
 * functions that take a handler.
 */
package app.dispatch;

import androidx.compose.runtime.Composer;

import app.ui3.ButtonComponentsKt;

import u0.x_2;

import u6.b0_2;

/** Composable call adapter whose target function is selected by {@code kind}. */
public final class ResultInvoker implements j7.e_2 {

    public final int kind;
    public final Object target;
    public final boolean flag;
    public final int index;

    @Override
    public final Object h(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // index | 1 sets the lowest bit before x_2.B receives it: index 4 becomes 5, and
                // index 5 stays 5. The changed argument passed to h is not used.
                m7.a_2.G(flag, (j7.a_2) target, (Composer) composer, x_2.B(index | 1));
                break;
            case 1:
                ButtonComponentsKt.backHandler(flag, (j7.a_2) target, (Composer) composer, x_2.B(index | 1));
                break;
        }
        return b0_2.a;
    }

    public ResultInvoker(boolean flag, j7.a_2 target, int index, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.index = index;
    }
}
