// Forwarder: compose.runtime.ComposeHelpers is an R8 outline of the Compose runtime: remember { MutableInteractionSource() } and the
// tail of Updater.set(compositeKeyHash, SetCompositeKeyHash); hands on to them.
package compose.runtime;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static MutableInteractionSource createFlowHolder(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static void updateNode(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
