/*
 * A setter over one state holder, handed to a list or text field as its change callback: it
 * stores the value it is given. Kind 8 is the token name field's, kind 14 the version list's
 * choice (doc or raw); both store the value as it comes.
 * Kind 15 is the help-improve dialog's switch (app.ui2.SettingsActionsContent's default branch).
 */
package app.sayit.jobs;

import androidx.compose.runtime.MutableState;
import functions.Action;
import kotlin.Unit;

public final class StateSetter implements Action {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object j(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
