/*
 * Holds the saved state, callback, resume value and label of a suspended CloseIconHolder.fling
 * call. When resumed, it stores the result and calls fling again with itself as the continuation.
 */
package app.sayit.jobs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import ui.GestureScope;

/** Continuation state for a suspending call. */
public final class SuspendContinuation2 extends ContinuationImpl {
        public GestureScope state;
        public Function1 callback;
        public Object result;
        public int label;

        @Override
        public final Object invokeSuspend(Object arg) {
            this.result = arg;
            this.label |= Integer.MIN_VALUE;
            return CloseIconHolder.fling(null, 0L, null, this);
        }

        public SuspendContinuation2(Continuation completion) {
            super(completion);
        }
    }
