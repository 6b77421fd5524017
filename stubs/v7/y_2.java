// Forwarder: v7.y_2 is the build's merge of kotlinx.coroutines BuildersKt, CoroutineScopeKt, DelayKt, JobKt, TimeoutKt, ExecutorsKt, CompletableDeferredKt and JobSupportKt; hands on to them.
package v7;

import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.TimeoutKt;

public final class y_2 {
    /** JobSupportKt.COMPLETING_WAITING_CHILDREN */
    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private y_2() {
    }

    /** CompletableDeferred() */
    public static CompletableDeferred a() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** Job() */
    public static CompletableJob c() {
        return JobKt.Job((Job) null);
    }

    /** runBlocking(block) */
    public static Object C(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw y_2.<RuntimeException>rethrow(e);
        }
    }

    /** unboxState */
    public static Object F(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** withContext(context, block) */
    public static Object H(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** coroutineScope(block) */
    public static Object j(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** withTimeout(timeMillis, block) */
    public static Object J(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }

    /** delay(timeMillis) */
    public static Object k(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** ensureActive() */
    public static void l(Job job) {
        JobKt.ensureActive(job);
    }

    /** Executor.asCoroutineDispatcher() */
    public static CoroutineDispatcher n(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    /** CoroutineContext.isActive */
    public static boolean v(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    /** launch(scope, context, start, block); bit 1 of mask takes the default context, bit 2 the default start. */
    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
