/*
 * Records audio into numbered WAV segments at 16000 samples per second, two bytes per sample.
 * clearMetrics appends each block to currentWriter and tracks quiet stretches in the shared
 * SegmentRoller. Once the segment passes roller.maxSamples, it cuts at the latest valid
 * mid-silence point, or at the maximum, and moves the tail into the next file. completedSamples,
 * currentWriter and currentSegment advance together at each cut.
 */
package app.recording;

import app.sayit.helper.SayItHelper;
import app.sayit.tasks.ActionLambda;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Locale;

public final class SegmentedWavWriter {
  public final String sessionName;
  public final File directory;
  public final SayItHelper journal;
  public final SegmentRoller roller;
  public final j7.c_2 listener;
  public final int sampleRate;
  public final long syncIntervalSamples;
  public volatile WavFileWriter currentWriter;
  public volatile long pendingBytes;
  /**
   * Counts the samples in segments already cut off, while roller positions are relative to the
   * current segment.
   */
  public volatile long completedSamples;
  public long pendingSamples;
  public SegmentEntry currentSegment;

  public SegmentedWavWriter(String sessionName, File directory, SayItHelper journal, SegmentRoller roller, ActionLambda listener) {
    this.sessionName = sessionName;
    this.directory = directory;
    this.journal = journal;
    this.roller = roller;
    this.sampleRate = 16000;
    this.syncIntervalSamples = sampleRate * 5L;
    this.listener = listener;
  }

  /**
   * For example, 32000 completed samples plus 16000 open data bytes give 40000 samples, which is
   * 2500 ms.
   */
  public final long clearLog() {
    long base = completedSamples;
    WavFileWriter writer = currentWriter;
    long bytes = (writer != null) ? writer.dataBytes : pendingBytes;
    long samples = base + (bytes / 2);
    return (samples * 1000) / sampleRate;
  }

