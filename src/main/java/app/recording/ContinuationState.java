/*
 * Carries step, state, counter, total, label and result for RecordingController.advance; q stores
 * the result, sets the top bit of label, and calls advance again with itself.
 */
package app.recording;

public final class ContinuationState extends a7.c_2 {
   public final RecordingController owner;
   public MenuIcon step;
   public kotlinx.coroutines.sync.Mutex state;
   public int counter;
   public int total;
   public int label;
   public Object result;

   public ContinuationState(RecordingController owner, a7.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.advance(this);
   }
}
