/*
 * Writes 16-bit samples at 16000 per second into a chain of WAV segment files and splits the
 * stream at silences. Each writeSamples call appends samples to the active segment and feeds
 * SegmentRoller, which tracks the position inside the segment, where the current silence began and
 * the best cut point so far. Once the position passes the roller's maximum, audio after the cut
 * moves into a new file, entries for the finished and the new segment are dispatched, and onRoll
 * is told. baseSamples carries the samples of all finished segments, so times stay continuous
 * across files.
 */
package app.recording;

import app.sync2.DatabaseHolder;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class WavSegmentWriter {
   public volatile WavSegment activeSegment;
   public volatile long activeSegmentSamples;
   /**
    * Samples in all finished segments, counted from the start of the recording; each roll adds the
    * cut length.
    */
   public volatile long baseSamples;
   public final File directory;
   public final DatabaseHolder journal;
   public SegmentEntry lastSegment;
   public final j7.c_2 onRoll;
   public final String prefix;
   /**
    * Samples written since the last sync or roll, compared against splitSamples.
    */
   public long pendingSamples;
   public final SegmentRoller roller;
   public final int sampleRate;
   public final long splitSamples;

   public WavSegmentWriter(String prefix, File directory, DatabaseHolder journal, SegmentRoller roller, j7.c_2 onRoll) {
      k7.j_2.e("journal", journal);
      k7.j_2.e("roller", roller);
      this.prefix = prefix;
      this.directory = directory;
      this.journal = journal;
      this.roller = roller;
      this.sampleRate = 16000;
      // 16000 * 5 = 80000 samples, so between rolls the file is synced about every 5 seconds of
      // audio.
      this.splitSamples = (long)this.sampleRate * 5L;
      this.onRoll = onRoll;
   }

   public final long elapsedMs() {
      // Converts segment bytes to samples by dividing by 2 and adds baseSamples. Example:
      // baseSamples 32000 and dataBytes 16000 give (32000 + 8000) * 1000 / 16000 = 2500 ms.
      long rate = (long)this.sampleRate;
      long base = this.baseSamples;
      WavSegment segment = this.activeSegment;
      long bytes;
      if (segment != null) {
         bytes = segment.dataBytes;
      } else {
         bytes = this.activeSegmentSamples;
      }

      return (base + bytes / (long)2) * 1000L / rate;
   }

   /**
    * Returns false when there is no active segment, and true only when the call rolled to a new
    * segment or synced the file; entries of samples beyond count are ignored.
    */
   public final boolean writeSamples(short[] samples, int count, double levelDb) throws IOException {
      WavSegment segment = this.activeSegment;
      if (segment != null) {
         // Each sample takes two little-endian bytes, so count samples become count * 2 bytes
         // appended at the file's current position.
         ByteBuffer buffer = ByteBuffer.allocate(count * 2).order(ByteOrder.LITTLE_ENDIAN);
         for (int i = 0; i < count; i++) {
            buffer.putShort(samples[i]);
         }

         segment.file.write(buffer.array());
         long dataBytes = segment.dataBytes;
         long added = count;
         segment.dataBytes = 2L * added + dataBytes;
         this.pendingSamples += added;
         SegmentRoller roller = this.roller;
         long minSamples = roller.minSamples;
         long maxSamples = roller.maxSamples;
         // position is the segment's sample count before this block; it serves as the silence
         // start or end below.
         long position = roller.position;
         roller.position = added + position;
         // Remember where silence starts; when it ends, a long enough gap gives a cut point in its middle.
         if (levelDb <= -35.0) {
            if (roller.silenceStart == null) {
               roller.silenceStart = position;
            }
         } else {
            Long silenceStart = roller.silenceStart;
            if (silenceStart != null) {
               long start = silenceStart;
               roller.silenceStart = null;
               Long silenceCut;
               // Example: silence from 40000 to 48000 with alignSamples 1600, if 8000 reaches
               // minSilenceSamples, gives middle 44000, rounded down to 27 * 1600 = 43200; this is
               // kept only if it lies between minSamples and maxSamples.
               if (position - start >= roller.minSilenceSamples) {
                  long middle = (start + position) / 2;
                  long align = roller.alignSamples;
                  silenceCut = middle / align * align;
               } else {
                  silenceCut = null;
               }

               if (silenceCut != null) {
                  long cutValue = silenceCut;
                  if (cutValue > maxSamples || minSamples > cutValue) {
                     silenceCut = null;
                  }

                  if (silenceCut != null) {
                     // A later accepted silence overwrites an earlier one, so cutPoint holds the
                     // last qualifying cut.
                     roller.cutPoint = silenceCut;
                  }
               }
            }
         }

         // Past the maximum length the segment is cut at the latest known silence, else at the maximum.
         Long cutAt;
         if (roller.position <= maxSamples) {
            cutAt = null;
         } else {
            // A silence still running here is measured up to the current position, so a long pause
            // in progress can still supply a cut.
            Long silenceStart = roller.silenceStart;
            Long ongoingCut;
            if (silenceStart != null) {
               long start = silenceStart;
               long current = roller.position;
               if (current - start >= roller.minSilenceSamples) {
                  long middle = (start + current) / 2;
                  long align = roller.alignSamples;
                  ongoingCut = middle / align * align;
               } else {
                  ongoingCut = null;
               }

               if (ongoingCut != null) {
                  long cutValue = ongoingCut;
                  if (cutValue > maxSamples || minSamples > cutValue) {
                     ongoingCut = null;
                  }
               } else {
                  ongoingCut = null;
               }
            } else {
               ongoingCut = null;
            }

            // Picks the largest value the iteration yields from the stored cut point and the
            // ongoing cut, making the cut as late as possible; if it yields nothing, the cut falls
            // at maxSamples.
            Iterator iterator = v6.l_2.n0(new Long[]{roller.cutPoint, ongoingCut}).iterator();
            Comparable latest;
            if (!iterator.hasNext()) {
               latest = null;
            } else {
               latest = (Comparable)iterator.next();
               while (iterator.hasNext()) {
                  Comparable candidate = (Comparable)iterator.next();
                  if (latest.compareTo(candidate) < 0) {
                     latest = candidate;
                  }
               }
            }

            Long latestCut = (Long)latest;
            cutAt = latestCut != null ? latestCut.longValue() : maxSamples;
         }

         if (cutAt != null) {
            long cutSamples = cutAt;
            SegmentEntry current = this.lastSegment;
            // Without a current entry the method returns true before splitting anything, and the
            // segment keeps growing.
            if (current == null) {
               return true;
            }

            long cutBytes = 2 * cutSamples;
            String prefix = this.prefix;
            int nextIndex = current.index + 1;
            File directory = this.directory;
            Object[] nameArgs = new Object[2];
            int fileIndex = current.index + 1;
            Locale locale = Locale.ROOT;
            nameArgs[0] = fileIndex;
            nameArgs[1] = "wav";
            // Example: current index 3 gives nextIndex 4 and the file name a04.wav in directory;
            // prefix goes only into the SegmentEntry.
            String fileName = String.format(locale, "a%02d.%s", Arrays.copyOf(nameArgs, 2));
            String path = new File(directory, fileName).getPath();
            k7.j_2.d("getPath(...)", path);
            long startSamples = this.baseSamples + cutSamples;
            long msPerSecond = 1000;
            // The new entry's start counts from the recording start: (baseSamples + cutSamples) *
            // 1000 / 16000 ms.
            long startMs = startSamples * msPerSecond / this.sampleRate;
            SegmentEntry next = new SegmentEntry(nextIndex, startMs, prefix, path);
            v7.y_2.C(new DatabaseLambda(this, next, 0));
            File file = new File(path);
            int rate = this.sampleRate;
            WavSegment nextSegment = new WavSegment(file, rate);
            try {
                // Move the audio after the cut point into the new file; 44 is the WAV header size.
                int tailBytes = (int)(segment.dataBytes - cutBytes);
                // Example: dataBytes 100000 and a cut at 43200 samples give cutBytes 86400, a read
                // from file offset 86444 and a 13600-byte tail.
                byte[] tail = new byte[tailBytes];
                RandomAccessFile output = segment.file;
                long cutOffset = cutBytes + 44L;
                output.seek(cutOffset);
                segment.file.readFully(tail);
                // The tail is written to the new file and synced before the old file is truncated at
                // the cut, so that audio always sits in at least one file.
                segment.file.seek(segment.dataBytes + 44L);
                nextSegment.file.write(tail);
                nextSegment.dataBytes += (long)tailBytes;
                nextSegment.file.getFD().sync();
                segment.file.setLength(cutOffset);
                segment.dataBytes = cutBytes;
                segment.file.seek(cutOffset);
                segment.close();
            } catch (IOException e) {
                // The new file is closed before the failure goes on, so its handle does not leak.
                try {
                    nextSegment.close();
                } catch (IOException closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            // The finished entry is copied from current with cutSamples * 1000 / 16000, the
            // milliseconds left in the old file.
            SegmentEntry finished = SegmentEntry.copy$default(current, null, cutSamples * msPerSecond / this.sampleRate, 47);
            v7.y_2.C(new DatabaseLambda(this, finished, 1));
            this.baseSamples += cutSamples;
            this.activeSegment = nextSegment;
            this.lastSegment = next;
            this.pendingSamples = 0L;
            SegmentRoller nextRoller = this.roller;
            // Roller positions are relative to the segment start, so they shift back by
            // cutSamples. A silence start before the cut is clamped to 0, and the stored cut point
            // is cleared because it referred to the old file.
            nextRoller.position -= cutSamples;
            Long remainingSilence = nextRoller.silenceStart;
            nextRoller.silenceStart = remainingSilence != null ? Long.valueOf(Math.max(0L, remainingSilence - cutSamples)) : null;
            nextRoller.cutPoint = null;
            // onRoll runs last, after all writer state points at the new segment.
            this.onRoll.j(finished);
            return true;
         }

         if (this.pendingSamples >= this.splitSamples) {
            segment.file.getFD().sync();
            this.pendingSamples = 0L;
            return true;
         }
      }

      return false;
   }
}
