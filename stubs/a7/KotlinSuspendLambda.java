// Forwarder: a7.KotlinSuspendLambda is kotlin.coroutines.jvm.internal.SuspendLambda for the app's Kotlin lambda groups (Kotlin cannot extend a7.j_2, whose Java invokeSuspend(Object) clashes with invokeSuspend(Result)); hands on to it.
package a7;

public abstract class KotlinSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public KotlinSuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
