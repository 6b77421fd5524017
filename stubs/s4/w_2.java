// Forwarder: s4.w_2 holds statics of several libraries that the build merged into one class (kotlin.io byte streams, kotlinx.coroutines runBlocking, Compose geometry Size); hands each on to its own library.
package s4;

import androidx.compose.ui.geometry.SizeKt;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class w_2 {
    private w_2() {
    }

    /** InputStream.copyTo(out) with the default buffer size. */
    public static long M(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    /** InputStream.readBytes(). */
    public static byte[] o0(InputStream in) {
        return ByteStreamsKt.readBytes(in);
    }

    /** runBlocking(block), in an empty context. */
    @SuppressWarnings("unchecked")
    public static Object v0(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw w_2.<RuntimeException>rethrow(e);
        }
    }

    /** Throws t unchanged, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** Compose Size(width, height), packed. */
    public static long E(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
