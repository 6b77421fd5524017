/*
 * Saves the locals of PostUploader.handleFailure across suspensions: the error, the capture row,
 * the capture id, the slot and a step counter.
 */
package app.upload;

import a7.ContinuationImpl;
import app.api.WrappedException;
import app.store.OutboxCaptureRow;

public final class HandleFailureContinuation extends ContinuationImpl {
   public WrappedException error;
   public int step;
   public Object result;
   public OutboxCaptureRow file;
   public final PostUploader owner;
   public String captureId;
   public String slot;
   /**
    * Receives the resumed bit; step is a separate field and is not touched by invokeSuspend.
    */
   public int flags;

   public HandleFailureContinuation(PostUploader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspend method.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.handleFailure(null, null, this);
   }
}
