/*
 * A click handler on the view model. Variant 0 adds the text, minus its outer characters, as a
 * Note entry and raises focusCounter by one. Any other variant attaches the text under a new id from
 * IdGenerator with the "image" prefix.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;

import app.chat.AppViewModel;
import app.chat.ResultKind;

public final class NoteAction implements j7.a_2 {
    public final int variant;
    public final AppViewModel viewModel;
    public final String text;

    public NoteAction(AppViewModel viewModel, String text, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object b() {
        int i = this.variant;
        kotlin.Unit unit = u6.b0_2.a;
        switch (i) {
            default:
            case 0:
                String str = this.text;
                // Drop the enclosing first and last characters
                String substring = str.substring(1, str.length() - 1);
                ResultKind kind = ResultKind.Note;
                AppViewModel viewModel = this.viewModel;
                viewModel.updateEntry(substring, kind);
                MutableIntState counter = viewModel.focusCounter;
                // The counter is raised only after addEntry has run.
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
        }
    }
}
