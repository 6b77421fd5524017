// Forwarder: interactions.WorkSettings is androidx.compose.foundation.interaction.PressInteractionKt (collectIsPressedAsState); hands on to it.
package interactions;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class WorkSettings {
    private WorkSettings() {
    }

    public static State<Boolean> observe(InteractionSource source, Composer composer, int changed) {
        return PressInteractionKt.collectIsPressedAsState(source, composer, changed);
    }
}
