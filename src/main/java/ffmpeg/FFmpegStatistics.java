/*
 * Immutable holder of seven progress figures from a running FFmpeg command, with value equality
 * over all of them.
 */
package ffmpeg;

/**
 * Progress values reported by FFmpeg during a running command.
 */
public final class FFmpegStatistics {
    public final double timeMs;
    public final double sizeBytes;
    public final double bitrateKbits;
    public final double speed;
    public final double videoFrameNumber;
    public final double fps;
    public final double quality;

    /**
     * Arguments follow field order, and no range checks are made, so negative or NaN figures are
     * kept as given.
     */
    public FFmpegStatistics(double timeMs, double sizeBytes, double bitrateKbits, double speed,
                            double videoFrameNumber, double fps, double quality) {
        this.timeMs = timeMs;
        this.sizeBytes = sizeBytes;
        this.bitrateKbits = bitrateKbits;
        this.speed = speed;
        this.videoFrameNumber = videoFrameNumber;
        this.fps = fps;
        this.quality = quality;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FFmpegStatistics)) {
            return false;
        }
        FFmpegStatistics other = (FFmpegStatistics) obj;
        // Double.compare rather than == makes two NaN values equal and 0.0 unequal to -0.0; the
        // same rule holds for each later field.
        if (Double.compare(timeMs, other.timeMs) != 0) {
            return false;
        }
        if (Double.compare(sizeBytes, other.sizeBytes) != 0) {
            return false;
        }
        if (Double.compare(bitrateKbits, other.bitrateKbits) != 0) {
            return false;
        }
        if (Double.compare(speed, other.speed) != 0) {
            return false;
        }
        if (Double.compare(videoFrameNumber, other.videoFrameNumber) != 0) {
            return false;
        }
        if (Double.compare(fps, other.fps) != 0) {
            return false;
        }
        // Reaching here means the first six fields matched, so the result rests on quality alone.
        return Double.compare(quality, other.quality) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields with the usual multiply-by-31 chain in declaration order;
        // Double.hashCode works on the bit pattern, matching the Double.compare equality above, so
        // equal objects hash alike, including ones with NaN fields.
        int i1 = Double.hashCode(timeMs) * 31;
        int i2 = (Double.hashCode(sizeBytes) + i1) * 31;
        int i3 = (Double.hashCode(bitrateKbits) + i2) * 31;
        int i4 = (Double.hashCode(speed) + i3) * 31;
        int i5 = (Double.hashCode(videoFrameNumber) + i4) * 31;
        int i6 = (Double.hashCode(fps) + i5) * 31;
        return Double.hashCode(quality) + i6;
    }

    @Override
    public final String toString() {
        return "FFmpegStatistics(timeMs=" + timeMs + ", sizeBytes=" + sizeBytes + ", bitrateKbits=" + bitrateKbits
                + ", speed=" + speed + ", videoFrameNumber=" + videoFrameNumber + ", fps=" + fps
                + ", quality=" + quality + ")";
    }
}
