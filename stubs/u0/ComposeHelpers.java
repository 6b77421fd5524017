// Forwarder: u0.ComposeHelpers is an R8 outline of androidx.compose.runtime.Updater.set(compositeKeyHash, SetCompositeKeyHash); hands on to the Composer.
package u0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
