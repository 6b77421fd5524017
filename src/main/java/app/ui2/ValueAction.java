/*
 * The app's action group that the settings' confirmation dialogs (ReorganizeDialogContent) name
 * app.ui2.ValueAction, written from its callers: kinds 11 ("Keep") and 13 ("Not now") close the
 * dialog by setting its shown flag back to false.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import functions.Callback;

import kotlin.Unit;

public final class ValueAction implements Callback {
    private final MutableState shown;
    private final int kind;

    public ValueAction(MutableState shown, int kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 11 && kind != 13) {
            throw new IllegalArgumentException("ValueAction has no kind " + kind);
        }
        shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
