package ffmpeg;

import common.Suppliers;

import kotlinx.serialization.json.Json;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Parsed outcome of an ffprobe run.
 */
public final class MediaInfo {
    public static final s_2 serializer;
    public final Double durationSec;
    /**
     * Declared Object but only set from a List; hasVideoStream, equals and hashCode all need it
     * non-null.
     */
    public final Object streams;
    public final Long bitRate;

    static {
        Suppliers supplier = new Suppliers(2);
        serializer = b9.g_2.a(kotlinx.serialization.json.Json.Default, supplier);
    }

    public MediaInfo(Double durationSec, List streams, Long bitRate) {
        this.durationSec = durationSec;
        this.streams = streams;
        this.bitRate = bitRate;
    }

    /** True when some stream is video and not just an attached picture. */
    public final boolean hasVideoStream() {
        Object collection = this.streams;

        // A null streams value throws here; an empty list returns false.
        if (!((Collection) collection).isEmpty()) {
            for (Iterator it = ((Iterable) collection).iterator(); it.hasNext();) {
                MediaStream next = (MediaStream) it.next();

                // A stream with a null codecType throws here; video streams marked attachedPic,
                // such as cover art, do not count.
                if (next.codecType.equals("video") && !next.attachedPic) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaInfo) {
                MediaInfo mediaInfo = (MediaInfo) obj;
                if (k7.j_2.a(this.durationSec, mediaInfo.durationSec) && this.streams.equals(mediaInfo.streams) && k7.j_2.a(this.bitRate, mediaInfo.bitRate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double d10 = this.durationSec;
        // Null durationSec and bitRate hash as 0, matching the null-tolerant comparison in equals.
        int iHashCode = ((d10 == null) ? 0 : d10.hashCode()) * 31;

        int iHashCode2 = (this.streams.hashCode() + iHashCode) * 31;
        Long l10 = this.bitRate;

        return iHashCode2 + ((l10 != null) ? l10.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MediaInfo(durationSec=" + this.durationSec + ", streams=" + this.streams + ", bitRate=" + this.bitRate + ")";
    }
}
