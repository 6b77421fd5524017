/*
 * Saves the locals of PostUploader.uploadPendingEntries across suspensions: the item list, the
 * index, the total, the step and the mutex in use.
 */
package app.upload;

import a7.ContinuationImpl;
import java.util.List;

public final class UploadPendingEntriesContinuation extends ContinuationImpl {
   public int total;
   /**
    * Separate from label, which is the field that takes the resumed bit.
    */
   public int step;
   public List items;
   public Object result;
   public int index;
   public final PostUploader owner;
   public int label;
   public kotlinx.coroutines.sync.Mutex lock;

   public UploadPendingEntriesContinuation(PostUploader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspend method.
      this.label |= -2147483648;
      return this.owner.uploadPendingEntries(this);
   }
}
