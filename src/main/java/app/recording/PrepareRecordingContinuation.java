/*
 * Holds fields for RecordingRepository.stopSession: a session, a save result, three reference
 * holders, a flag and a stage counter. q saves the resumed value, sets the top bit of label and
 * re-enters stopSession with this object.
 */
package app.recording;

import a7.c_2;
import k7.p_2;
import k7.t_2;

public final class PrepareRecordingContinuation extends c_2 {
  public boolean flag;
  public final RecordingRepository owner;
  public Object value;
  public p_2 sessionRef;
  public p_2 resultRef;
  public p_2 errorRef;
  public int stage;
  public Object result;
  public int label;
  public RecordingSession session;
  public t_2 holder;
  public SaveResult saveResult;

  @Override
  public final Object q(Object o) {
    this.result = o;
    this.label = this.label | 0x80000000;
    return RecordingRepository.stopSession(this.owner, null, false, null, this);
  }

  public PrepareRecordingContinuation(RecordingRepository recordingRepository, c_2 continuation) {
    super(continuation);
    this.owner = recordingRepository;
  }

}
