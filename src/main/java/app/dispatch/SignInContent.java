/*
 * Captures the arguments of a PlatformLoginScreen call so the call can be run again later with a
 * Composer. h takes the Composer from its first argument and renders the login screen with the
 * stored state, controller, modifier and content.
 */
package app.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.util.AppUtils;

import androidx.compose.ui.Modifier;

import u0.w_2;

import u6.b0_2;

public final class SignInContent implements j7.e_2 {
    public final int kind;
    public final PlatformState state;
    public final t5.i_2 controller;
    public final p_2 modifier;
    public final ComposableLambda content;

    /**
     * kind selects the branch in h. Both branches make the same PlatformLoginScreen call, so the
     * choice does not change what is drawn.
     */
    public SignInContent(PlatformState platformState, t5.i_2 controller, p_2 modifier, ComposableLambda content, int flags, int kind) {
        this.kind = kind;
        this.state = platformState;
        this.controller = controller;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (kind) {
            case 0:
                int updateChangedFlags = w_2.A(3081);
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AppUtils.PlatformLoginScreen(this.state, this.controller, this.modifier, this.content, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = w_2.A(3081);
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                AppUtils.PlatformLoginScreen(this.state, this.controller, this.modifier, this.content, composer2, updateChangedFlags2);
                break;
        }
        return b0_2.a;
    }
}
