/*
 * Packs three untyped values and an integer kind into one j7.a_2 callback whose b() switches on
 * kind, casts first, second and third to the types that branch expects, and performs one action.
 * The actions include resuming UI requests, writing preferences, editing notes, building a
 * multipart body or a share link, and launching jobs in a scope. Most branches return u6.b0_2.a,
 * while cases 1, 3, 4, 18, 19, 24 and 28 return a computed value. Any kind without a case of its
 * own, negative ones included, runs the default branch. The casts are the only check, so a kind
 * paired with the wrong values fails with ClassCastException when b() runs, not at construction.
 *
 * The kinds that the knot's screens create stay here (5, 9, 15, 17-22); those that no
 * file creates, the default branch among them, stand in MultiTaskAppRoles.java and those R8 merged
 * in from libraries in MultiTaskLibraryRoles.java (both out of the build).
 */
package app.sayit.jobs;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.platform.UriHandler;

import androidx.compose.runtime.MutableState;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.access.PermissionHelper;
import app.access.PermissionRequester;
import app.sayit.picker.PermissionKind;
import app.access.PermissionState;
import app.compose.Block;
import app.compose.BlockLayout;
import app.compose.SectionBlock;
import model.FoldLayout;
import app.model.UpcomingItem;
import app.config2.DetailModel;
import app.message.NoteExporter;
import app.chat.NoteUtilsKt;

import app.chat.AppViewModel;
import app.config2.SessionSummary;
import app.model.DocSection;
import app.model.ProjectSummary;
import app.items.AudioPlayer;
import app.notes.reorganize.Localizer;
import app.remote.Move;
import ub.h_2;

public final class MultiTask implements j7.a_2 {
    /**
     * Picks the branch of b(); set once at construction and never changed.
     */
    public final int kind;
    /**
     * Arguments for the chosen branch; which ones are read and their types differ per kind, e.g.
     * kind 3 reads first and third and ignores second, kind 2 reads only second and third.
     */
    public final Object first, second, third;

