// Forwarder: runtime.RuntimeHelpers is an R8 outline of androidx.compose.runtime.Updater.set(compositeKeyHash, SetCompositeKeyHash) and of remember { MutableInteractionSource() } (InteractionSourceKt); hands on to the Composer.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static MutableInteractionSource newFlowHolder(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static MutableInteractionSource createInteractionSource(Composer composer) {
        return newFlowHolder(composer);
    }

    /** u0.a_2.a: a data class's hashCode step (hash + the float's hash) * factor, under this outline's name. */
    public static int hashFloat(float value, int hash, int factor) {
        return u0.a_2.a(value, hash, factor);
    }

    /** A data class's toString step: appends the four parts in order. */
    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }
}
