// Forwarder: runtime.CompositeKeyHashes is an R8 outline of androidx.compose.runtime.Updater.set(compositeKeyHash, SetCompositeKeyHash); hands on to the Composer; hands on to it.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CompositeKeyHashes {
    private CompositeKeyHashes() {
    }

    public static void update(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
