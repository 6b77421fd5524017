/*
 * Callback that draws slot content in a captured scope. Kind 0 calls content.e directly, while any
 * other kind first calls bindParentWindow and then hands a kind 0 copy of the same content and
 * scope to ProvideReducedMotion.
 */
package app.ui3;

import androidx.compose.animation.core.MutableTransitionState;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import u6.Unit;

public final class ItemLambda implements j7.e_2 {
    private final int kind;
    private final ComposableLambda content;
    private final MutableTransitionState scope;

    public ItemLambda(final ComposableLambda content, final MutableTransitionState scope, final int kind) {
        this.kind = kind;
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int changed = (Integer) o2;
        switch (this.kind) {
            case 0: {
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    this.content.invoke(this.scope, composer, 0);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            default: {
                // Both kinds guard drawing with the same composer.R check and fall back to
                // composer.U.
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    ButtonComponentsKt.bindParentWindow(0, composer);
                    // Wraps the same content in a kind 0 instance
                    ReducedMotion.ProvideReducedMotion(0f, c1.l_2.d(-1012128901, new ItemLambda(this.content, this.scope, 0), composer), composer, 384);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
