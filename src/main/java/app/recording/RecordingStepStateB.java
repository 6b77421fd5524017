/*
 * Holds a session, a Mutex and two counters for RecordingRepository.cancelAll; q saves the resumed
 * value, sets the top bit of label and calls cancelAll with this object.
 */
package app.recording;

import a7.c_2;
import kotlinx.coroutines.sync.Mutex;

public final class RecordingStepStateB extends c_2 {
  public RecordingSession session;
  public Mutex segment;
  public int step;
  public final RecordingRepository owner;
  public int phase;
  public Object result;
  public int label;

  @Override
  public final Object q(Object object) {
    this.result = object;
    this.label = this.label | 0x80000000;
    return this.owner.cancelAll(this);
  }

  public RecordingStepStateB(RecordingRepository owner, c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }
}
