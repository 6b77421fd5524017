/*
 * The keyboard action of ButtonComponentsKt.TextField (kind 1): every IME action of the field (done,
 * go, next, previous, search, send) runs the field's trailing action, when it has one.
 */
package clicks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements j7.c_2 {
    public final int kind;
    public final j7.a_2 action;

    public ClickAction(int kind, j7.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.action != null) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
