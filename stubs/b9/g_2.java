// Forwarder: b9.g_2 holds statics of several libraries that the build merged into one class (kotlin ranges and io, kotlinx.serialization builtins, lifecycle-viewmodel-compose viewModel, Compose TextUnit); hands each on to its own library.
package b9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import java.io.Closeable;
import java.util.List;
import java.util.Set;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class g_2 {
    private g_2() {
    }

    /** KSerializer.nullable. */
    public static <T> KSerializer<T> B(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** ListSerializer(element). */
    public static <T> KSerializer<List<T>> d(KSerializer<T> element) {
        return BuiltinSerializersKt.ListSerializer(element);
    }

    /** Closeable.closeFinally(cause), the end of use {}. */
    public static void l(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Float.coerceIn(min, max). */
    public static float r(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Int.coerceIn(min, max). */
    public static int s(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** start until end, as the p7.d_2 range that its caller's sort and loop read. */
    public static p7.d_2 U(int start, int end) {
        return new p7.d_2(start, end - 1);
    }

    /** Compose Int.sp, a packed TextUnit. */
    public static long C(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Compose TextUnit pack(unitType, value). */
    public static long J(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    /** viewModel(modelClass, viewModelStoreOwner, key, factory, extras). */
    public static <VM extends ViewModel> VM Q(KClass<VM> modelClass, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, 0, 0);
    }

    /** JsonObjectBuilder.put(key, String). */
    public static kotlinx.serialization.json.JsonElement M(kotlinx.serialization.json.JsonObjectBuilder builder, String key, String value) {
        return kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }

    /** JsonObjectBuilder.put(key, Boolean). */
    public static kotlinx.serialization.json.JsonElement L(kotlinx.serialization.json.JsonObjectBuilder builder, String key, Boolean value) {
        return kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }

    /** Json(from, builderAction). */
    public static kotlinx.serialization.json.Json a(kotlinx.serialization.json.Json from, kotlin.jvm.functions.Function1 builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(from, builderAction);
    }
}
