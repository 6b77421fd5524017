/*
 * Binds one Compose MutableState and, by selector, either stores the argument in it or, for
 * selector 0, applies the function held in it. Only selectors 0, 2, 4, 7 and 9 to 12 have their
 * own case; every other value, including 1, 3, 5, 6, 8 and negatives, takes the default branch and
 * stores a non-null TextFieldValue.
 */
package app.sayit.tasks;

import java.util.List;

import app.lang.Checks;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes to or reads from one MutableValue, chosen by selector. Selectors above 12 take the
 * default branch, which stores a TextFieldValue.
 */
public final class StateSetterFunction implements Function1 {
    public final int selector;
    /**
     * Null is tolerated only by selector 2; every other branch calls a method on it directly.
     */
    public final MutableState state;

    public StateSetterFunction(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.selector) {
            case 0: {
                Float value = (Float) arg;
                value.getClass();
                // The state must hold a Function1 returning a Number; the result is unboxed to
                // float, nothing is written back, and getClass above rejects a null argument.
                return ((Number) ((Function1) this.state.getValue()).invoke(value)).floatValue();
            }
            case 2: {
                List list = (List) arg;
                MutableState target = this.state;
                // A null state makes this a no-op; the list is stored as given, null included.
                if (target != null) {
                    target.setValue(list);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) arg;
                // Cases 4, 7 and 9 to 12 are identical: a null String fails the check before
                // anything is stored.
                Checks.paramNotNull("it", text);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) arg;
                Checks.paramNotNull("it", text);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) arg;
                Checks.paramNotNull("it", text);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 10: {
                String text = (String) arg;
                Checks.paramNotNull("it", text);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 11: {
                String text = (String) arg;
                Checks.paramNotNull("it", text);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 12: {
                String text = (String) arg;
                Checks.paramNotNull("it", text);
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            default: {
                TextFieldValue config = (TextFieldValue) arg;
                Checks.paramNotNull("it", config);
                this.state.setValue(config);
                return Unit.INSTANCE;
            }
        }
    }
}
