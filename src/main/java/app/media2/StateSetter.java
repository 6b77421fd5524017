/*
 * A click that opens what a remembered flag shows, written from its callers (kind 6: the project
 * pane's "Project settings" menu item sets the flag that shows the project settings sheet; kind 11:
 * the project sheet's merge row opens the merge picker).
 */
package app.media2;

import androidx.compose.runtime.MutableState;

public final class StateSetter implements j7.a_2 {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return u6.b0_2.a;
    }
}
