/*
 * Turns ffprobe's JSON text into a duration, a bit rate and a list of MediaStream entries, and
 * answers whether the media has a real video stream. parseMediaInfo reads the format object for
 * duration and bit_rate, keeps each stream object with a usable codec_type, and falls back to the
 * longest per-stream duration when format gives none. parseNumber is the shared filter that turns
 * a JSON primitive into a finite, non-negative number or null.
 */
package ffmpeg;


import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Parsed outcome of an ffprobe run.
 */
public final class MediaInfo {
    /**
     * Built once in the static block and used by parseMediaInfo to turn text into a JSON tree.
     */
    public static final Json serializer;
    /**
     * Null when neither the format nor any stream gave a usable duration.
     */
    public final Double durationSec;
    /**
     * Declared as Object but set from the constructor's List; equals and hashCode call it directly
     * and hasVideoStream casts it to Collection, so it must not be null.
     */
    public final Object streams;
    /**
     * Whole bits per second taken from format.bit_rate with any fraction dropped, or null when
     * absent or rejected by parseNumber.
     */
    public final Long bitRate;

    static {
        MediaInfoJsonConfig supplier = new MediaInfoJsonConfig();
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

        if (!((Collection) collection).isEmpty()) {
            for (Iterator it = ((Iterable) collection).iterator(); it.hasNext();) {
                MediaStream next = (MediaStream) it.next();

                // A video stream flagged as an attached picture, such as embedded cover art, does
                // not count, so an audio file carrying only a cover image gives false.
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
                // Streams are compared with equals directly, while the nullable duration and bit
                // rate go through k7.j_2.a.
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
        int iHashCode = ((d10 == null) ? 0 : d10.hashCode()) * 31;

        int iHashCode2 = (this.streams.hashCode() + iHashCode) * 31;
        Long l10 = this.bitRate;

        return iHashCode2 + ((l10 != null) ? l10.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MediaInfo(durationSec=" + this.durationSec + ", streams=" + this.streams + ", bitRate=" + this.bitRate + ")";
    }

    /**
     * Gives the value of a JSON primitive only when it is finite and not negative; objects,
     * arrays, infinities, NaN and negatives give null, while 0.0 passes because only values below
     * zero are rejected.
     */
    public static Double parseNumber(kotlinx.serialization.json.JsonElement e) {
        if (!(e instanceof kotlinx.serialization.json.JsonPrimitive)) return null;
        kotlinx.serialization.json.JsonPrimitive p = (kotlinx.serialization.json.JsonPrimitive)e;
        Double parsed = s7.r_2.f0(p.getContent());
        // When s7.r_2.f0 yields null on the content, the content is read again, unless the
        // primitive is JsonNull, and handed to s7.r_2.f0 once more.
        if (parsed == null) {
            String raw;
            if (p instanceof kotlinx.serialization.json.JsonNull) {
                raw = null;
            }
            else {
                raw = p.getContent();
            }
            parsed = raw != null ? s7.r_2.f0(raw) : null;
        }
        // A null value is tested as 0 here, which is finite and not NaN, so it falls through all
        // three checks and null is returned at the end.
        if (Double.isInfinite(parsed != null ? parsed.doubleValue() : 0)) {
            return null;
        }
        if (Double.isNaN(parsed != null ? parsed.doubleValue() : 0)) {
            return null;
        }
        if (parsed != null && parsed.doubleValue() < 0) {
            return null;
        }
        return parsed;
    }

    public static MediaInfo parseMediaInfo(String text) {
        // j8.n_2.f gives the root as a JsonObject; a format entry that is not an object is treated
        // as missing, leaving both duration and bit rate null.
        kotlinx.serialization.json.JsonObject root = j8.n_2.f(MediaInfo.serializer.parseToJsonElement(text));
        Object formatValue = root.get("format");
        kotlinx.serialization.json.JsonObject format = formatValue instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject)formatValue : null;
        Double formatDuration = null;
        if (format != null) {
            kotlinx.serialization.json.JsonElement m = (kotlinx.serialization.json.JsonElement)(format.get("duration"));
            formatDuration = m != null ? parseNumber(m) : null;
        }
        Long formatBitRate = null;
        if (format != null) {
            kotlinx.serialization.json.JsonElement m_1 = (kotlinx.serialization.json.JsonElement)(format.get("bit_rate"));
            Double raw = m_1 != null ? parseNumber(m_1) : null;
            // Truncates toward zero, so a bit_rate of 128000.9 becomes 128000; values past the
            // long range saturate to Long.MAX_VALUE by Java's double-to-long rule.
            formatBitRate = raw != null ? (Long)(long)raw.doubleValue() : null;
        }
        kotlinx.serialization.json.JsonElement m_2 = (kotlinx.serialization.json.JsonElement)(root.get("streams"));
        // Without a streams key the result keeps the format values and uses v6.r_2.e as the stream
        // list.
        if (m_2 != null) {
            kotlinx.serialization.json.JsonArray streams = m_2 instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray)m_2 : null;
            // A streams value that is not an array goes to j8.n_2.c and then to throw null, so
            // parsing never goes on with it.
            if (streams == null) {
                j8.n_2.c(m_2, "JsonArray");
                throw null;
            }
            ArrayList tracks = new ArrayList<>();
            for (kotlinx.serialization.json.JsonElement m_4 : (List<kotlinx.serialization.json.JsonElement>)streams) {
                // Entries that are not objects, or whose codec_type is missing, not a primitive or
                // JSON null, produce no MediaStream and are dropped, so tracks can be shorter than
                // the JSON array.
                kotlinx.serialization.json.JsonObject obj = m_4 instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject)m_4 : null;
                MediaStream stream = null;
                if (obj != null) {
                    Object m_5 = obj.get("codec_type");
                    kotlinx.serialization.json.JsonPrimitive codecType = m_5 instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive)m_5 : null;
                    if (codecType != null) {
                        String s1;
                        if (codecType instanceof kotlinx.serialization.json.JsonNull) {
                            s1 = null;
                        }
                        else {
                            s1 = codecType.getContent();
                        }
                        if (s1 != null) {
                            Object m_6 = obj.get("disposition");
                            kotlinx.serialization.json.JsonObject disposition = m_6 instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject)m_6 : null;
                            kotlinx.serialization.json.JsonElement m_7 = disposition != null ? (kotlinx.serialization.json.JsonElement)(disposition.get("attached_pic")) : null;
                            kotlinx.serialization.json.JsonPrimitive jsonPrimitive_1 = m_7 instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive)m_7 : null;
                            boolean isCover = false;
                            // attached_pic is taken from j8.n_2.d when that yields a Boolean;
                            // otherwise it counts only when s7.r_2.f0 on its content yields
                            // exactly 1.0, so a value of 0 or a missing disposition leaves it
                            // false.
                            if (jsonPrimitive_1 != null) {
                                Boolean b = j8.n_2.d(jsonPrimitive_1);
                                if (b != null) {
                                    isCover = b;
                                }
                                else {
                                    Double d = s7.r_2.f0(jsonPrimitive_1.getContent());
                                    if (d != null && d.doubleValue() == 1.0) {
                                        isCover = true;
                                    }
                                }
                            }
                            Object m_8 = obj.get("codec_name");
                            kotlinx.serialization.json.JsonPrimitive codecName = m_8 instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive)m_8 : null;
                            // codec_name is optional: missing, non-primitive or JSON null gives a
                            // null name, but the stream is still kept.
                            String codecName2 = codecName != null ? (codecName instanceof kotlinx.serialization.json.JsonNull ? null : codecName.getContent()) : null;
                            Object m_9 = obj.get("sample_rate");
                            kotlinx.serialization.json.JsonPrimitive prim = m_9 instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive)m_9 : null;
                            Integer sampleRate;
                            if (prim != null) {
                                Double raw_1 = parseNumber(prim);
                                // Sample rate and channels go through parseNumber and are
                                // truncated to int, so 44100.0 becomes 44100 and a negative value
                                // becomes null rather than a number.
                                sampleRate = raw_1 != null ? (Integer)(int)raw_1.doubleValue() : null;
                            }
                            else {
                                sampleRate = null;
                            }
                            Object m_10 = obj.get("channels");
                            kotlinx.serialization.json.JsonPrimitive prim_1 = m_10 instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive)m_10 : null;
                            Integer channels;
                            if (prim_1 != null) {
                                Double raw_2 = parseNumber(prim_1);
                                channels = raw_2 != null ? (Integer)(int)raw_2.doubleValue() : null;
                            }
                            else {
                                channels = null;
                            }
                            stream = new MediaStream(s1, codecName2, isCover, sampleRate, channels);
                        }
                    }
                }
                MediaStream it = stream;
                if (it != null) {
                    tracks.add(it);
                }
            }
            Double maxDuration = null;
            // The streams array is walked a second time to collect each duration that passes
            // parseNumber, including durations of entries dropped from tracks above.
            kotlinx.serialization.json.JsonElement m_3 = (kotlinx.serialization.json.JsonElement)(root.get("streams"));
            if (m_3 != null) {
                kotlinx.serialization.json.JsonArray streams_1 = m_3 instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray)m_3 : null;
                if (streams_1 == null) {
                    j8.n_2.c(m_3, "JsonArray");
                    throw null;
                }
                ArrayList list = new ArrayList<>();
                for (kotlinx.serialization.json.JsonElement m_11 : (List<kotlinx.serialization.json.JsonElement>)streams_1) {
                    kotlinx.serialization.json.JsonObject obj_1 = m_11 instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject)m_11 : null;
                    kotlinx.serialization.json.JsonElement m_12;
                    Double d;
                    if (obj_1 != null && (m_12 = (kotlinx.serialization.json.JsonElement)(obj_1.get("duration"))) != null) {
                        d = parseNumber(m_12);
                    }
                    else {
                        d = null;
                    }
                    if (d != null) {
                        list.add(d);
                    }
                }
                // Takes the largest collected duration: with stream durations 3.2 and 5.0
                // maxDuration is 5.0, and with none it stays null.
                Iterator iterator_2 = list.iterator();
                if (iterator_2.hasNext()) {
                    double lastValue = ((Number)(iterator_2.next())).doubleValue();
                    while(iterator_2.hasNext()) {
                        lastValue = Math.max(lastValue,((Number)(iterator_2.next())).doubleValue());
                    }
                    maxDuration = lastValue;
                }
            }
            // The format duration wins whenever present; the longest stream duration is used only
            // when format gave none.
            return new MediaInfo(formatDuration == null ? maxDuration : formatDuration, tracks, formatBitRate);
        }
        return new MediaInfo(formatDuration, v6.r_2.e, formatBitRate);
    }
}
