/*
 * Variant 1 of app.ui.ControlRowContent (the update card's restart, on app.update.UpdateInfo, which no
 * file declares), which no file creates, moved here verbatim with its constructor; variant 0
 * (projectEditor's restart, which TodoUiKt creates) stays in ControlRowContent.java. Out of the build (README).
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.model.ProjectSummary;

public final class ControlRowContentAppRoles implements j7.e_2 {

    public final Object primary;

    public final Object secondary;

    public final boolean flag;
    public final int variant;

    public final j7.a_2 firstAction;

    public final j7.a_2 secondAction;

    public ControlRowContentAppRoles(app.chat.AppViewModel navigator, ProjectSummary session, boolean flag, j7.a_2 firstAction, j7.a_2 secondAction, int i) {
        this.variant = 0;
        this.primary = navigator;
        this.secondary = session;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                return new ControlRowContent((app.chat.AppViewModel) this.primary, (ProjectSummary) this.secondary, this.flag, this.firstAction, this.secondAction, 0).h(obj, obj2);
            default:
                // In variant 1, secondary holds the third action. It is passed after the two
                // action fields, and flag is passed after it.
                a.a_2.k((app.update.UpdateInfo) this.primary, this.firstAction, this.secondAction, (j7.a_2) this.secondary, this.flag, (Composer) obj, u0.x_2.B(1));
                break;
        }
        return u6.b0_2.a;
    }

    public ControlRowContentAppRoles(app.update.UpdateInfo updateInfo, j7.a_2 firstAction, j7.a_2 secondAction, j7.a_2 thirdAction, boolean flag, int i) {
        this.variant = 1;
        this.primary = updateInfo;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.secondary = thirdAction;
        this.flag = flag;
    }
}