  /**
   * Returns true when the block led to a cut or a sync, and false otherwise or when no writer is
   * open; an extra value at or below -35.0 marks the block as quiet.
   */
  public final boolean clearMetrics(short[] buffer, int length, double extra) throws IOException {
    WavFileWriter writer = currentWriter;
    if (writer == null) return false;
    ByteBuffer byteBuffer = ByteBuffer.allocate(length * 2).order(ByteOrder.LITTLE_ENDIAN);
    for (int i = 0; i < length; i += 1) {
      byteBuffer.putShort(buffer[i]);
    }
    writer.randomAccessFile.write(byteBuffer.array());
    writer.dataBytes += length * 2L;
    pendingSamples += length;
    SegmentRoller roller = this.roller;
    long minSamples = roller.minSamples;
    long maxSamples = roller.maxSamples;
    long written = roller.segmentSamples;
    // written is the position before this block, where a quiet stretch is taken to begin.
    roller.segmentSamples = length + written;
    if (extra <= -35.0) {
      // Quiet block: remember where the quiet stretch began
      if (roller.silenceStart == null) {
        roller.silenceStart = written;
      }
    } else {
      // A louder block ends any quiet stretch, which counts only if it lasted at least
      // minSilenceSamples.
      Long silenceStart = roller.silenceStart;
      if (silenceStart != null) {
        long start = silenceStart;
        roller.silenceStart = null;
        Long candidate;
        if (written - start >= roller.minSilenceSamples) {
          // Middle of the quiet stretch, rounded down to the alignment step
          long middle = (start + written) / 2;
          long align = roller.alignSamples;
          // For example, quiet from 40000 to 48000 with alignSamples 1600 gives a middle of 44000
          // and a candidate of 43200.
          candidate = middle / align * align;
        } else {
          candidate = null;
        }
        if (candidate != null) {
          long point = candidate;
          // Points outside minSamples to maxSamples are dropped, and a valid one replaces any
          // earlier cutCandidate.
          if (point > maxSamples || minSamples > point) {
            candidate = null;
          }
          if (candidate != null) {
            roller.cutCandidate = candidate;
          }
        }
      }
    }
    Long result;
    if (roller.segmentSamples <= maxSamples) {
      result = null;
    } else {
      // A quiet stretch still open after this block may also give a cut point.
      Long silenceStart = roller.silenceStart;
      Long openCandidate;
      if (silenceStart != null) {
        long start = silenceStart;
        long total = roller.segmentSamples;
        if (total - start >= roller.minSilenceSamples) {
          long middle = (start + total) / 2;
          long align = roller.alignSamples;
          openCandidate = middle / align * align;
        } else {
          openCandidate = null;
        }
        if (openCandidate != null) {
          long point = openCandidate;
          if (point > maxSamples || minSamples > point) {
            openCandidate = null;
          }
        } else {
          openCandidate = null;
        }
      } else {
        openCandidate = null;
      }
      // Latest of the remembered and the still-open cut points, else the maximum length
      Iterator iterator = v6.l_2.c1(new Long[]{roller.cutCandidate, openCandidate}).iterator();
      Comparable best;
      if (!iterator.hasNext()) {
        best = null;
      } else {
        best = (Comparable) iterator.next();
        while (iterator.hasNext()) {
          Comparable next = (Comparable) iterator.next();
          if (best.compareTo(next) < 0) {
            best = next;
          }
        }
      }
      Long bestCut = (Long) best;
      // With neither candidate, the cut falls at exactly maxSamples.
      result = bestCut != null ? bestCut : maxSamples;
    }
    if (result != null) {
      long cutSamples = result;
      SegmentEntry segment = currentSegment;
      // Without a segment entry no cut happens, yet true is returned.
      if (segment == null) {
        return true;
      }
      long frameBytes = cutSamples * 2;
      String name = sessionName;
      int nextIndex = segment.index + 1;
      // A current index of 3 gives a04.wav.
      String filename = String.format(Locale.ROOT, "a%02d.%s", new Object[]{segment.index + 1, "wav"});
      String newPath = new File(directory, filename).getPath();
      // For example, 160000 completed samples plus a 43200-sample cut make 203200 samples, so the
      // new segment starts at 12700 ms.
      long startMs = (completedSamples + cutSamples) * 1000 / sampleRate;
      SegmentEntry next = new SegmentEntry(nextIndex, startMs, name, newPath);
      v7.y_2.C(new SegmentJournalTask(this, next, null, 0));
      WavFileWriter nextWriter = new WavFileWriter(new File(newPath), sampleRate);
      try {
        // Move the audio after the cut into the next file; 44 is the WAV header size
        int tailBytes = (int) (writer.dataBytes - frameBytes);
        // For example, 100000 data bytes and a cut at 86400 bytes move 13600 bytes.
        byte[] tail = new byte[tailBytes];
        RandomAccessFile file = writer.randomAccessFile;
        long cutOffset = frameBytes + 44L;
        file.seek(cutOffset);
        writer.randomAccessFile.readFully(tail);
        writer.randomAccessFile.seek(writer.dataBytes + 44L);
        nextWriter.randomAccessFile.write(tail);
        nextWriter.dataBytes += (long) tailBytes;
        // The moved audio is synced in the new file before the old file is shortened.
        nextWriter.randomAccessFile.getFD().sync();
        writer.randomAccessFile.setLength(cutOffset);
        writer.dataBytes = frameBytes;
        writer.randomAccessFile.seek(cutOffset);
        writer.close();
      } catch (IOException e) {
        // On failure only the new writer is closed, and the fields below keep their values.
        try {
          nextWriter.close();
        } catch (IOException closeError) {
          e.addSuppressed(closeError);
        }
        throw e;
      }
      // The duration is set to the cut length, so 43200 samples gives 2700 ms.
      SegmentEntry finished = SegmentEntry.copy$default(segment, null, cutSamples * 1000 / sampleRate, 47);
      v7.y_2.C(new SegmentJournalTask(this, finished, null, 1));
      completedSamples += cutSamples;
      currentWriter = nextWriter;
      currentSegment = next;
      // The new file was just synced, so the sync counter restarts.
      pendingSamples = 0L;
      SegmentRoller nextRoller = this.roller;
      // Positions are rebased: a length of 50000 minus a 43200 cut leaves 6800, a quiet start at
      // 45000 becomes 1800, and earlier starts clamp to 0.
      nextRoller.segmentSamples -= cutSamples;
      Long pendingSilence = nextRoller.silenceStart;
      nextRoller.silenceStart = pendingSilence != null ? Long.valueOf(Math.max(0L, pendingSilence.longValue() - cutSamples)) : null;
      nextRoller.cutCandidate = null;
      listener.j(finished);
      return true;
    }
    // Without a cut, the file is synced every 80000 samples, which is five seconds at the fixed
    // rate.
    if (pendingSamples >= syncIntervalSamples) {
      writer.randomAccessFile.getFD().sync();
      pendingSamples = 0;
      return true;
    }
    return false;
  }
}
