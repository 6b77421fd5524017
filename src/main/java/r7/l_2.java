/*
 * Written from its caller (it was missing): the draw block the build named r7.l_2; kind 14 is the
 * search field's (ButtonComponentsKt.SearchField, remembered once): it draws the field's content.
 */
package r7;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Unit;

public final class l_2 implements j7.c_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        ContentDrawScope scope = (ContentDrawScope) obj;
        k7.j_2.e("$this$drawWithContent", scope);
        scope.drawContent();
        return Unit.INSTANCE;
    }
}
