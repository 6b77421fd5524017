/*
 * Holds the resume state for ExportContext.toExtract and keeps an ExportContext in L$0 across the
 * suspension.
 */
package app.gate;

import app.coroutines.Continuation;

public final class StashStateContinuation extends Continuation {
   public ExportContext L$0;
   public Object result;
   public int label;
   public final ExportContext owner;

   public StashStateContinuation(ExportContext owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters toExtract with null, 0, 0, false and this
      // object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.toExtract(null, 0, 0, false, this);
   }
}
