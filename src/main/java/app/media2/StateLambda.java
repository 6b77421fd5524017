/*
 * The click of a task's due chip (app.ui.TodoRowContent kind 0), written from its caller: kind 12
 * opens the task's date menu by setting the remembered flag the chip reads as expanded.
 */
package app.media2;

import androidx.compose.runtime.MutableState;

public final class StateLambda implements j7.Clock {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.state.setValue(Boolean.TRUE);
        return u6.b0_2.a;
    }
}
