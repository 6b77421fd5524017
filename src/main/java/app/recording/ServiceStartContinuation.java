/*
 * Resumption state for RecordingService.runRecordingSession; q saves the value it is resumed with,
 * sets the top bit of label and calls runRecordingSession with null for both leading arguments and
 * this object.
 */
package app.recording;

import a7.c_2;
import xyz.obvinex.sayit.prep.record.RecordingService;

public final class ServiceStartContinuation extends c_2 {
  public Object result;
  public int label;
  public final RecordingService service;

  @Override
  public final Object q(Object arg) {
    this.result = arg;
    this.label = this.label | 0x80000000;
    return RecordingService.runRecordingSession(this.service, null, null, this);
  }

  public ServiceStartContinuation(RecordingService recordingService, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.service = recordingService;
  }
}
