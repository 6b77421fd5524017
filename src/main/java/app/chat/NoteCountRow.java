/*
 * Composes a muted label that counts notes and adds a to-do count only when that count is
 * positive, after checking the row receiver for null.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

import app.notes.reorganize.Localizer;

import app.ui3.ComponentsKt;
import app.ui3.Palette;

public final class NoteCountRow implements j7.f_2 {
    public final int todoCount;
    public final int noteCount;

    public NoteCountRow(int todoCount, int noteCount) {
        this.todoCount = todoCount;
        this.noteCount = noteCount;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        RowScope $this$QzEchoRow = (RowScope) p0;
        Composer $composer = (Composer) p1;
        int $changed = (Integer) p2;
        k7.j_2.e("$this$QzEchoRow", $this$QzEchoRow);
        // When Composer.shouldExecute allows a skip, skipToGroupEnd keeps the previous output
        // instead of rebuilding the label.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            int todoCount = this.todoCount;
            int noteCount = this.noteCount;
            String labelText = todoCount > 0
                    ? Localizer.pick(noteCount + " \u6761 \u00b7 " + todoCount + " \u4ef6\u5f85\u529e",
                            noteCount + " notes \u00b7 " + todoCount + " to-dos")
                    : Localizer.pick(noteCount + " \u6761", noteCount + " notes");
            ComponentsKt.labelText(labelText, Palette.muted, $composer, 0, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
