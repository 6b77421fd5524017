/*
 * The settings toggles' updates of the notification preferences (kinds 0 and 1 of
 * app.ui2.LabelMapper, which ToggleHandler creates), moved here verbatim: kind 0 copies the state
 * with flag in its first boolean slot, kind 1 in its second. It joins the build with the
 * preferences state class WorkState, which no file declares yet.
 */
package app.ui2;

import app.sayit.work.WorkState;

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
                WorkState state = (WorkState) o;
                k7.j_2.e("it", state);
                return WorkState.copyWith(state, flag, false, 62);
            }
            case 1: {
                WorkState state = (WorkState) o;
                k7.j_2.e("it", state);
                return WorkState.copyWith(state, false, flag, 55);
            }
            default:
                return null;
        }
    }
}
