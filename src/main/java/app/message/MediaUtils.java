/*
 * Classifies message media and derives file extensions. The static block builds regex wrappers for
 * URLs and for numbered media placeholders, plus a MIME-type-to-extension table. forwardType maps
 * a list of (kind, attachment) pairs to a forward category. resolveExtension prefers a file name's
 * own extension over that table and falls back to bin.
 */
package app.message;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class MediaUtils {
    /**
     * A URL stops at whitespace, angle brackets, quotes, and common full-width or closing
     * punctuation, so a link followed by a full-width comma or bracket leaves it out. Matching
     * ignores case.
     */
    public static final s7.j_2 URL_PATTERN = new s7.j_2("https?://[^\\s<>\"'，。！？、；）)】]+", s7.k_2.IGNORE_CASE);

    public static final s7.j_2 MEDIA_PLACEHOLDER_PATTERN;

    public static final Object MIME_TO_EXTENSION;

    static {
        Pattern.compile("^https?://\\S+$", 66);
        v6.v_2.X(new u6.l_2("image", "图片"), new u6.l_2("audio", "录音"), new u6.l_2("video", "视频"), new u6.l_2("file", "文件"));
        v6.v_2.X(new u6.l_2("image", "Image"), new u6.l_2("audio", "Audio"), new u6.l_2("video", "Video"), new u6.l_2("file", "File"));
        // Matches a bracketed label followed by one to three digits: Chinese labels without a
        // space, English labels with exactly one space, as in [Image 12] or [图片3]. Four digits do
        // not match.
        String patternStr = "\\[(?:图片|录音|视频|文件|Image |Audio |Video |File )\\d{1,3}]";
        MEDIA_PLACEHOLDER_PATTERN = new s7.j_2(patternStr);
        // Several MIME types can share one extension; audio/m4a, audio/mp4 and audio/x-m4a all
        // give m4a. Keys are lowercase to match the lowering done in resolveExtension.
        MIME_TO_EXTENSION = v6.v_2.X(
            new u6.l_2("image/jpeg", "jpg"),
            new u6.l_2("image/png", "png"),
            new u6.l_2("image/heic", "heic"),
            new u6.l_2("image/webp", "webp"),
            new u6.l_2("image/gif", "gif"),
            new u6.l_2("audio/m4a", "m4a"),
            new u6.l_2("audio/mp4", "m4a"),
            new u6.l_2("audio/x-m4a", "m4a"),
            new u6.l_2("audio/aac", "aac"),
            new u6.l_2("audio/mpeg", "mp3"),
            new u6.l_2("audio/webm", "webm"),
            new u6.l_2("audio/ogg", "ogg"),
            new u6.l_2("audio/wav", "wav"),
            new u6.l_2("video/mp4", "mp4"),
            new u6.l_2("video/quicktime", "mov"),
            new u6.l_2("video/webm", "webm"),
            new u6.l_2("video/3gpp", "3gp"),
            new u6.l_2("application/pdf", "pdf"),
            new u6.l_2("application/json", "json"),
            new u6.l_2("text/plain", "txt"),
            new u6.l_2("text/markdown", "md"),
            new u6.l_2("text/html", "html")
        );
    }

    /**
     * Only a single block yields a specific type. An empty list or several blocks give mixed.
     */
    public static String forwardType(ArrayList blocks) {
        if (blocks.size() == 1) {
            u6.l_2 single = (u6.l_2) blocks.get(0);
            String kind = (String) single.e;
            String attachment = (String) single.f;
            // A switch on a String throws NullPointerException when kind is null.
            switch (kind) {
                case "file":
                    return "document";
                case "link":
                    return "link";
                case "text":
                    if (Objects.equals(attachment, "typed")) {
                        return "text";
                    }
                    break;
                case "audio":
                    if (Objects.equals(attachment, "speech")) {
                        return "speech";
                    }
                    return "audio";
                case "image":
                    if (Objects.equals(attachment, "camera")) {
                        return "photo";
                    }
                    break;
                case "video":
                    return "video";
                default:
                    return "mixed";
            }
            // Reached only by text blocks whose attachment is not typed and by image blocks whose
            // attachment is not camera.
            return "chat_forward";
        } else {
            return "mixed";
        }
    }

    public static final boolean matchesExtension(String name, String... suffixes) {
        for (String ext : suffixes) {
            // Each suffix is first compared to the whole name, then the name and the dot-prefixed
            // suffix go to s7.s_2.h0. The first hit returns true, and an empty suffix list returns
            // false.
            if (name.equals(ext) || s7.s_2.h0(name, "." + ext)) return true;
        }
        return false;
    }

    public static String resolveExtension(String fileName, String mimeType) {
        String result = "";
        if (fileName != null) {
            // Captures one to eight letters or digits after the final dot, so report.PDF yields
            // pdf after lowering. A trailing dot or a longer extension gives no match and leaves
            // result empty.
            String regex = "\\.([A-Za-z0-9]{1,8})$";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(fileName);
            s7.h_2 match = t5.f_2.l(matcher, 0, fileName);
            if (match != null) {
                String group = (String) ((s7.f_2) match.a()).get(1);
                if (group != null) {
                    String lower = group.toLowerCase(Locale.ROOT);
                    result = lower;
                }
            }
        }
        // An empty result falls back to the MIME table: a name without an extension plus type
        // IMAGE/PNG gives png. An unknown or null type gives bin.
        if (result.length() > 0) {
            return result;
        } else if (mimeType != null) {
            String lowerMime = mimeType.toLowerCase(Locale.ROOT);
            String mapped = (String) ((Map) MIME_TO_EXTENSION).get(lowerMime);
            if (mapped != null) {
                return mapped;
            } else {
                return "bin";
            }
        } else {
            return "bin";
        }
    }
}
