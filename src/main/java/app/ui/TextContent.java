/*
 * Replays one of two small drawing calls when h runs. Kind 0 comes from the (String, float, a_2)
 * constructor and calls RecordScreensKt.ChipButton. Kind 1 comes from the (float, g1.p_2, String)
 * constructor and calls QzIcons.drawQzMark. The trailing int of each constructor is discarded.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui3.QzIcons;

public final class TextContent implements j7.e_2 {
    public final int kind;
    public final float size;
    /**
     * Holds a j7.a_2 for kind 0 but a g1.p_2 for kind 1; h casts it according to kind.
     */
    public final Object action;
    public final String label;

    public TextContent(String label, float size, j7.a_2 action, int i) {
        this.kind = 0;
        this.label = label;
        this.size = size;
        this.action = action;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
            default:
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The value sent to B is fixed at 1, not taken from the discarded constructor int.
                int updateChangedFlags = u0.x_2.B(1);
                RecordScreensKt.ChipButton(this.label, this.size, (j7.a_2) this.action, composer, updateChangedFlags);
                return u6.b0_2.a;
        }
    }
}
