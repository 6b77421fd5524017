/*
 * The branches of app.sayit.tasks.StateSetterFunction whose classes are not yet in the build: 1
 * (app.selection.SelectionPair, app.dispatch2.AnnotatedText), 3 (app.geometry.TouchPoint) and 5,
 * 6 and 8 (app.prefs.AppPreference). No file creates these selectors yet; each joins
 * StateSetterFunction.java again once its classes compile. Until then this file stays out of the
 * build (README).
 */
package app.sayit.tasks;

import app.geometry.TouchPoint;
import app.prefs.AppPreference;
import app.dispatch2.AnnotatedText;
import app.runtime.MutableValue;
import app.selection.SelectionPair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterFunctionAppRoles implements Function1 {
    public final int selector;
    public final MutableValue state;

    public StateSetterFunctionAppRoles(MutableValue state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.selector) {
            case 1: {
                SelectionPair pair = (SelectionPair) arg;
                // preferSecond decides which of the two texts is stored.
                AnnotatedText text = pair.preferSecond ? pair.second : pair.first;
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 3: {
                // The stored Function1 receives the point, and the state itself is not changed.
                TouchPoint point = (TouchPoint) arg;
                ((Function1) this.state.getValue()).invoke(point);
                return Unit.INSTANCE;
            }
            case 5:
                this.state.setValue((AppPreference) arg);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue((AppPreference) arg);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue((AppPreference) arg);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + this.selector);
        }
    }
}
