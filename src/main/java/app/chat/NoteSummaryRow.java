/*
 * Composes a count-based text for two scopes. In a row it is a muted note-count label; in a column
 * it is a fact label counting notes without titles or sections. Both branches check their receiver
 * for null and call skipToGroupEnd when Composer.shouldExecute allows a skip.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;

import app.notes.reorganize.Localizer;

import app.ui3.ComponentsKt;
import app.ui3.Palette;

/**
 * Mode 0 casts p0 to RowScope and every other mode casts it to ColumnScope. The caller must pass the matching
 * receiver or the cast fails.
 */
public final class NoteSummaryRow implements j7.f_2 {
    // Mode: 0 = "$count notes" label, otherwise "$count without titles or sections" fact
    public final int mode;
    /**
     * Shown as given: nothing keeps it positive, so 0 or a negative number appears unchanged.
     */
    public final int count;

    public NoteSummaryRow(int count, int mode) {
        this.mode = mode;
        this.count = count;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        if (this.mode == 0) {
            RowScope $this$QzEchoRow = (RowScope) p0;
            Composer $composer = (Composer) p1;
            int $changed = (Integer) p2;
            k7.j_2.e("$this$QzEchoRow", $this$QzEchoRow);
            if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                int count = this.count;
                // A count of 5 gives the English text "5 notes".
                ComponentsKt.labelText(Localizer.pick(count + " \u6761", count + " notes"), Palette.muted, $composer, 0, 0);
            } else {
                $composer.skipToGroupEnd();
            }
            return u6.b0_2.a;
        }
        ColumnScope $this$QzFact = (ColumnScope) p0;
        Composer $composer = (Composer) p1;
        int $changed = (Integer) p2;
        k7.j_2.e("$this$QzFact", $this$QzFact);
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            int simpleCount = this.count;
            // With simpleCount 0 the English text reads "0 without titles or sections". The label
            // gets null as its second argument instead of the muted palette colour.
            ComponentsKt.label(Localizer.pick(simpleCount + " \u6761\u6ca1\u6709\u6807\u9898\u4e0e\u5206\u8282",
                    simpleCount + " without titles or sections"), null, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
