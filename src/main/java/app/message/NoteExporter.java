/*
 * Builds the text of a notes archive: the files/ path of each stored part, the records/ file name
 * of each note, the root notice and each note's Markdown body. noteMarkdown calls partFilePath to
 * turn a part into a relative link. formatTimestamp is shared by the notice, the date prefix of
 * record names and the saved time in each note. Every user-facing string goes through
 * Localizer.pick when the method runs, so the output follows whatever language is current at that
 * moment.
 */
package app.message;

import app.notes.reorganize.CheckResponse;
import app.notes.reorganize.Formats;
import app.notes.reorganize.Localizer;
import app.notes.reorganize.RuleRequest;
import app.model.ArtifactPart;
import app.config2.DetailModel;
import app.config2.RecordDoc;
import app.model.RecordItem;
import app.config2.Transcript;
import app.store.MappingFunction;
import java.util.Collection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Markdown export of notes: the archive's entry paths and the text of its
 * files.
 */
public abstract class NoteExporter {

    /**
     * files/<sessionId>/<marker>.<ext> for a part that has both a marker and
     * a blob key, else null. A known mime type decides the extension;
     * otherwise the file name's own extension is used, else "bin".
     */
    public static String partFilePath(String sessionId, ArtifactPart part) {
        // With no marker or no blob key there is no file path, and noteMarkdown then writes the
        // part as a bracketed name with no link target.
        if (part.marker == null || part.blobKey == null) return null;
        String ext = null;
        String fileName = part.fileName;
        if (fileName != null) {
            // Captures one to five letters or digits after a final dot. For example, "IMG.PNG"
            // yields "PNG", while "archive.backup" has six characters after its dot, yields
            // nothing and falls through to the mime type or "bin".
            Pattern pattern = Pattern.compile("\\.([a-z0-9]{1,5})$",
                    Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher matcher = pattern.matcher(fileName);
            s7.h_2 m = t5.f_2.l(matcher, 0, fileName);
            if (m != null) ext = (String) ((s7.f_2) m.a()).get(1);
        }
        String mime = part.mimeType;
        // The mime table is consulted after the file name, so a known type overrides the name's
        // extension. For example, "clip.mov" with video/mp4 becomes "mp4".
        String byMime = mime != null ? (String) ((Map) EXTENSIONS_BY_MIME).get(mime) : null;
        if (byMime != null) ext = byMime;
        if (ext == null) ext = "bin";
        // Locale.ROOT keeps the lowercasing independent of the device locale, so "PNG" always
        // becomes "png".
        String lowerExt = ext.toLowerCase(Locale.ROOT);
        // Example: session "s1", marker "p2", file "IMG.PNG", no mime type gives
        // "files/s1/p2.png".
        return "files/" + sessionId + '/' + part.marker + '.' + lowerExt;
    }

    /**
     * records/yyyy-MM-dd-<slug>-<id>.md: the date, a slug of the title (else
     * the preview) of at most 40 characters, "note" when nothing is left of
     * it, and the id.
     */
    public static String recordPath(long capturedAtMillis, String id,
                                    String title, String preview) {
        // formatTimestamp's text begins with year-month-day, ten characters for a four-digit year,
        // followed by a space and the time.
        String date = s7.l_2.O0(10, formatTimestamp(capturedAtMillis));
        // The title wins over the preview. If both are null, cleanup starts from an empty string
        // and ends at the "note" fallback.
        String raw = title != null ? title : (preview != null ? preview : "");
        String slug = unsafeNameChars.g(raw, "-");
        slug = whitespaceRun.g(slug, " ");
        slug = s7.l_2.Q0(slug).toString();
        slug = s7.l_2.O0(40, slug);
        slug = edgeSeparators.g(slug, "");
        // Without this fallback an empty slug would produce a name like "<date>--<id>.md".
        if (slug.length() == 0) slug = "note";
        // The id comes last, so notes with the same date and title still get distinct file names.
        return "records/" + date + '-' + slug + '-' + id + ".md";
    }

    /** The archive's root notice: what the export contains and where. */
    public static String exportHeader(int count, long nowMillis) {
        // The empty strings become blank lines between the heading, the count and the list of
        // archive contents. The count appears in both language variants.
        return v6.m_2.l1(v6.l_2.M0(new String[]{
                "# SayIt " + Localizer.pick("导出", "export") + ' ' + formatTimestamp(nowMillis) + "",
                "", Localizer.pick("共 " + count + " 条记录。", count + " notes."),
                "", Localizer.pick(
                        "- records/：每条记录一个 Markdown，含原话、整理稿、事项与归属。",
                        "- records/: one Markdown file per note, with the original, organized "
                                + "notes, items and filing."),
                Localizer.pick("- files/：原件（服务器上保存的处理后的版本：图片为 JPEG，录音为 "
                                + "mp3 切片的第一片或整段）。",
                        "- files/: originals as stored on the server (processed versions: images "
                                + "as JPEG, audio as mp3)."),
                Localizer.pick("- sayit.json：全部记录的完整数据，可以用程序读。",
                        "- sayit.json: the full data of all notes, machine-readable."), "",
        }), "\n", null, null, null, 62);
    }

    /**
     * A note's markdown body: title, time, projects, summary, the original
     * parts, the organized text and the items that are not thoughts.
     * {@code projectNames} maps project id to its name.
     */
    public static String noteMarkdown(DetailModel s, Map<String, String> projectNames) {
        List<String> lines = new ArrayList<>();
        // Falls back to the preview, then to a localized "untitled", so the heading is never null.
        String title = s.title != null ? s.title
                : (s.preview != null ? s.preview : Localizer.pick("（没有标题）", "(untitled)"));
        lines.add("# " + title);
        lines.add("");
        lines.add("- " + Localizer.pick("记下的时间", "Saved") + ": " + formatTimestamp(s.capturedAt));
        List<String> filed = new ArrayList<>(v6.n_2.V0(s.projectIds, 10));
        // A project id missing from projectNames is shown as the raw id, so no filing is dropped.
        // The order follows s.projectIds.
        for (String id : (List<String>) s.projectIds) {
            String name = projectNames.get(id);
            if (name == null) name = id;
            filed.add(name);
        }
        // Names are joined with the Chinese list comma or ", " depending on the language. An empty
        // list gives the "not in a project" text instead.
        String filedText = !filed.isEmpty()
                ? v6.m_2.l1(filed, Localizer.pick("、", ", "), null, null,
                        null, 62)
                : Localizer.pick("没有归到项目", "Not in a project");
        lines.add("- " + Localizer.pick("归属", "Filed under") + ": " + filedText);
        String summary = s.summary;
        // The summary line appears only when the summary is non-null and non-empty.
        if (summary != null && summary.length() != 0) {
            lines.add("- " + Localizer.pick("一句话", "In short") + ": " + summary);
        }
        lines.add("");
        lines.add("## " + Localizer.pick("原话", "Original"));
        lines.add("");
        List<ArtifactPart> parts = s.artifact.parts;
        // Null parts are replaced so the loop still runs and the Original section is left with
        // only its heading.
        if (parts == null) parts = (List<ArtifactPart>) (List<?>) v6.r_2.e;
        for (ArtifactPart part : parts) {
            String kind = part.kind;
            String url = part.url;
            String text = part.text;
            // Non-blank text parts are written inline, and link parts with a URL become Markdown
            // autolinks in angle brackets. Every other part, including text or link parts missing
            // their content, falls to the file-reference branch.
            if ("text".equals(kind) && text != null && !s7.l_2.B0(text)) {
                lines.add(s7.l_2.Q0(text).toString());
                lines.add("");
            } else if ("link".equals(kind) && url != null && url.length() != 0) {
                lines.add("<" + url + ">");
                lines.add("");
            } else {
                // An empty captureId falls back to the note's own id. Whichever is chosen is the
                // directory name partFilePath places after files/.
                String sessionDir = s.captureId.length() != 0 ? s.captureId : s.id;
                String path = partFilePath(sessionDir, part);
                String fileName = part.fileName;
                // The label falls back from the file name to the marker, then to the kind.
                if (fileName == null) {
                    String marker = part.marker;
                    fileName = marker != null ? marker : kind;
                }
                // Record files sit under records/, so "../" climbs to the archive root. For
                // example: "[IMG.PNG](../files/s1/p2.png)". Without a path only "[IMG.PNG]" is
                // written.
                String line = path != null ? "[" + fileName + "](../" + path + ")"
                        : "[" + fileName + ']';
                lines.add(line);
                lines.add("");
            }
        }
        Collection<String> docSections = null;
        RecordDoc doc = s.doc;
        if (doc != null) docSections = doc.sections;
        if (docSections == null) docSections = (List<String>) (List<?>) v6.r_2.e;
        String organized;
        // Doc sections, joined with blank lines, take priority. The transcript markdown is used
        // only when there are no sections.
        if (!docSections.isEmpty()) {
            organized = v6.m_2.l1(docSections, "\n\n", null, null,
                    new MappingFunction(8), 30);
        } else {
            Transcript transcript = s.transcript;
            String md = transcript != null ? transcript.markdown : null;
            organized = md != null ? s7.l_2.Q0(md).toString() : "";
            if (organized == null) organized = "";
        }
        // The Organized notes heading is written only when there is text to put under it.
        if (organized.length() > 0) {
            lines.add("## " + Localizer.pick("整理稿", "Organized notes"));
            lines.add("");
            lines.add(organized);
            lines.add("");
        }
        List<RecordItem> items = s.items;
        if (items == null) items = (List<RecordItem>) (List<?>) v6.r_2.e;
        List<RecordItem> noThoughts = new ArrayList<>();
        for (RecordItem it : items) {
            // Only items typed "thought" are left out. An item with a null type is kept, because
            // "thought".equals(null) is false.
            if (!"thought".equals(it.type)) noThoughts.add(it);
        }
        if (!noThoughts.isEmpty()) {
            lines.add("## " + Localizer.pick("事项", "Items"));
            lines.add("");
            for (RecordItem i : noThoughts) {
                // Items not marked mine get the "someone else's" suffix, placed after any time in
                // parentheses.
                String needsWho = i.mine ? ""
                        : Localizer.pick("（别人的）", " (someone else's)");
                String when = EventFormatter.formatEventNow(i);
                // "- [ ] " writes each item as an unchecked Markdown task-list entry.
                lines.add("- [ ] " + i.text
                        + (when != null ? " (" + when + ")" : "")
                        + needsWho);
            }
            lines.add("");
        }
        // The lines are joined with "\n", and one newline is appended at the end.
        return s7.l_2.S0(v6.m_2.l1(lines, "\n", null, null,
                null, 62)).toString() + "\n";
    }

    /** yyyy-MM-dd HH:mm. */
    public static String formatTimestamp(long millis) {
        // Every field except the year is padded to two digits. For example, month 3, day 7 at 9:05
        // gives "<year>-03-07 09:05".
        CheckResponse t = RuleRequest.toParts(millis);
        return t.year + "-" + Formats.twoDigits(t.month) + "-"
                + Formats.twoDigits(t.day) + " " + Formats.twoDigits(t.hours)
                + ":" + Formats.twoDigits(t.minutes);
    }

    /**
     * Eight mime types with their extensions. partFilePath prefers these over the file name's own
     * extension.
     */
    public static final Object EXTENSIONS_BY_MIME = v6.v_2.X(
            new u6.l_2("image/jpeg", "jpg"),
            new u6.l_2("image/png", "png"),
            new u6.l_2("image/webp", "webp"),
            new u6.l_2("audio/mpeg", "mp3"),
            new u6.l_2("audio/mp4", "m4a"),
            new u6.l_2("video/mp4", "mp4"),
            new u6.l_2("application/pdf", "pdf"),
            new u6.l_2("text/plain", "txt"));

    // Slug cleanup for record file names.
    public static final s7.j_2 unsafeNameChars = new s7.j_2("[\\\\/:*?\"<>|\\r\\n\\t#]+");
    /**
     * Matches each run of one or more whitespace characters.
     */
    public static final s7.j_2 whitespaceRun = new s7.j_2("\\s+");
    /**
     * Matches a leading or trailing run of hyphens, dots and spaces. It is applied last in
     * recordPath, so it also catches separators that earlier steps leave at the edges.
     */
    public static final s7.j_2 edgeSeparators = new s7.j_2("^[-. ]+|[-. ]+$");

    /** EXTENSIONS_BY_MIME under the name the other build's callers read (compose/SwitchTask). */
    public static final Object extensionsByMime = EXTENSIONS_BY_MIME;
}
