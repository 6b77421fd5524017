/*
 * Keeps the state of one suspended a0.h0_2.a call in scope, state, result and label across
 * suspensions; q saves the resumed value, then calls a0.h0_2.a again with this continuation.
 */
package app.sayit.jobs;

// Continuation for a suspended call to a0.h0_2.a; q marks it resumed and re-enters that call.
public final class SuspendContinuation extends a7.c_2 {
            public z1.f0_2 scope;
            public k7.s_2 state;
            public Object result;
            public int label;
            public SuspendContinuation(kotlin.coroutines.Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object q(Object $result) {
                this.result = $result;
                this.label |= Integer.MIN_VALUE;
                return a0.h0_2.a(null, 0L, this);
            }
        }
