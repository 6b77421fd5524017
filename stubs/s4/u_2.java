// Forwarder: s4.u_2 holds statics of several libraries that the build merged into one class (kotlin collections, comparisons and text; Compose's alpha modifier); hands each on to its own library.
package s4;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.CharsKt;

public final class u_2 {
    private u_2() {
    }

    /** listOf(element). */
    public static <T> List<T> n0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> o0(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** compareValues(a, b). */
    public static <T extends Comparable<?>> int T(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** checkRadix(radix). */
    public static int Q(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** createListBuilder(). */
    public static <E> List<E> X() {
        return CollectionsKt.createListBuilder();
    }

    /** throwIndexOverflow(). */
    public static void w0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** throwCountOverflow(). */
    public static void v0() {
        CollectionsKt.throwCountOverflow();
    }

    /** Compose Modifier.alpha(alpha). */
    public static Modifier H(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
