/*
 * Keeps the resume point and resumed value for PageStore.refresh across suspensions. invokeSuspend
 * re-enters through the static PageStore.refresh, passing the owner explicitly, a null argument
 * and itself.
 */
package app.upload;

import a7.ContinuationImpl;
import app.sayit.helper.PageStore;

public final class PageRefreshContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PageStore owner;

   public PageRefreshContinuation(PageStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspend method.
      this.label |= -2147483648;
      return PageStore.refresh(this.owner, null, this);
   }
}
