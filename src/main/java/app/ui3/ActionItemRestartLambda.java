/*
 * Restart block for SharedComposables.ActionItem: it holds seven of ActionItem's arguments, and h
 * calls ActionItem again with them, the composer it receives and u0.w_2.A(1) as the flags, then
 * returns u6.b0_2.a.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ActionItemRestartLambda implements j7.e_2 {
    public final String title;
    public final String subtitle;
    public final j7.a_2 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final float size;
    public final ComposableLambda icon;

    public ActionItemRestartLambda(String title, String subtitle, j7.a_2 onClick, Modifier modifier, boolean enabled, float size, ComposableLambda icon, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.size = size;
        this.icon = icon;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updated = u0.w_2.A(1);
        // Arguments go back in ActionItem's parameter order; title and subtitle are both Strings,
        // so swapping them would still compile.
        SharedComposables.ActionItem(title, subtitle, onClick, modifier, enabled, size, icon, composer, updated);
        return u6.b0_2.a;
    }
}
