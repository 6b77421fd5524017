// Forwarder: a.a_2 holds statics of several libraries that the build merged into one class (kotlin ranges and io, OkHttp MediaType, AndroidX ContextCompat); hands each on to its own library.
package a;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;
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
}
