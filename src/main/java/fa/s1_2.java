/*
 * Written from its callers (it was missing): the semantics blocks the build named fa.s1_2 that read a
 * node out by the text they capture. Kind 10 is a pill button's description (ButtonComponentsKt
 * QzPillButton), 11 the search field's text field and 12 the whole field (SearchField's column).
 */
package fa;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class s1_2 implements j7.c_2 {
    public final String text;
    public final int kind;

    public s1_2(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        k7.j_2.e("$this$semantics", receiver);
        SemanticsPropertiesKt.setContentDescription(receiver, this.text);
        return Unit.INSTANCE;
    }
}
