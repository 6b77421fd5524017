// Forwarder: continuation.ContinuationImpl is kotlin.coroutines.jvm.internal.ContinuationImpl; hands on to it.
package continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /** invokeSuspend, for the subclasses that name it q; it may throw what the suspend function throws. */
    public Object q(Object result) throws Exception {
        throw new IllegalStateException("invokeSuspend is not overridden");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return q(result);
        } catch (Exception e) {
            throw ContinuationImpl.<RuntimeException>rethrow(e);
        }
    }

    /** Throws t unchanged, checked or not, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
