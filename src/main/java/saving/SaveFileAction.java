/*
 * Written from its caller (app.items.NotePanelsKt.showNoteDetail's menu, kind 29): "Save as file"
 * opens the document picker with the note's file name (NoteExporter.recordPath: capture date and
 * title, or preview); the picker's result writes the Markdown (callbacks.SaveLambda). The other
 * build's twin is kind 23 of compose.SwitchTask (SwitchTaskAppRoles.java).
 */
package saving;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.config2.SessionSummary;
import app.message.NoteExporter;

public final class SaveFileAction implements j7.a_2 {
    public final int kind;
    public final ManagedActivityResultLauncher launcher;
    public final SessionSummary note;

    public SaveFileAction(int kind, ManagedActivityResultLauncher launcher, SessionSummary note) {
        this.kind = kind;
        this.launcher = launcher;
        this.note = note;
    }

    @Override
    public final Object b() {
        SessionSummary note = this.note;
        this.launcher.launch(NoteExporter.recordPath(note.capturedAt, note.id, note.title, note.preview));
        return u6.b0_2.a;
    }
}
