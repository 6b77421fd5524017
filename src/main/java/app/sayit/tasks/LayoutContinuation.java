/*
 * Resume state for RecordingRepository.handleEvents on the owner passed in: invokeSuspend saves
 * the result, sets the sign bit of resumeLabel and calls owner.handleEvents again with null
 * arguments and this continuation.
 */
package app.sayit.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LayoutContinuation extends ContinuationImpl {
   public Object result;
   public int resumeLabel;
   public final RecordingRepository owner;

   public LayoutContinuation(RecordingRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.owner.handleEvents(null, null, this);
   }
}
