/*
 * Where WavSegmentWriter may cut the active segment, in samples from the segment start: between
 * minSamples and maxSamples, in the middle of a silence of at least minSilenceSamples, rounded down
 * to alignSamples. position, silenceStart and cutPoint are the writer's running state.
 */
package app.recording;

public final class SegmentRoller {
   public final long minSamples;
   public final long maxSamples;
   public final long minSilenceSamples;
   public final long alignSamples;
   public long position;
   public Long silenceStart;
   public Long cutPoint;

   public SegmentRoller(long minSamples, long maxSamples, long minSilenceSamples, long alignSamples) {
      this.minSamples = minSamples;
      this.maxSamples = maxSamples;
      this.minSilenceSamples = minSilenceSamples;
      this.alignSamples = alignSamples;
   }
}
