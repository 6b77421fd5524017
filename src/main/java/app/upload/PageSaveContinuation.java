/*
 * Keeps the resume point and resumed value for PageStore.save across suspensions; invokeSuspend
 * re-enters save with a null first argument and itself as the continuation.
 */
package app.upload;

import a7.ContinuationImpl;
import app.sayit.helper.PageStore;

public final class PageSaveContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PageStore owner;

   public PageSaveContinuation(PageStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspend method.
      this.label |= -2147483648;
      return this.owner.save(null, this);
   }
}
