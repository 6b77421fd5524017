/*
 * Keeps the resume point and resumed value for SessionManager.drainOutbox across suspensions;
 * invokeSuspend passes itself back to drainOutbox, which takes no other argument.
 */
package app.upload;

import a7.ContinuationImpl;
import app.sayit.helper.SessionManager;

public final class DrainOutboxContinuation extends ContinuationImpl {
   /**
    * Value the awaited step resumed with.
    */
   public Object result;
   public int label;
   public final SessionManager owner;

   public DrainOutboxContinuation(SessionManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspend method.
      this.label |= -2147483648;
      return this.owner.drainOutbox(this);
   }
}
