/*
 * Maps an integer kind onto one view model call or a short sequence of calls, for places that
 * expect a no-argument callback. The view model is captured at construction, and each invocation
 * acts on it again.
 */
package app.ui;

import app.ui3.StatusLevel;

import androidx.compose.runtime.MutableIntState;

/**
 * No-argument actions on the view model; {@code kind} selects the action. Always returns Unit.
 */
public final class ViewModelAction implements j7.a_2 {
    public final int kind;
    public final app.chat.AppViewModel viewModel;

    public ViewModelAction(app.chat.AppViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        // Several kinds behave alike. Kinds 1 and 9, and any value outside 0 to 11, only close the
        // sheet; kinds 8 and 11 only go back.
        switch (kind) {
            case 0: {
                // Kinds 0, 4 and 7 differ only in route handling. Kind 0 navigates to the settings
                // page Mine (your data), kind 4 navigates to the settings, and kind 7 replaces
                // the current route with the settings.
                app.chat.ItemModelAlt route0 = new app.chat.ItemModelAlt(app.chat.SettingCategory.Mine);
                this.viewModel.pushEntry(route0);
                break;
            }
            case 1:
                this.viewModel.resetEntry(null);
                break;
            case 2: {
                app.chat.AppViewModel viewModel1 = this.viewModel;
                // A StartupTask (the notes' refresh) with index 1 is handed to v7.y_2.x together with the value from
                // androidx.lifecycle.q0_2.g for this view model.
                v7.y_2.x(androidx.lifecycle.q0_2.g(viewModel1), null, null, new app.chat.StartupTask(viewModel1, null, 1), 3);
                break;
            }
            case 3: {
                app.chat.AppViewModel viewModel2 = this.viewModel;
                viewModel2.setMode(app.chat.ResultKind.Find);
                // Bumping the counter asks the search field to take focus.
                MutableIntState focusRequests = viewModel2.focusCounter;
                // The new value is the old one plus one, so two requests in a row still differ.
                focusRequests.setIntValue(focusRequests.getIntValue() + 1);
                break;
            }
            case 4: {
                app.chat.ItemModelAlt route1 = new app.chat.ItemModelAlt(null);
                this.viewModel.pushEntry(route1);
                break;
            }
            case 5: {
                app.chat.AppViewModel viewModel3 = this.viewModel;
                // Input starts with empty text in Note mode before the sheet is closed.
                viewModel3.updateEntry("", app.chat.ResultKind.Note);
                viewModel3.resetEntry(null);
                break;
            }
            case 6: {
                app.chat.AppViewModel viewModel4 = this.viewModel;
                // The sheet is closed only when popLastEntry returns false.
                if (!viewModel4.popLastEntry()) {
                    viewModel4.resetEntry(null);
                }
                return u6.b0_2.a;
            }
            case 7: {
                app.chat.ItemModelAlt route2 = new app.chat.ItemModelAlt(null);
                this.viewModel.replaceTop(route2);
                break;
            }
            case 8:
                this.viewModel.popLastEntry();
                break;
            case 9:
                this.viewModel.resetEntry(null);
                break;
            case 10: {
                String str = app.notes.reorganize.Localizer.pick("没有麦克风权限。在系统设置里允许后再按住说。",
                    "No microphone access. Allow it in system settings, then hold to speak.");
                // The message is shown at Error level, with null for the optional argument.
                app.chat.AppViewModel.showMessage(this.viewModel, str, StatusLevel.Error, null, 4);
                break;
            }
            case 11:
                this.viewModel.popLastEntry();
                break;
            default:
                this.viewModel.resetEntry(null);
                break;
        }
        return u6.b0_2.a;
    }
}
