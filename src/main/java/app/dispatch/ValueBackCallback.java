/*
 * Back callback that reads its handler from value on every press, so replacing the held handler
 * changes what later presses run.
 */
package app.dispatch;

import androidx.compose.runtime.MutableState;

import d.y_2;


/** Back-press callback that runs the handler currently held in {@code value}. */
public final class ValueBackCallback extends y_2 {

    public final MutableState value;

    public ValueBackCallback(MutableState value, boolean enabled2) {
        super(enabled2);
        this.value = value;
    }
    @Override
    public final void a() {
        j7.a_2 h = (j7.a_2) value.getValue();
        h.b();
    }
}
