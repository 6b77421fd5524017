// Forwarder: y6.f_2 is kotlin.coroutines.CoroutineContext.Element; its members under the build's names (O plus, Q
// fold, v get, x minusKey) stand for the real ones.
package y6;

public interface f_2 extends kotlin.coroutines.CoroutineContext.Element {
    /** plus. */
    kotlin.coroutines.CoroutineContext O(kotlin.coroutines.CoroutineContext context);

    /** fold, with its parameters reordered. */
    Object Q(j7.Function2 operation, Object initial);

    /** get. */
    kotlin.coroutines.CoroutineContext.Element v(kotlin.coroutines.CoroutineContext.Key key);

    /** minusKey. */
    kotlin.coroutines.CoroutineContext x(kotlin.coroutines.CoroutineContext.Key key);

    @Override
    default kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return O(context);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return (R) Q(new j7.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object accumulated, Object element) {
                return ((kotlin.jvm.functions.Function2) operation).invoke(accumulated, element);
            }
        }, initial);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return (E) v(key);
    }

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return x(key);
    }
}
