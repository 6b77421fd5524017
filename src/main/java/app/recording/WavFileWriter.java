/*
 * Writes a WAV file in place. The constructor empties the file and writes a header for zero data
 * bytes, callers append sample bytes through randomAccessFile and add them to dataBytes, and close
 * rewrites the header with that count.
 */
package app.recording;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class WavFileWriter implements Closeable {
  public final int sampleRate;
  public final RandomAccessFile randomAccessFile;
  public volatile long dataBytes;

  public WavFileWriter(File file, int sampleRate) {
    try {
      this.sampleRate = sampleRate;
      this.randomAccessFile = new RandomAccessFile(file, "rw");
      this.randomAccessFile.setLength(0);
      this.randomAccessFile.write(WavHeader.writeWavHeader(sampleRate, 0L));
    } catch (Throwable thrown) {
      // Errors from opening or writing the file, such as FileNotFoundException, reach the caller
      // unchecked.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void close() throws IOException {
    try {
      this.randomAccessFile.seek(0);
      this.randomAccessFile.write(WavHeader.writeWavHeader(this.sampleRate, this.dataBytes));
      // The header is synced to storage before closing, and the file is closed even if the rewrite
      // fails.
      this.randomAccessFile.getFD().sync();
    } finally {
      this.randomAccessFile.close();
    }
  }

  // Rethrows checked exceptions from the constructor without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
