/*
 * Turns a part's source and MIME type into a PartSpec holding a media kind and an origin label.
 * Camera, camera video and recording sources fix both kind and origin whatever the type. Library,
 * share and file sources take the origin from the source and the kind from the MIME prefix. The
 * class also holds a link-matching pattern and a table from MIME type to file extension.
 */
package share.parts;

import java.util.Locale;
import java.util.regex.Pattern;

import regex.Regex;
import regex.RegexFlag;
import regex.NumberParser;

import basics.KeyValue;

import collect.Maps;

import runtime.Intrinsics;

import app.extract.ShareItemType;

public abstract class SharePartClassifier {
    /**
     * Matches http or https links and ends them at whitespace, angle brackets, quotes and several
     * full-width or bracket punctuation marks, so a link inside text stops before the punctuation
     * that follows it.
     */
    public static final Regex URL_PATTERN = new Regex("https?://[^\\s<>\"'，。！？、；）)】]+", RegexFlag.IGNORE_CASE);
    // MIME type to file extension
    public static final Object MIME_TYPES;

    static {
        Intrinsics.checkExpression("compile(...)", Pattern.compile("^https?://\\S+$", 66));
        // Three audio types map to m4a, and webm appears under both audio and video, so the table
        // cannot be read in reverse.
        KeyValue[] pairs = new KeyValue[22];
        pairs[0] = new KeyValue("image/jpeg", "jpg");
        pairs[1] = new KeyValue("image/png", "png");
        pairs[2] = new KeyValue("image/heic", "heic");
        pairs[3] = new KeyValue("image/webp", "webp");
        pairs[4] = new KeyValue("image/gif", "gif");
        pairs[5] = new KeyValue("audio/m4a", "m4a");
        pairs[6] = new KeyValue("audio/mp4", "m4a");
        pairs[7] = new KeyValue("audio/x-m4a", "m4a");
        pairs[8] = new KeyValue("audio/aac", "aac");
        pairs[9] = new KeyValue("audio/mpeg", "mp3");
        pairs[10] = new KeyValue("audio/webm", "webm");
        pairs[11] = new KeyValue("audio/ogg", "ogg");
        pairs[12] = new KeyValue("audio/wav", "wav");
        pairs[13] = new KeyValue("video/mp4", "mp4");
        pairs[14] = new KeyValue("video/quicktime", "mov");
        pairs[15] = new KeyValue("video/webm", "webm");
        pairs[16] = new KeyValue("video/3gpp", "3gp");
        pairs[17] = new KeyValue("application/pdf", "pdf");
        pairs[18] = new KeyValue("application/json", "json");
        pairs[19] = new KeyValue("text/plain", "txt");
        pairs[20] = new KeyValue("text/markdown", "md");
        pairs[21] = new KeyValue("text/html", "html");
        MIME_TYPES = Maps.mapOf(pairs);
    }

    public static PartSpec specFor(PartSource partSource, String str) {
        // A null type becomes empty, which matches no prefix and yields File. Lowercasing with
        // ROOT lets "IMAGE/PNG" match "image/".
        String str2 = (str == null ? "" : str).toLowerCase(Locale.ROOT);
        Intrinsics.checkExpression("toLowerCase(...)", str2);
        // Ordinals 0, 1 and 4 are Camera, CameraVideo and Recording, which ignore the MIME type.
        int i = partSource.ordinal();
        if (i == 0) {
            return new PartSpec(ShareItemType.Image, "camera");
        }
        if (i == 1) {
            return new PartSpec(ShareItemType.Video, "camera_video");
        }
        if (i == 4) {
            return new PartSpec(ShareItemType.Audio, "recording");
        }
        // Library gives "library" and Share gives "share"; File, the only ordinal left, gives
        // "file".
        String str3 = i != 2 ? i != 5 ? "file" : "share" : "library";
        // Example: (Share, "Video/MP4") lowercases to video/mp4, fails the image/ check, passes
        // video/, and returns Video with origin "share".
        if (!NumberParser.startsWith(str2, "image/", false)) {
            if (!NumberParser.startsWith(str2, "video/", false)) {
                if (!NumberParser.startsWith(str2, "audio/", false)) {
                    return new PartSpec(ShareItemType.File, str3);
                }
                return new PartSpec(ShareItemType.Audio, str3);
            }
            return new PartSpec(ShareItemType.Video, str3);
        }
        return new PartSpec(ShareItemType.Image, str3);
    }
}
