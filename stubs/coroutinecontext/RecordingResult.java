// Forwarder: coroutinecontext.RecordingResult is kotlin.coroutines.CoroutineContext.Element; its fold takes the
// operation first.
package coroutinecontext;

public interface RecordingResult extends kotlin.coroutines.CoroutineContext.Element {
    /** fold, with its parameters reordered. */
    Object fold(functions.Function2 operation, Object initial);

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return (R) fold((functions.Function2<Object, Object, Object>) (a, b) -> ((kotlin.jvm.functions.Function2) operation).invoke(a, b), initial);
    }
}
