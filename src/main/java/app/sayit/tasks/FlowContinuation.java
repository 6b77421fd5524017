/*
 * Suspension state for FlowDefaults.detect, holding the pending SampleScope and next function
 * across suspension. invokeSuspend records the result, sets the sign bit of resumeLabel and
 * re-enters detect with this object and null or zero for every other argument.
 */
package app.sayit.tasks;

import app.sampling.SampleScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class FlowContinuation extends ContinuationImpl {
   public SampleScope pending;
   public Function1 next;
   public Object result;
   public int resumeLabel;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      return FlowDefaults.detect(null, 0L, null, this);
   }

   public FlowContinuation(Continuation completion) {
      super(completion);
   }
}
