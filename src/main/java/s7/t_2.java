/*
 * Written from its caller (it was missing): the lambda the build named s7.t_2; kind 1 is the search
 * field's header (ButtonComponentsKt.SearchField, inside its AnimatedVisibility): the suggestions it
 * is given, drawn by app.ui3.SearchFieldHeader.
 */
package s7;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import app.ui3.SearchFieldPartsKt;
import java.util.List;
import kotlin.Unit;

public final class t_2 implements j7.f_2 {
    public final int kind;
    public final Object captured;

    public t_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        k7.j_2.e("$this$AnimatedVisibility", (AnimatedVisibilityScope) scope);
        SearchFieldPartsKt.SearchFieldHeader((List) this.captured, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
