/*
 * NoteExporter.noteMarkdown, which no file calls, moved here verbatim; it is written against the
 * older app.model SessionDetail (sessionId, doc sections as strings, items). This file stays out
 * of the build (README).
 */
package app.message;

import app.notes.reorganize.Localizer;
import app.model.ArtifactPart;
import app.model.RecordDoc;
import app.model.RecordItem;
import app.model.SessionDetail;
import app.model.Transcript;
import app.store.MappingFunction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class NoteExporterUncalled {

    /**
     * A note's markdown body: title, time, projects, summary, the original
     * parts, the organized text and the items that are not thoughts.
     * {@code projectNames} maps project id to its name.
     */
    public static String noteMarkdown(SessionDetail s, Map<String, String> projectNames) {
        List<String> lines = new ArrayList<>();
        String title = s.title != null ? s.title
                : (s.preview != null ? s.preview : Localizer.pick("（没有标题）", "(untitled)"));
        lines.add("# " + title);
        lines.add("");
        lines.add("- " + Localizer.pick("记下的时间", "Saved") + ": " + formatTimestamp(s.capturedAt));
        List<String> filed = new ArrayList<>(v6.n_2.V0(s.projectIds, 10));
        for (String id : s.projectIds) {
            String name = projectNames.get(id);
            // A project id missing from projectNames is listed as the id itself, not dropped.
            if (name == null) name = id;
            filed.add(name);
        }
        String filedText = !filed.isEmpty()
                ? v6.m_2.l1(filed, Localizer.pick("、", ", "), null, null,
                        null, 62)
                : Localizer.pick("没有归到项目", "Not in a project");
        lines.add("- " + Localizer.pick("归属", "Filed under") + ": " + filedText);
        String summary = s.summary;
        if (summary != null && summary.length() != 0) {
            lines.add("- " + Localizer.pick("一句话", "In short") + ": " + summary);
        }
        lines.add("");
        lines.add("## " + Localizer.pick("原话", "Original"));
        lines.add("");
        List<ArtifactPart> parts = s.artifact.parts;
        if (parts == null) parts = (List<ArtifactPart>) (List<?>) v6.r_2.e;
        for (ArtifactPart part : parts) {
            String kind = part.kind;
            String url = part.url;
            String text = part.text;
            // A text part with no usable text, and a link part with no URL, fall through to the
            // last branch as a file reference.
            if ("text".equals(kind) && text != null && !s7.l_2.B0(text)) {
                lines.add(s7.l_2.Q0(text).toString());
                lines.add("");
            } else if ("link".equals(kind) && url != null && url.length() != 0) {
                // Angle brackets make Markdown show the URL as an autolink.
                lines.add("<" + url + ">");
                lines.add("");
            } else {
                // The folder is the capture id when it is non-empty, else the session id. It must
                // match the folder the part's file is written to.
                String sessionDir = s.captureId.length() != 0 ? s.captureId : s.sessionId;
                String path = partFilePath(sessionDir, part);
                String fileName = part.fileName;
                // The label falls back from the file name to the marker, then to the kind.
                if (fileName == null) {
                    String marker = part.marker;
                    fileName = marker != null ? marker : kind;
                }
                // The note sits in records/ and the file in files/, so the link needs "../". With
                // no path the name is shown in brackets with no link.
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
        // The doc's sections, separated by blank lines, come first. The transcript's markdown is
        // used only when there are none.
        if (!docSections.isEmpty()) {
            organized = v6.m_2.l1(docSections, "\n\n", null, null,
                    new MappingFunction(8), 30);
        } else {
            Transcript transcript = s.transcript;
            String md = transcript != null ? transcript.markdown : null;
            organized = md != null ? s7.l_2.Q0(md).toString() : "";
            if (organized == null) organized = "";
        }
        // With no organized text the whole heading is left out.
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
            // Only "thought" items are dropped. Every other type, null included, is listed.
            if (!"thought".equals(it.type)) noThoughts.add(it);
        }
        if (!noThoughts.isEmpty()) {
            lines.add("## " + Localizer.pick("事项", "Items"));
            lines.add("");
            for (RecordItem i : noThoughts) {
                String needsWho = i.mine ? ""
                        : Localizer.pick("（别人的）", " (someone else's)");
                String when = EventFormatter.formatEventNow(i);
                // Each item becomes an unchecked task-list entry, e.g. "- [ ] Call back (<when>)
                // (someone else's)".
                lines.add("- [ ] " + i.text
                        + (when != null ? " (" + when + ")" : "")
                        + needsWho);
            }
            lines.add("");
        }
        return s7.l_2.S0(v6.m_2.l1(lines, "\n", null, null,
                null, 62)).toString() + "\n";
    }
}
