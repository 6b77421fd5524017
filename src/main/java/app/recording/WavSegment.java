/*
 * One WAV segment file of a recording: WavSegmentWriter's name for a WavFileWriter, whose
 * RandomAccessFile it reads as file.
 */
package app.recording;

import java.io.File;
import java.io.RandomAccessFile;

public final class WavSegment extends WavFileWriter {
   public final RandomAccessFile file;

   public WavSegment(File file, int sampleRate) {
      super(file, sampleRate);
      this.file = this.randomAccessFile;
   }
}
