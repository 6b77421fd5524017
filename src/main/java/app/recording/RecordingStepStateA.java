/*
 * Holds one RecordingEntry for RecordingRepository.deliver; q saves the resumed value, sets the
 * top bit of label and calls deliver with two nulls and this object.
 */
package app.recording;

import a7.c_2;

public final class RecordingStepStateA extends c_2 {
  public RecordingEntry clip;
  public final RecordingRepository owner;
  public Object result;
  public int label;

  @Override
  public final Object q(Object o) {
    this.result = o;
    this.label = this.label | 0x80000000;
    return this.owner.deliver(null, null, this);
  }

  public RecordingStepStateA(RecordingRepository recordingRepository, c_2 continuation) {
    super(continuation);
    this.owner = recordingRepository;
  }
}
