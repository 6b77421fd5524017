/*
 * Resume state for the scroll call of the FloatDecayModel given as loader, with buffer kept across
 * suspension; invokeSuspend saves the result, sets the sign bit of resumeLabel and calls
 * loader.scroll(0L, this).
 */
package app.sayit.tasks;

import app.lang.LoadSpec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public LoadSpec buffer;
   public Object result;
   public int resumeLabel;
   public final FloatDecayModel loader;

   public LoadContinuation(FloatDecayModel loader, ContinuationImpl completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.loader.scroll(0L, this);
   }
}
