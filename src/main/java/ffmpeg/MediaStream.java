/*
 * Immutable description of one ffprobe stream as kept by MediaInfo.parseMediaInfo, with value
 * equality over all five fields.
 */
package ffmpeg;

import app.sayit.tasks.StringBuilders;

import hashing.HashCodes;

public final class MediaStream {
    /**
     * hashCode calls codecType.hashCode() directly, so it must not be null; parseMediaInfo always
     * passes a non-null value, while the other object fields may be null.
     */
    public final String codecType;
    public final String codecName;
    /**
     * True for an attached picture, which MediaInfo.hasVideoStream skips when looking for video.
     */
    public final boolean attachedPic;
    /**
     * Both counts come from parseNumber with any fraction dropped, and are null when absent or
     * rejected.
     */
    public final Integer sampleRate;
    public final Integer channels;

    public MediaStream(String codecType, String codecName, boolean attachedPic, Integer sampleRate, Integer channels) {
        this.codecType = codecType;
        this.codecName = codecName;
        this.attachedPic = attachedPic;
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaStream)) {
            return false;
        }
        MediaStream mediaStream = (MediaStream) obj;
        // Nullable fields are compared through k7.j_2.a, attachedPic with plain !=.
        if (!k7.j_2.a(this.codecType, mediaStream.codecType)) {
            return false;
        }
        if (!k7.j_2.a(this.codecName, mediaStream.codecName)) {
            return false;
        }
        if (this.attachedPic != mediaStream.attachedPic) {
            return false;
        }
        if (!k7.j_2.a(this.sampleRate, mediaStream.sampleRate)) {
            return false;
        }
        if (!k7.j_2.a(this.channels, mediaStream.channels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same multiply-by-31 chain as the other value classes, in field order; a null codec name,
        // sample rate or channel count adds 0, and HashCodes.mixBoolean folds in attachedPic.
        int iHashCode = this.codecType.hashCode() * 31;

        String codecName = this.codecName;

        int iHashCode2 = HashCodes.mixBoolean((iHashCode + ((codecName == null) ? 0 : codecName.hashCode())) * 31, 31, this.attachedPic);
        Integer num = this.sampleRate;

        int iHashCode3 = (iHashCode2 + ((num == null) ? 0 : num.hashCode())) * 31;
        Integer num2 = this.channels;

        return iHashCode3 + ((num2 != null) ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringBuilders.builderOf("MediaStream(codecType=", this.codecType, ", codecName=", this.codecName, ", attachedPic=")
                .append(this.attachedPic)
                .append(", sampleRate=").append(this.sampleRate)
                .append(", channels=").append(this.channels)
                .append(")").toString();
    }
}
