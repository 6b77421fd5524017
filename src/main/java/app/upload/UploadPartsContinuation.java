/*
 * Saves the locals of PostUploader.uploadParts across suspensions: the current row, the item and
 * part lists, the collected results, and the iterator with its index, so the loop over the parts
 * can continue where it stopped.
 */
package app.upload;

import a7.ContinuationImpl;
import app.store.OutboxCaptureRow;
import java.util.Iterator;
import java.util.List;

public final class UploadPartsContinuation extends ContinuationImpl {
   public OutboxCaptureRow item;
   public List items;
   public List parts;
   public Object result;
   public int index;
   public Iterator iterator;
   public final PostUploader owner;
   public List results;
   /**
    * Takes the resumed bit, since this class has no label field.
    */
   public int flags;

   public UploadPartsContinuation(PostUploader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspend method.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.uploadParts(null, null, this);
   }
}
