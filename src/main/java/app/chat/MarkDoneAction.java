/*
 * Toggles an item's done state through b(). A done item goes to removeFile; otherwise the item is
 * stored back in itemsById with a fresh timestamp, synced by a launched SyncFolderCoroutine,
 * confirmed by a short pulse and reported in a Done message whose Put back action is a
 * PutBackAction.
 */
package app.chat;

import androidx.lifecycle.r0_2;

import app.notes.reorganize.Localizer;

import app.model.UpcomingItem;

import app.ui3.StatusTone;

import app.recording.ui.EditorViewModel;
import app.recording.ui.SyncFolderCoroutine;
import app.feedback.PulseKt;

public final class MarkDoneAction implements j7.a_2 {
    public final boolean done;
    public final EditorViewModel viewModel;
    public final UpcomingItem note;

    public MarkDoneAction(boolean done, EditorViewModel viewModel, UpcomingItem note) {
        this.done = done;
        this.viewModel = viewModel;
        this.note = note;
    }

    @Override
    public final Object b() {
        EditorViewModel viewModel = this.viewModel;
        UpcomingItem note = this.note;
        if (this.done) {
            viewModel.removeFile(note);
        } else {
            // getClass throws NullPointerException on a null viewModel before any state changes.
            viewModel.getClass();
            k7.j_2.e("t", note);
            // The copy receives System.currentTimeMillis() and is stored under the same note.id
            // key.
            viewModel.itemsById.put(note.id, UpcomingItem.copy(note, null, System.currentTimeMillis(), 1023));
            v7.y_2.x(r0_2.g(viewModel), null, null, new SyncFolderCoroutine(viewModel, note, null, 0), 3);
            PulseKt.pulse(viewModel.getApplication(), 45L, 5);
            String text = note.text;
            String title = Localizer.pick("\u505a\u5b8c\u4e86\uff1a" + text, "Done: " + text);
            t5.u_2 undo = new t5.u_2(Localizer.pick("\u653e\u56de", "Put back"), new PutBackAction(viewModel, note));
            viewModel.showMessage(title, StatusTone.Done, undo);
        }
        return u6.b0_2.a;
    }
}
