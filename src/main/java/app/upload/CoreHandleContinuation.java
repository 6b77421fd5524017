/*
 * Holds the resume state for CoreService.handle while it is suspended: the value it resumed with
 * and the label marking where handle continues.
 */
package app.upload;

import a7.ContinuationImpl;
import app.core.CoreService;
import kotlin.coroutines.Continuation;

public final class CoreHandleContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CoreService owner;

   public CoreHandleContinuation(CoreService owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspend method.
      this.label |= -2147483648;
      // Re-enters handle with a null first argument and this object as its continuation.
      return this.owner.handle(null, this);
   }
}
