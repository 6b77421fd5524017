/*
 * Runs one navigation or status step on an EditorViewModel, picked by the mode fixed at
 * construction. Depending on mode, it pushes a FindRoute or an ItemModelAlt, pops the nav, clears
 * it with setNav(null), switches the editing mode to Find, or shows a microphone-permission error.
 * Each branch returns u6.b0_2.a at once, so exactly one step runs per call.
 */
package app.chat;

import app.notes.reorganize.Localizer;

import app.ui3.StatusTone;

import app.recording.ui.ActionKind;
import app.recording.ui.EditorViewModel;

import androidx.compose.runtime.MutableIntState;

public final class NoteCommand implements j7.a_2 {
    // 0 = open unfiled, 1/7/default = clear nav, 2 = switch to Find, 3 = all owners, 4 = own items,
    // 5 = back or clear nav, 6/9 = back, 8 = missing microphone permission message
    public final int mode;
    public final EditorViewModel viewModel;

    public NoteCommand(EditorViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        if (this.mode == 0) {
            EditorViewModel viewModel = this.viewModel;
            // The route label comes from Localizer.pick, with "unfiled" as the English choice, and
            // the other FindRoute arguments are null and false.
            viewModel.pushNav(new FindRoute(Localizer.pick("\u672a\u5f52", "unfiled"), null, false));
            return u6.b0_2.a;
        }
        if (this.mode == 1) {
            EditorViewModel viewModel = this.viewModel;
            viewModel.setNav(null);
            return u6.b0_2.a;
        }
        if (this.mode == 2) {
            EditorViewModel $this$switchTo$iv = this.viewModel;
            $this$switchTo$iv.setMode(ActionKind.Find);
            // setMode runs before editor is incremented by one, so every switch to Find
            // changes the counter.
            MutableIntState mutableInt = $this$switchTo$iv.editor;
            mutableInt.setIntValue(mutableInt.getIntValue() + 1);
            return u6.b0_2.a;
        }
        if (this.mode == 3) {
            EditorViewModel viewModel = this.viewModel;
            // Modes 3 and 4 differ only in the ItemModelAlt argument: null here,
            // SettingCategory.Mine in mode 4.
            viewModel.pushNav(new ItemModelAlt(null));
            return u6.b0_2.a;
        }
        if (this.mode == 4) {
            EditorViewModel viewModel = this.viewModel;
            viewModel.pushNav(new ItemModelAlt(SettingCategory.Mine));
            return u6.b0_2.a;
        }
        if (this.mode == 5) {
            EditorViewModel vm = this.viewModel;
            // When popNav returns false, the nav is cleared instead; modes 6 and 9 make the same
            // call but ignore its result.
            if (!vm.popNav()) {
                vm.setNav(null);
            }
            return u6.b0_2.a;
        }
        if (this.mode == 6) {
            this.viewModel.popNav();
            return u6.b0_2.a;
        }
        if (this.mode == 7) {
            this.viewModel.setNav(null);
            return u6.b0_2.a;
        }
        if (this.mode == 8) {
            String deny = Localizer.pick(
                    "\u6ca1\u6709\u9ea6\u514b\u98ce\u6743\u9650\u3002\u5728\u7cfb\u7edf\u8bbe\u7f6e\u91cc\u5141\u8bb8\u540e\u518d\u6309\u4f4f\u8bf4\u3002",
                    "No microphone access. Allow it in system settings, then hold to speak.");
            // This uses the static showMessage form with a null action, so the error offers no
            // button.
            EditorViewModel.showMessage(this.viewModel, deny, StatusTone.Error, null, 4);
            return u6.b0_2.a;
        }
        if (this.mode == 9) {
            this.viewModel.popNav();
            return u6.b0_2.a;
        }
        // Reached for any mode outside 0 to 9, including negatives; it does the same as modes 1
        // and 7.
        this.viewModel.setNav(null);
        return u6.b0_2.a;
    }
}
