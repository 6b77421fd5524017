/*
 * Saves the locals of TusClient.uploadResumable across suspensions, among them the file, the
 * capture id, the slot, the path, an offset and length pair, and a state value.
 */
package app.upload;

import a2.TusClient;
import a7.ContinuationImpl;
import java.io.File;

public final class ResumableUploadContinuation extends ContinuationImpl {
   /**
    * Kept apart from the resumed bit, which invokeSuspend sets on flags rather than on label.
    */
   public int label;
   public long offset;
   public long length;
   public Object result;
   public final TusClient owner;
   public File file;
   public String captureId;
   public String slot;
   public String path;
   public j7.e_2 state;
   public int flags;

   public ResumableUploadContinuation(TusClient owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspend method.
      this.flags |= Integer.MIN_VALUE;
      // Re-enters uploadResumable with all five leading arguments null and this object as the
      // continuation.
      return this.owner.uploadResumable(null, null, null, null, null, this);
   }
}
