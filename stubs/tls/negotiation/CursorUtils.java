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
}
