// Forwarder: a.a_2 holds statics of several libraries that the build merged into one class (kotlin ranges and io, OkHttp MediaType, AndroidX ContextCompat, Compose Image, Crossfade, clip and Font); hands each on to its own library.
package a;

import android.content.Context;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import androidx.core.content.ContextCompat;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import okhttp3.MediaType;

public final class a_2 {
    private a_2() {
    }

    /** Float.coerceIn(min, max). */
    public static float A(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Int.coerceIn(min, max). */
    public static int B(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** start until end. */
    public static IntRange l0(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** InputStream.copyTo(out) with the default buffer size. */
    public static long D(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    /** OkHttp String.toMediaType(). */
    public static MediaType P(String mediaType) {
        return MediaType.Companion.get(mediaType);
    }

    /** ContextCompat.checkSelfPermission(context, permission). */
    public static int y(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Compose Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void d(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /**
     * Compose Image(bitmap, contentDescription, modifier, contentScale) with the default alignment,
     * alpha and color filter (the defaults R8 dropped).
     */
    public static void e(ImageBitmap bitmap, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer) {
        a_2Calls.image(bitmap, contentDescription, modifier, contentScale, composer, 0);
    }

    /** Compose Crossfade(targetState, modifier, animationSpec, label, content); a null modifier is the default one. */
    @SuppressWarnings("unchecked")
    public static <T> void d(T targetState, Modifier modifier, FiniteAnimationSpec<Float> animationSpec, String label, Function3 content, Composer composer, int changed) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, modifier == null ? 1 << 1 : 0);
    }

    /** Compose Modifier.clip(shape). */
    public static Modifier u(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Compose Font(resId, weight). */
    public static Font g(int resId, FontWeight weight) {
        return a_2Calls.font(resId, weight);
    }

    /** kotlin.text's findNext(from, input): the first match of matcher's pattern in input at or after from, or null. */
    public static s7.h_2 l(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return s7.h_2.wrap(a_2Calls.findNext(matcher, from, input));
    }
}
