// Forwarder: a7.i_2 is kotlin.coroutines.jvm.internal.RestrictedSuspendLambda; hands on to it.
package a7;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.RestrictedSuspendLambda implements async.Continuation<Object> {
    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** invokeSuspend, for the subclasses that name it q. */
    public Object q(Object result) throws Exception {
        throw new IllegalStateException("invokeSuspend is not overridden");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return q(result);
        } catch (Exception e) {
            throw i_2.<RuntimeException>rethrow(e);
        }
    }

    /** Throws t unchanged, checked or not, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public y6.c_2 n(Object value, y6.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return n(value, completion instanceof y6.c_2 ? (y6.c_2) completion : new Completion(completion));
    }

    /** A completion of the library (a coroutine) under the short continuation type that n takes; it hands on to it. */
    private static final class Completion implements y6.c_2<Object> {
        private final kotlin.coroutines.Continuation<Object> delegate;

        Completion(kotlin.coroutines.Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
