/*
 * Holds resume state for RecordingController.reset; q stores the result, sets the top bit of
 * label, and calls reset again with itself as the last argument.
 */
package app.recording;

public final class RecordingContinuation extends a7.c_2 {
   public final RecordingController owner;
   public RecordingEntry state;
   public Object result;
   public int label;

   public RecordingContinuation(RecordingController owner, a7.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.reset(null, null, this);
   }
}
