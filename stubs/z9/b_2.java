// Forwarder: z9.b_2 is kotlin.coroutines.CoroutineContext.Element.DefaultImpls; hands on to it.
package z9;

public final class b_2 {
    private b_2() {
    }

    public static kotlin.coroutines.CoroutineContext e(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    @SuppressWarnings("unchecked")
    public static <T extends kotlin.coroutines.CoroutineContext.Element> T b(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        return (T) kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static kotlin.coroutines.CoroutineContext c(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }
}
