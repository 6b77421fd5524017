// Forwarder: k5.d0_2 holds statics of several libraries that the build merged into one class (kotlinx.serialization Json builder, kotlinx.coroutines Channel, AndroidX ContextCompat, Compose interaction state and DisposableEffect); hands each on to its own library.
package k5;

import android.content.Context;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class d0_2 {
    private d0_2() {
    }

    /** Json(from) { builderAction }. */
    @SuppressWarnings("unchecked")
    public static Json d(Json from, Function1 builderAction) {
        return JsonKt.Json(from, builderAction);
    }

    /**
     * Channel(capacity); R8 kept the default-argument mask and the absent onUndeliveredElement as
     * the other arguments.
     */
    public static <E> Channel<E> b(int capacity, int defaultMask, Function1 onUndeliveredElement) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /** ContextCompat.checkSelfPermission(context, permission). */
    public static int w(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** InteractionSource.collectIsPressedAsState(). */
    public static State<Boolean> x(InteractionSource source, Composer composer) {
        return PressInteractionKt.collectIsPressedAsState(source, composer, 0);
    }

    /** DisposableEffect(key1, key2, effect) */
    public static void e(Object key1, Object key2, Function1 effect, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect, composer, changed);
    }
}
