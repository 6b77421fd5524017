/*
 * Keeps the locals and resume point of RecordingRepository.runScroll across suspension. On resume,
 * invokeSuspend stores the result, sets the sign bit of resumeLabel and calls runScroll again with
 * this object, passing null or zero for every other argument, so the state to continue with
 * travels in these fields.
 */
package app.sayit.tasks;

import app.lang.FloatCell;
import app.lang.Holder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CompositionContinuation extends ContinuationImpl {
   public RecordingRepository holder;
   public Holder state;
   public FloatCell owner;
   public FloatDecayModel target;
   public Holder other;
   public Object result;
   public int resumeLabel;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      return RecordingRepository.runScroll(null, null, null, null, null, 0L, this);
   }

   public CompositionContinuation(Continuation completion) {
      super(completion);
   }
}
