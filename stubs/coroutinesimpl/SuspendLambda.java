// Forwarder: coroutinesimpl.SuspendLambda is kotlin.coroutines.jvm.internal.SuspendLambda; hands on to it.
package coroutinesimpl;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
