/*
 * Writes a fixed value into one shared state, chosen by mode: 0 clears it to an empty string, 2
 * sets "raw", 3 sets null, and 1 or any other mode sets true.
 */
package app.notes.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ResetStateAction implements Function0 {
    public final int mode;
    public final MutableState state;

    public ResetStateAction(MutableState mutableValue, int i) {
        this.mode = i;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue("");
                break;
            case 1:
                this.state.setValue(true);
                break;
            case 2:
                this.state.setValue("raw");
                break;
            case 3:
                this.state.setValue(null);
                break;
            // Modes 4 and above, and negative modes, behave exactly like mode 1.
            default:
                this.state.setValue(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
