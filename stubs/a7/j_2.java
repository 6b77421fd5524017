// Forwarder: a7.j_2 is kotlin.coroutines.jvm.internal.SuspendLambda; hands on to it.
package a7;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public j_2(int arity, kotlin.coroutines.Continuation completion) {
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
            throw j_2.<RuntimeException>rethrow(e);
        }
    }

    /** Throws t unchanged, checked or not, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** create(value, completion), for the subclasses that name it n. */
    public kotlin.coroutines.Continuation<Object> n(Object value, kotlin.coroutines.Continuation<Object> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return n(value, completion);
    }
}
