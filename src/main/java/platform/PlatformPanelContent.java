/*
 * Wraps a call to the platform sign-in page (app.util.AppUtils.signInScreen, which it restarts) as
 * a two-argument composable callback, passing on the captured state, helper, modifier and content.
 */
package platform;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util.AppUtils;

import t5.i_2;

public final class PlatformPanelContent implements j7.e_2 {
    // Every kind renders the QR login screen with the captured arguments.

    public final int $kind;
    public final ComposableLambda content;
    public final Modifier modifier;
    public final PlatformState state;
    public final i_2 helper;

    /**
     * Only the last argument sets $kind; the fifth argument is not read.
     */
    public PlatformPanelContent(PlatformState state, i_2 helper, Modifier modifier, ComposableLambda content, int i, int i2) {
        this.$kind = i2;
        this.state = state;
        this.helper = helper;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Both cases make the same call, so $kind has no effect on the result.
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming int is only unboxed; the flags handed on are always u0.x_2.B(3073).
                int changed = u0.x_2.B(3073);
                AppUtils.signInScreen(this.state, this.helper, this.modifier, this.content, composer, changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = u0.x_2.B(3073);
                AppUtils.signInScreen(this.state, this.helper, this.modifier, this.content, composer2, changed2);
                break;
        }
        return u6.b0_2.a;
    }
}
