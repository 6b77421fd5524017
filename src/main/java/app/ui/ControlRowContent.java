package app.ui;

import androidx.compose.runtime.Composer;

import app.model.ProjectSummary;

public final class ControlRowContent implements j7.e_2 {

    public final Object primary;

    public final Object secondary;

    public final boolean flag;
    public final int variant;

    public final j7.a_2 firstAction;

    public final j7.a_2 secondAction;

    public ControlRowContent(app.chat.AppViewModel navigator, ProjectSummary session, boolean flag, j7.a_2 firstAction, j7.a_2 secondAction, int i) {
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
            default:
            case 0:
                app.chat.AppViewModel navigator = (app.chat.AppViewModel) this.primary;
                ProjectSummary session = (ProjectSummary) this.secondary;
                boolean flag = this.flag;
                j7.a_2 first = this.firstAction;
                j7.a_2 second = this.secondAction;
                TodoUiKt.controlRow(navigator, session, flag, first, second, (Composer) obj, u0.x_2.B(24577));
                break;
        }
        return u6.b0_2.a;
    }

}
