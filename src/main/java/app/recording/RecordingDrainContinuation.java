/*
 * Holds a session, a result and a label for RecordingRepository.release2; q saves the resumed
 * value, sets the top bit of label and calls release2 with null and this object.
 */
package app.recording;

import a7.c_2;

public final class RecordingDrainContinuation extends c_2 {
  public RecordingSession session;
  public final RecordingRepository owner;
  public Object result;
  public int label;

  @Override
  public final Object q(Object o) {
    this.result = o;
    this.label = this.label | 0x80000000;
    return this.owner.release2(null, this);
  }

  public RecordingDrainContinuation(RecordingRepository recordingRepository, c_2 continuation) {
    super(continuation);
    this.owner = recordingRepository;
  }
}
