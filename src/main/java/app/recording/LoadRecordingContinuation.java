/*
 * Holds a segment, WAV and MP3 files, a result and a label for RecordingRepository.convertToMp3; q
 * saves the value it is resumed with, sets the top bit of label and calls convertToMp3 again with
 * this object.
 */
package app.recording;

import a7.c_2;
import java.io.File;

public final class LoadRecordingContinuation extends c_2 {
  public SegmentEntry segment;
  public File wavFile;
  public File mp3File;
  public final RecordingRepository owner;
  public Object result;
  public int label;

  @Override
  public final Object q(Object o) {
    this.result = o;
    this.label = this.label | 0x80000000;
    return RecordingRepository.convertToMp3(this.owner, null, this);
  }

public LoadRecordingContinuation(RecordingRepository recordingRepository, c_2 continuation) {
    super(continuation);
    this.owner = recordingRepository;
  }
}
