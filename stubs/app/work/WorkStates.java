// Forwarder: app.work.WorkStates is androidx.compose.foundation.interaction.PressInteractionKt
// (collectIsPressedAsState, the l5.t_2.j of the other files); hands on to it.
package app.work;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class WorkStates {
    private WorkStates() {
    }

    public static State<Boolean> observeState(InteractionSource source, Composer composer, int changed) {
        return l5.t_2.j(source, composer, changed);
    }
}
