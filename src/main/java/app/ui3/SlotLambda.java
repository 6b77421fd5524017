/*
 * Composable body selected by kind. Kind 0 runs ComponentsKt.windowEffect and then
 * DelayKt.DelayedContent, handing it a new kind-1 SlotLambda wrapped by c1.l_2.d under a fixed
 * key. Any other kind invokes the stored slot with the transition state as its first argument and
 * 0 as its changed value. Both branches skip their work when the composer reports they may.
 */
package app.ui3;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SlotLambda implements j7.e_2 {
    public final int kind;
    public final ComposableLambda slot;
    public final MutableTransitionState scope;

    public SlotLambda(ComposableLambda slot, MutableTransitionState scope, int kind) {
        this.kind = kind;
        this.slot = slot;
        this.scope = scope;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        int kind = this.kind;
        Composer composer = (Composer) p0;
        int flags = (Integer) p1;
        switch (kind) {
            case 0:
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ComponentsKt.windowEffect(0, composer);
                    // The nested instance shares slot and scope, so the delayed content reaches
                    // the same slot. 0.0f is DelayedContent's first argument and 384 its changed
                    // value.
                    DelayKt.DelayedContent(0.0f, c1.l_2.d(-1012128901, new SlotLambda(this.slot, this.scope, 1), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
            default:
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The zero is boxed because ComposableLambda.invoke takes Object parameters.
                    Integer zero = 0;
                    this.slot.invoke(this.scope, composer, zero);
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
        }
    }
}
