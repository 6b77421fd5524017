/*
 * Kinds 0 (accountRow) and 1 (ActionRow) of app.ui2.ComposableCall, moved here verbatim: no live
 * file creates them (ActionRow's restart stands in the left-out app/ui3/ButtonComponentsKtUncalled.java,
 * and no file declares accountRow); ComposableCall keeps kinds 2 to 4 and its constructors, which
 * NotePanelsKt creates. This file stays out of the build (README).
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import app.chat.AppViewModel;
import app.ui3.ButtonComponentsKt;

final class ComposableCallAppRoles {
    public final int kind = 0;
    public Object value, target, handler;
    public boolean flag;
    public int changed;

    public final Object h(Object o, Object o1) {
        switch (kind) {
            case 0: {
                AppViewModel target = (AppViewModel) this.target;
                String value = (String) this.value;
                j7.a_2 handler = (j7.a_2) this.handler;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Every branch sets the lowest bit of changed before passing it through B, so
                // changed 0 becomes B(1) and changed 4 becomes B(5). The integer passed to h is
                // read but not used.
                int changed1 = u0.x_2.B(changed | 1);
                SettingsScreensKt.accountRow(target, flag, value, handler, composer, changed1);
                break;
            }
            case 1: {
                String value = (String) this.value;
                String target = (String) this.target;
                j7.a_2 handler = (j7.a_2) this.handler;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int changed1 = u0.x_2.B(changed | 1);
                ButtonComponentsKt.ActionRow(value, target, flag, handler, composer, changed1);
                break;
            }
        }
        return u6.b0_2.a;
    }
}
