/*
 * The settings toggles' updates of the notification preferences (kinds 0 and 1 of
 * app.ui2.LabelMapper, which ToggleHandler creates), moved here verbatim: kind 0 copies the state
 * with flag in its first boolean slot (reminders), kind 1 in its second (organizedAlerts). The
 * state is the notification preferences, app.sync2.Prefs (the first commit names it WorkState).
 */
package app.ui2;

import app.sync2.Prefs;

public final class NotificationToggleUpdate implements j7.c_2 {
    public final int kind;
    public final boolean flag;

    public NotificationToggleUpdate(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object j(Object o) {
        switch (kind) {
            case 0: {
                Prefs state = (Prefs) o;
                k7.j_2.e("it", state);
                return Prefs.copy$default(state, flag, false, 62);
            }
            case 1: {
                Prefs state = (Prefs) o;
                k7.j_2.e("it", state);
                return Prefs.copy$default(state, false, flag, 55);
            }
            default:
                return null;
        }
    }
}
