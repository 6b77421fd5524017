// Forwarder: coroutines.ContinuationImpl is kotlin.coroutines.jvm.internal.ContinuationImpl for some subclasses and
// SuspendLambda for others (arity constructor); it extends SuspendLambda, which is a ContinuationImpl.
package coroutines;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(0, completion);
    }

    public ContinuationImpl(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
