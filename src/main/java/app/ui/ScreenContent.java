/*
 * Replays one of two stored composable calls each time h runs. The constructor used sets kind,
 * which picks the branch. Kind 0 (AppViewModel and Route) calls RecordScreensKt.RouteItem, and
 * kind 1 (two Strings) calls ButtonComponentsKt.Label. The second argument to h is only unboxed as
 * an Integer and never used.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.chat.AppViewModel;
import app.chat.Route;
import app.ui3.ButtonComponentsKt;

public final class ScreenContent implements j7.e_2 {
    /**
     * Set only to 0 or 1 by the constructors; any value other than 0 takes the Label branch in h.
     */
    public final int kind;
    public final Object target;
    public final Modifier modifier;
    public final Object source;
    /**
     * count and flags swap roles between kinds. Kind 0 passes count unchanged and runs flags|1
     * through B. Kind 1 runs count|1 through B and passes flags unchanged as Label's last
     * argument.
     */
    public final int count;
    public final int flags;

    public ScreenContent(AppViewModel target, Route source, int count, Modifier modifier, int flags) {
        this.kind = 0;
        this.target = target;
        this.source = source;
        this.count = count;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ScreenContent(String target, Modifier modifier, String source, int count, int flags) {
        this.kind = 1;
        this.target = target;
        this.modifier = modifier;
        this.source = source;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Bit 0 is set before calling B on every call, whatever flags held, so a stored 0
                // is sent in as 1.
                int updateChangedFlags = u0.x_2.B(this.flags | 1);
                RecordScreensKt.RouteItem((AppViewModel) this.target, (Route) this.source, this.count, this.modifier, composer, updateChangedFlags);
                return u6.b0_2.a;
            default:
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                // In this branch count, not flags, supplies the value that gets bit 0 set.
                int updateChangedFlags2 = u0.x_2.B(this.count | 1);
                ButtonComponentsKt.Label((String) this.target, this.modifier, (String) this.source, composer2, updateChangedFlags2, this.flags);
                return u6.b0_2.a;
        }
    }
}
