/*
 * The restart block that PermissionScreenKt.ClickableLabel registers, written from its caller: it
 * recomposes ClickableLabel with the same text, muted flag, action and defaults.
 */
package app.recompose;

import androidx.compose.runtime.Composer;

import app.permission.PermissionScreenKt;

import functions.Clock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClickableLabelRestart implements j7.e_2<Composer, Integer, Unit> {
    private final String text;
    private final boolean muted;
    private final Clock onClick;
    private final int changed;
    private final int defaults;

    public ClickableLabelRestart(String text, boolean muted, Clock onClick, int changed, int defaults) {
        this.text = text;
        this.muted = muted;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PermissionScreenKt.ClickableLabel(u0.x_2.B(changed | 1), defaults, onClick, text, composer, muted);
        return Unit.INSTANCE;
    }
}
