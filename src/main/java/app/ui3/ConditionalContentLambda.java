/*
 * Wraps one c1.f_2 and picks one of two behaviours by mode, which is fixed at construction. The
 * one-argument constructor selects mode 0, and the two-argument constructor selects mode 1
 * whatever its int.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class ConditionalContentLambda implements j7.e_2 {
    public final int mode;
    public final ComposableLambda content;

    public ConditionalContentLambda(ComposableLambda boxscope, int i) {
        this.mode = 1;
        this.content = boxscope;
    }

    public ConditionalContentLambda(ComposableLambda boxscope) {
        this.mode = 0;
        this.content = boxscope;
    }

    @Override
    public final Object h(Object obj, Object obj_1) {
        Composer composerimpl = (Composer)obj;
        Integer integer = (Integer)obj_1;
        switch(this.mode) {
            case 0: {
                int i = integer.intValue();
                // Mode 0 runs the content only when composer.R, fed the integer's low bits,
                // returns true; otherwise composer.U runs instead.
                if (composerimpl.shouldExecute((i & 3) != 2, i & 1)) {
                    this.content.invoke(d0.x_2.a, composerimpl, Integer.valueOf(0));
                } else {
                    composerimpl.skipToGroupEnd();
                }
                return u6.b0_2.a;
            }
            default: {
                integer.getClass();
                ButtonComponentsKt.ContentCard(this.content, composerimpl, u0.x_2.B(7));
                return u6.b0_2.a;
            }
        }
    }
}
