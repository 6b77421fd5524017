/*
 * Variant 1 of app.ui.NoteAction (attaches the text under a new image id), which no file creates,
 * moved here verbatim; variant 0 (EmptyState's example sentence, which RecordScreensKt creates)
 * stays in NoteAction.java. Out of the build (README).
 */
/*
 * A click handler on the view model. Variant 0 adds the text, minus its outer characters, as a
 * Note entry and raises focusCounter by one. Any other variant attaches the text under a new id from
 * IdGenerator with the "image" prefix.
 */
package app.ui;

import app.notes.reorganize.IdGenerator;

import androidx.compose.runtime.MutableIntState;

import app.chat.AppViewModel;
import app.chat.EntryKind;

public final class NoteActionAppRoles implements j7.a_2 {
    public final int variant;
    public final AppViewModel viewModel;
    public final String text;

    public NoteActionAppRoles(AppViewModel viewModel, String text, int variant) {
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
                this.viewModel.attach(IdGenerator.newId("image"), this.text);
                return unit;
        }
    }
}
