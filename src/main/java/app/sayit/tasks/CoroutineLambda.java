/*
 * A two-argument suspend lambda that advances the recorder of a DecayState receiver by one step
 * toward a fixed target. invoke builds a fresh instance through create, which keeps the captured
 * target and stores the first argument as the receiver, and then runs invokeSuspend on that
 * instance with Unit.
 */
package app.sayit.tasks;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.Function2;
import runtime.ResultUtils;
import kotlin.Unit;

public final class CoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long $target;

    public Object receiver;

    public CoroutineLambda(long target, Continuation continuation) {
        super(2, continuation);
        this.$target = target;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        CoroutineLambda lambda = (CoroutineLambda) create((DecayState) object, (Continuation) object2);
        kotlin.Unit obj = Unit.INSTANCE;
        lambda.invokeSuspend(obj);
        return obj;
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        // Each call gets its own instance, so the target is shared while the receiver belongs to
        // that one call.
        CoroutineLambda lambda = new CoroutineLambda(this.$target, continuation);
        lambda.receiver = obj;
        return lambda;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        ResultUtils.throwOnFailure(obj);
        Recorder recorder = ((DecayState) this.receiver).recorder;
        // Passes the recorder's own state and the captured target, with an amount of 1.
        recorder.advance(recorder.state, $target, 1);
        return Unit.INSTANCE;
    }
}
