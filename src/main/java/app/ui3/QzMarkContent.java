package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of QzIcons.drawQzMark (moved out of app.ui.TextContent, whose other kind is a
 * record screen's chip): replays the mark with its size, modifier and label.
 */
public final class QzMarkContent implements j7.e_2 {
    public final float size;
    public final Object action;
    public final String label;

    public QzMarkContent(float size, Modifier action, String label, int i) {
        this.size = size;
        this.action = action;
        this.label = label;
    }

    @Override
    public final Object h(Object first, Object second) {
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                // Kind 1 uses the fixed 391 instead.
                int updateChangedFlags2 = u0.x_2.B(391);
                QzIcons.drawQzMark(this.size, (Modifier) this.action, this.label, composer2, updateChangedFlags2);
                return u6.b0_2.a;
    }
}
