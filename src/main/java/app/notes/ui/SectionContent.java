/*
 * Restart lambda that calls NoteScreens.showRelatedNotes again with the editor, section, title and
 * item list it captured, using the composer it is handed. Both mode branches make the identical
 * call, so the mode does not change behaviour.
 */
package app.notes.ui;

import androidx.compose.runtime.Composer;
import app.model.SessionSummary;
import app.recording.ui.EditorViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u0.w_2;

public final class SectionContent implements Function2 {
    public final int mode;
    public final EditorViewModel editor;
    public final SessionSummary section;
    public final String title;
    public final List items;
    /**
     * Change flags from the original call, reused every time this lambda runs.
     */
    public final int flags;

    public SectionContent(EditorViewModel editorViewModel, SessionSummary sessionSummary, String str, List list, int i, int i6) {
        this.mode = i6;
        this.editor = editorViewModel;
        this.section = sessionSummary;
        this.title = str;
        this.items = list;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // OR-ing in 1 sets the lowest bit of the stored flags before they go to w_2.A;
                    // for example, 6 becomes 7 and 7 stays 7.
                    int changedFlags = w_2.A(this.flags | 1);
                    NoteScreens.showRelatedNotes(this.editor, this.section, this.title, this.items, composer, changedFlags);
                    break;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changedFlags2 = w_2.A(this.flags | 1);
                    NoteScreens.showRelatedNotes(this.editor, this.section, this.title, this.items, composer2, changedFlags2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
