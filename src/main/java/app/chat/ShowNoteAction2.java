/*
 * Resets the view model's entry to an empty Note, and clears the entry for the session when the
 * current route is a search. It then passes the sheet state to l1.j_2.a. Every variant runs this
 * same sequence.
 */
package app.chat;

import j7.Function0;
import app.model.ProjectSummary;
import androidx.compose.ui.focus.FocusManager;
import u6.Unit;

public final class ShowNoteAction2 implements Function0 {

    public final int variant;

    public final AppViewModel viewModel;

    public final Route route;

    public final ProjectSummary payload;

    public final FocusManager sheetState;

    public ShowNoteAction2(AppViewModel viewModel, Route route, ProjectSummary payload, FocusManager sheetState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.route = route;
        this.payload = payload;
        this.sheetState = sheetState;
    }

    @Override
    public final Object b() {
        AppViewModel appViewModel;
        switch (this.variant) {
            case 0: {
                appViewModel = this.viewModel;
                ResultKind mode = ResultKind.Note;
                // This runs before resetEntry, so the empty Note mode is set whether or not the
                // route is a FindRoute.
                appViewModel.updateEntry("", mode);
                if (this.route instanceof FindRoute) {
                    ProjectSummary param = this.payload;
                    // A null payload still calls resetEntry, with a null id.
                    appViewModel.resetEntry(param != null ? param.id : null);
                }
                l1.j_2.a(this.sheetState);
                break;
            }
            default: {
                appViewModel = this.viewModel;
                ResultKind mode = ResultKind.Note;
                appViewModel.updateEntry("", mode);
                if (this.route instanceof FindRoute) {
                    ProjectSummary param = this.payload;
                    appViewModel.resetEntry(param != null ? param.id : null);
                }
                l1.j_2.a(this.sheetState);
                break;
            }
        }
        return Unit.a;
    }

}
