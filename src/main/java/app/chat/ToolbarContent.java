/*
 * Routes a two-argument composable call to one section renderer chosen by mode, passing the
 * captured EditorViewModel and change bits derived from changedBits. Modes 2 and 3 both render
 * project chips, and any mode above 3 or below 0 renders the settings footer.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import app.settings.SettingsSections;

import app.recording.ui.EditorViewModel;

public final class ToolbarContent implements j7.e_2 {
    // 0 = showProjects, 1 = showEmptyState, 2/3 = showProjectChips, otherwise settingsFooter
    public final int mode;
    public final EditorViewModel viewModel;
    public final int changedBits;

    public ToolbarContent(EditorViewModel viewModel, int changedBits, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        // The value of p1 is never used; getClass in mode 0 and intValue elsewhere only throw on a
        // null argument.
        Integer integer = (Integer) p1;
        // Bit 0 is set once before dispatch, and every branch then passes the result through
        // u0.w_2.A; for a changedBits of 6 the input is 7.
        int $dirty = changedBits | 1;
        if (mode == 0) {
            EditorViewModel viewModel = this.viewModel;
            integer.getClass();
            int $changed = u0.w_2.A($dirty);
            NotesScreenKt.showProjects(viewModel, $composer, $changed);
        } else if (mode == 1) {
            EditorViewModel viewModel = this.viewModel;
            integer.intValue();
            int $changed = u0.w_2.A($dirty);
            NotesScreenKt.showEmptyState(viewModel, $composer, $changed);
        } else if (mode == 2) {
            EditorViewModel viewModel = this.viewModel;
            integer.intValue();
            int $changed = u0.w_2.A($dirty);
            NotesScreenKt.showProjectChips(viewModel, $composer, $changed);
        } else if (mode == 3) {
            EditorViewModel viewModel = this.viewModel;
            integer.intValue();
            int $changed = u0.w_2.A($dirty);
            NotesScreenKt.showProjectChips(viewModel, $composer, $changed);
        } else {
            EditorViewModel viewModel = this.viewModel;
            integer.intValue();
            int $changed = u0.w_2.A($dirty);
            SettingsSections.settingsFooter(viewModel, $composer, $changed);
        }
        return u6.b0_2.a;
    }
}
