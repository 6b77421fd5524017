/*
 * Saves the locals of TusClient.uploadFile across suspensions: the capture id, the slot, the path,
 * the file and the byte count.
 */
package app.upload;

import a2.TusClient;
import a7.ContinuationImpl;
import java.io.File;

public final class UploadFileContinuation extends ContinuationImpl {
   public String captureId;
   public long bytes;
   public Object result;
   public final TusClient owner;
   public String path;
   public String slot;
   public File file;
   public int label;

   public UploadFileContinuation(TusClient owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspend method.
      this.label |= -2147483648;
      // Re-enters uploadFile with the leading arguments set to null and 0L and this object as the
      // continuation.
      return this.owner.uploadFile(null, null, null, 0L, null, this);
   }
}
