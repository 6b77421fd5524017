// Forwarder: runtime.ComposerOps is an R8 outline of androidx.compose.runtime.Updater.set(compositeKeyHash, SetCompositeKeyHash) and of remember { MutableInteractionSource() } (InteractionSourceKt); hands on to the Composer.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ComposerOps {
    private ComposerOps() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static MutableInteractionSource rememberFlowKeyed(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
