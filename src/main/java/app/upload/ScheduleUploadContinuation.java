/*
 * Keeps the resume point of PostUploader.scheduleUpload across suspensions, together with its
 * saved name and index; invokeSuspend re-enters scheduleUpload with a null argument and itself.
 */
package app.upload;

import a7.ContinuationImpl;

public final class ScheduleUploadContinuation extends ContinuationImpl {
   public Object result;
   public String name;
   public int index;
   public int label;
   public final PostUploader owner;

   public ScheduleUploadContinuation(PostUploader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspend method.
      this.label |= -2147483648;
      return this.owner.scheduleUpload(null, this);
   }
}