    public MultiTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 5:
            {
                PermissionHelper permissions = (PermissionHelper) first;
                j7.a_2 onGranted = (j7.a_2) second;
                PermissionRequester requester = (PermissionRequester) third;
                PermissionKind notifications = PermissionKind.Notifications;
                PermissionState status = PermissionHelper.statusOf(permissions, notifications);
                // Granted and NotNeeded both count as allowed; any other status, including a null
                // from c, makes the branch ask instead.
                boolean mustAsk = !((status == PermissionState.Granted) || (status == PermissionState.NotNeeded));
                if (mustAsk) {
                    // When asking, onGranted is not called here; only the requester is invoked.
                    requester.requestPermission(notifications);
                } else {
                    onGranted.b();
                }
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 9:
            {
                UriHandler uriHandler = (UriHandler) first;
                UpcomingItem record = (UpcomingItem) second;
                MutableState loading = (MutableState) third;
                loading.setValue(false);
                String text = record.text;
                String id = record.id;

                // the shared text is cut to at most 500 code points
                final int MAX_CP = 500;
                // offsetByCodePoints keeps a surrogate pair whole at the cut; e.g. text of 520
                // code points, emoji included, keeps its first 500 whatever their char length.
                if (text.codePointCount(0, text.length()) > MAX_CP) {
                    int b = text.offsetByCodePoints(0, MAX_CP);
                    text = text.substring(0, b);
                }
                String c;
                String d;
                try {
                    // Both text and id are form-encoded as UTF-8, so a space becomes + and
                    // reserved characters become %XX before they are joined into the link.
                    c = URLEncoder.encode(text, "UTF-8");
                    d = URLEncoder.encode(id, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform must support UTF-8, so this path is not expected; the
                    // checked exception is rethrown as is, not wrapped.
                    throw sneakyThrow(e);
                }
                // The link joins the encoded text and encoded id with fixed parameters and is
                // handed to uriHandler.a to open.
                String targetUrl = "https://share.example/app#say=" + c + "&from=sayit&ref=" + d;
                uriHandler.openUri(targetUrl);
                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 15:
            {
                AppViewModel notes = (AppViewModel) first;
                SessionSummary note = (SessionSummary) second;
                Block choice = (Block) third;
                String id = note.id;
                // choice must be a ca.e_2 or the cast throws ClassCastException; the change
                // carries ca.i_2.a(choice) and the inverse of its c.
                FoldLayout change = new FoldLayout(BlockLayout.getPath(choice), !((SectionBlock) choice).getFolded());
                AppViewModel.applyLayout(notes, id, change);

                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 17:
            {
                List<DocSection> sections = (List<DocSection>) first;
                AppViewModel notes = (AppViewModel) second;
                SessionSummary note = (SessionSummary) third;
                // The section picked by v6.m_2.x0 supplies the id: its f when present, else its a
                // as a string, e.g. an a of 7 gives "7".
                DocSection secondSection = (DocSection) v6.m_2.x0(sections);
                String id = note.id;
                String sid = secondSection.id;
                if (sid == null) {
                    sid = String.valueOf(secondSection.index);
                }
                String detail = Localizer.pick("拆开了：最后一节成了新的一条", "Split: the last section is a new note");
                // The work goes to notes.launchTask as an ub.h_2 built from notes, the note id and the
                // section id, tagged "split", with the two-language detail text.
                notes.launchTask(detail, "split", new ub.h_2(notes, id, sid, null, 2));

                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 18:
            {
                DetailModel source = (DetailModel) first;
                SessionSummary note = (SessionSummary) second;
                Map linkNames = (Map) third;
                // A null source and a null title from NoteExporter.noteMarkdown both fall through to
                // NoteUtilsKt.displayTitle(note); a non-null title is returned even when empty.
                if (source != null) {
                    String title = NoteExporter.noteMarkdown(source, linkNames);
                    if (title != null) {
                        return title;
                    }
                }
                String fallback = NoteUtilsKt.displayTitle(note);
                return fallback;
            }
            case 19:
            {
                String firstH1 = (String) first;
                List<DocSection> sections1 = (List<DocSection>) second;
                SessionSummary note = (SessionSummary) third;

                // The first heading always leads as "# " plus firstH1, even when firstH1 is empty.
                List<String> noteLines = io.sentry.config.a_2.L("# ".concat(firstH1));
                String fallback = note.summary;
                // With no sections the note's o is used, then k, then an empty string, so the body
                // text is never null.
                fallback = fallback != null ? fallback : note.preview;
                fallback = fallback != null ? fallback : "";
                List<String> sectionLines;
                if (sections1.isEmpty()) {
                    sectionLines = io.sentry.config.a_2.L(fallback);
                } else {
                    sectionLines = new ArrayList<>(v6.n_2.g0(sections1, 10));
                    // a section with a heading gets it as a level-two heading
                    for (DocSection section : sections1) {
                        String mdAsReduced_InternalSection = section.markdown;
                        String kaHeading = section.title;
                        mdAsReduced_InternalSection = ((kaHeading != null) && !kaHeading.isEmpty())
                                ? ("## " + section.title + "\n\n" + mdAsReduced_InternalSection)
                                : mdAsReduced_InternalSection;
                        sectionLines.add(mdAsReduced_InternalSection);
                    }
                }
                // Blocks are joined with a blank line; e.g. firstH1 "A" and one section with
                // heading "B" and text "x" give "# A\n\n## B\n\nx" before s7.l_2.M0 is applied.
                String summary =
                        v6.m_2.w0(
                                v6.m_2.B0(
                                        noteLines,
                                        sectionLines
                                ), "\n\n", null, null, null, 62);

                return s7.l_2.M0(summary).toString();
            }
            case 20:
            {
                AppViewModel notes = (AppViewModel) first;
                SessionSummary note = (SessionSummary) second;
                ProjectSummary session = (ProjectSummary) third;
                String id = note.id;
                Move move = new Move(session.id);
                String targetName = session.label;
                // Both texts name session.b as the target; ia.p_2.d gets the Chinese and English
                // forms, and the result goes with the move built from session.a to notes.t.
                String moveName = i_2.l("放进「", targetName, "」了");
                String moveEn = "Moved to " + targetName;
                String detail = Localizer.pick(moveName, moveEn);
                notes.refile(id, move, detail);

                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 21:
            {
                AudioPlayer controller = (AudioPlayer) first;
                data.SessionState state = (data.SessionState) second;
                MutableState shown = (MutableState) third;
                // Three outcomes: when controller.a() is true, b() is called and shown is cleared;
                // otherwise an ea.j_2 state calls b() and leaves shown alone, and any other state
                // sets shown true.
                if (controller.isPlaying()) {
                    controller.togglePlayback();
                    shown.setValue(false);
                } else {
                    if (!(state instanceof data.SessionFile)) {
                        shown.setValue(true);
                    } else {
                        controller.togglePlayback();
                        kotlin.Unit unit = u6.b0_2.a;
                        return unit;
                    }
                }

                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
            case 22:
            {
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) first;
                SessionSummary session = (SessionSummary) second;
                MutableState bool = (MutableState) third;

                // The flag is cleared before the prompt is built from the session's d, a, n and k
                // fields through ia.j_2.c and handed to the launcher.
                bool.setValue(false);

                Object titles = NoteExporter.extensionsByMime;
                Object prompt = NoteExporter.recordPath(session.capturedAt, session.id, session.title, session.preview);
                launcher.launch(prompt);

                kotlin.Unit unit = u6.b0_2.a;
                return unit;
            }
        }
        return u6.b0_2.a;
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and T is erased, so the original checked exception propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e) so
        // the branch visibly ends.
        throw (T) thrown;
    }
}
