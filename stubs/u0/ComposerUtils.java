// Forwarder: u0.ComposerUtils is an R8 outline of androidx.compose.runtime.Updater.set(compositeKeyHash, SetCompositeKeyHash); hands on to the Composer.
package u0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static String describeCount(String prefix, int count, String suffix) {
        return prefix + count + suffix;
    }
}
