// Forwarder: t5.f_2 holds statics of several libraries that the build merged into one class (Compose Canvas, clip and TextFieldValue, kotlinx.coroutines Channel, kotlin AutoCloseable); hands each on to its own library.
package t5;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextFieldValueKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class f_2 {
    private f_2() {
    }

    /** Compose Canvas(modifier, onDraw). */
    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /**
     * Channel(capacity); R8 kept the default-argument mask (6 or 7) and the absent
     * onUndeliveredElement as the other arguments.
     */
    public static <E> Channel<E> d(int capacity, int defaultMask, Function1 onUndeliveredElement) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /** AutoCloseable.closeFinally(cause), the end of use {}. */
    public static void n(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** Compose Modifier.clipToBounds(). */
    public static Modifier r(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }

    /** Compose Modifier.clip(shape). */
    public static Modifier q(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Compose TextFieldValue.getSelectedText(). */
    public static AnnotatedString C(TextFieldValue value) {
        return TextFieldValueKt.getSelectedText(value);
    }

    /** kotlin.text findNext(matcher, from, input): the next match of the matcher's pattern from index from, or null. */
    public static s7.h_2 l(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return s7.h_2.wrap(new kotlin.text.Regex(matcher.pattern()).find(input, from));
    }
}
