// Merged class: the build put library statics into the app's base class of the api answers (None, Answer,
// Move, Accept, New, Reject): kotlin.io.CloseableKt.closeFinally and kotlinx.serialization.json.Json(from, builder),
// each handed on to its library.
package tls.negotiation;

public abstract class CursorUtils {
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** kotlinx.serialization.json.Json(from, builderAction). */
    public static kotlinx.serialization.json.Json buildJson(kotlinx.serialization.json.Json from, kotlin.jvm.functions.Function1 builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(from, builderAction);
    }

    /** androidx.lifecycle.viewmodel.compose.viewModel(modelClass, owner, key, factory, extras), composed with the given composer. */
    public static androidx.lifecycle.ViewModel viewModel(kotlin.reflect.KClass modelClass, androidx.lifecycle.ViewModelStoreOwner owner, String key, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, 0, 0);
    }
}
