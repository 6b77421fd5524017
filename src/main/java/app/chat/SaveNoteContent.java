/*
 * Composes either a caption asking to save the given title, shown in quotes, or the title as a
 * text block, depending on which constructor was used.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import app.notes.reorganize.Localizer;

import app.ui3.ComponentsKt;
import app.ui3.Palette;
import app.ui3.TextKt;
import app.ui3.TextStyle;
import app.ui3.TextStyles;

public final class SaveNoteContent implements j7.e_2 {
    // 0: "save" caption for the title, otherwise the title block
    public final int mode;
    public final String title;

    public SaveNoteContent(String title) {
        mode = 0;
        this.title = title;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        switch (mode) {
            case 0:
                {
                    Composer $composer = (Composer) p0;
                    int $changed = (Integer) p1;
                    // The body runs unless Composer.shouldExecute allows a skip; with p1 = 2,
                    // ($changed & 3) equals 2, so the first argument is false.
                    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        String t = this.title;
                        // For the title "Lunch" the English caption is Save “Lunch”, drawn in the
                        // caption style recoloured with Palette.ink.
                        TextKt.drawText(Localizer.pick(a0.i_2.l("\u8bb0\u4e0b\u300c", t, "\u300d"), "Save \u201c" + t + "\u201d"),
                                TextStyle.copy(TextStyles.caption, 0L, 0.0F, null, Palette.ink, 31), null, null, 0, 0, 0,
                                null, $composer, 0, 508);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
            default:
                {
                    Composer $composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // The incoming change bits are never used, and u0.w_2.A always gets 1 here.
                    int $changed = u0.w_2.A(1);
                    ComponentsKt.textBlock(this.title, $composer, $changed);
                    return u6.b0_2.a;
                }
        }
    }

    /**
     * The int argument is never stored; it only selects this overload, which sets mode 1.
     */
    public SaveNoteContent(String title, int unused) {
        mode = 1;
        this.title = title;
    }
}
