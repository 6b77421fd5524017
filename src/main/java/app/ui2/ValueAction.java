/*
 * Written from its callers (it was missing): the click of a settings button that opens or closes a
 * confirmation dialog by setting the dialog's visibility state. Kinds 12 (DataManagementContent's
 * reorganize button) and 17 (its delete-trial-data button) show the dialog; kinds 13 (the
 * reorganize dialog's "Not now") and 11 (the delete dialog's "Keep") hide it again.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

public final class ValueAction implements functions.Callback<Object> {
    public final MutableState state;
    public final int kind;

    public ValueAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 12:
            case 17:
                state.setValue(Boolean.TRUE);
                break;
            case 11:
            case 13:
                state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalArgumentException("ValueAction has no kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
