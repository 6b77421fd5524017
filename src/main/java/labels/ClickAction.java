/*
 * Written from its callers (app.items.NotePanelsKt): the semantics blocks of the note screen, which
 * capture nothing and are told apart by kind. Kinds 26, 27 and 28 (the "Related" and the section
 * headers, the note's title) mark the node as a heading. Kinds 25 (the box of a part that could not
 * be read) and 29 (the audio part's seek bar): no caller and no twin in the tree says what they set,
 * so they set nothing.
 */
package labels;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

public final class ClickAction implements j7.c_2 {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object receiver) {
        switch (this.kind) {
            case 26:
            case 27:
            case 28:
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) receiver);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
