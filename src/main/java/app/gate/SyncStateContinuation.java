/*
 * Holds the resume state for ExportContext.share and keeps an ExportContext in L$0 across the
 * suspension.
 */
package app.gate;

import app.coroutines.Continuation;

public final class SyncStateContinuation extends Continuation {
   public ExportContext L$0;
   public Object result;
   public int label;
   public final ExportContext owner;

   public SyncStateContinuation(ExportContext owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters share with a null first argument and this
      // object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.share(null, this);
   }
}
