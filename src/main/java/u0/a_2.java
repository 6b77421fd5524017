package u0;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Outlined snippets that the composables share: the tail of a node's composite-key-hash update, a remembered
 * interaction source, and a string built around a count.
 */
public final class a_2 {
    private a_2() {}

    /** Remembers the new hash and hands it to the node's setter. */
    public static void l(int remembered, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(hash), setter);
    }

    /** A new interaction source, remembered in the current slot. */
    public static MutableInteractionSource e(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static String g(String prefix, int count, String suffix) {
        return prefix + count + suffix;
    }
}
