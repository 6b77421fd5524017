/*
 * The kinds of app.sayit.tasks.ContinuationRunner that no file creates (2 a multipart body on the
 * old app.api.ApiClient, 3, 4, 11-14 and 16 note actions of a NotesViewModel, 6 and 17 launches, 7 and
 * 8 push acknowledgements, 9 a guarded step, 10 a player toggle, 12 and 13 note titles and markdown,
 * 18 marking seen and filing; 15, "save as a file" of the left-out app/notes/ui/ShareAndAccountContent.java), moved here verbatim; their classes stand in no file. This file stays
 * out of the build (README).
 */
package app.sayit.tasks;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiClient;
import api.MoveRequest;
import api.ProjectUpdate;
import api.UploadFile;
import control.PlaybackCommand;
import control.StopCommand;
import guard.GuardRunner;
import guard.GuardStep;
import inbox.InboxViewModel;
import model.ActiveSession;
import model.Citation;
import model.Note;
import model.Project;
import model.Section;
import notes.EntryKind;
import notes.Job;
import notes.NoteMarkdown;
import notes.NoteTitles;
import notes.NotesViewModel;
import notes.OpenTarget;
import push.PushEvent;
import push.PushReceived;
import util.Lang;
import util.NoteIntents;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import xyz.obvinex.sayit.SayItApp;

/**
 * Holds three untyped arguments and a stateId chosen at construction. b() casts the arguments for
 * that id and runs one action. Any id without a case, such as 5, does nothing and returns
 * u6.b0_2.a.
 */
public final class ContinuationRunnerAppRoles implements j7.a_2 {
    public final int stateId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * stateId comes last in the parameter list but fills the first field. Callers pass the
     * arguments in the order each case casts them.
     */
    public ContinuationRunnerAppRoles(Object a0, Object a1, Object a2, int stateId) {
        this.stateId = stateId;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
    }

    @Override
    public final Object b() {
        switch (stateId) {
            // Each file entry becomes a part named by its map key and carrying the file's name.
            // The JSON then follows as a part named "parts" with no file name. LinkedHashMap
            // iteration keeps insertion order, so the files keep their order and the JSON comes
            // last. A fresh random UUID serves as the boundary on every call.
            case 2: {
                Map fileMap = (LinkedHashMap) arg0;
                ApiClient client = (ApiClient) arg1;
                String json = (String) arg2;
                String boundary = UUID.randomUUID().toString();
                k7.j_2.d("toString(...)", boundary);
                g9.h_2 byteStrings = g9.h_2.h;
                g9.h_2 boundaryBytes = io.sentry.util.g_2.f(boundary);
                q8.p_2 mixed = q8.r_2.f;
                ArrayList parts = new ArrayList();
                Set<Map.Entry> entrySet = fileMap.entrySet();
                q8.p_2 type2 = q8.r_2.g;
                k7.j_2.e("type", type2);
                // Parts are built only when type2.b equals "multipart". Otherwise it throws, with
                // the type in the message.
                if (type2.b.equals("multipart")) {
                    for (Map.Entry entry : entrySet) {
                        String key = (String) entry.getKey();
                        UploadFile file = (UploadFile) entry.getValue();
                        String fileName = file.fileName;
                        q8.y_2 fileBody = ApiClient.toRequestBody(file, null);
                        k7.j_2.e("name", key);
                        parts.add(io.sentry.config.a_2.n(key, fileName, fileBody));
                    }
                    k7.j_2.e("value", json);
                    int bodyConstant = q8.y_2.a_3;
                    parts.add(io.sentry.config.a_2.n("parts", null, q8.b_2.b(json, null)));
                    if (parts.isEmpty()) {
                        throw new IllegalStateException("Multipart body must have at least one part.");
                    }
                    return new q8.r_2(boundaryBytes, type2, r8.e_2.j(parts));
                }
                throw new IllegalArgumentException("multipart != " + type2);
            }
            case 3: {
                NotesViewModel viewModel = (NotesViewModel) arg0;
                Citation citation = (Citation) arg1;
                Job job = (Job) arg2;
                // Opens the note the citation points to, passing 4 and the job's id along with it.
                viewModel.open(new OpenTarget(citation.noteId, 4, job.id));
                return u6.b0_2.a;
            }
            case 4: {
                Project project = (Project) arg0;
                NotesViewModel viewModel = (NotesViewModel) arg1;
                String trimmedName = s7.l_2.Q0((String) ((MutableState) arg2).getValue()).toString();
                // An empty name, or one equal to the current project name, sends nothing. Only a
                // real change reaches viewModel.perform.
                if (trimmedName.length() > 0 && !trimmedName.equals(project.name)) {
                    String id = project.id;
                    ProjectUpdate body = new ProjectUpdate(trimmedName, null, 254);
                    k7.j_2.e("id", id);
                    viewModel.perform(null, new d4.v_2(viewModel, id, body, null, 9));
                }
                return u6.b0_2.a;
            }
            case 6: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) arg0;
                SayItApp application = (SayItApp) arg1;
                MutableState webCheckState = (MutableState) arg2;
                v7.y_2.x(scope, null, null, new a0.n_2(application, webCheckState, null, 5), 3);
                return u6.b0_2.a;
            }
            // Acts only on PushReceived and ignores other events. The "ack:" key is per message
            // id, so each message is acknowledged separately. Then the snack callback runs.
            case 7: {
                PushEvent main = (PushEvent) arg0;
                io.sentry.internal.debugmeta.c_2 pushStore = (io.sentry.internal.debugmeta.c_2) arg1;
                j7.a_2 showSnack = (j7.a_2) arg2;
                if (main instanceof PushReceived) {
                    String interrupt = ((PushReceived) main).message.id;
                    ((SharedPreferences) pushStore.f).edit().putBoolean("ack:".concat(interrupt), true).apply();
                    showSnack.b();
                }
                return u6.b0_2.a;
            }
            case 8: {
                PushEvent main = (PushEvent) arg0;
                io.sentry.internal.debugmeta.c_2 pushStore = (io.sentry.internal.debugmeta.c_2) arg1;
                MutableIntState badgeCount = (MutableIntState) arg2;
                // Same acknowledgement as the case above, but it adds one to the badge count
                // instead of calling back.
                if (main instanceof PushReceived) {
                    String interrupt = ((PushReceived) main).message.id;
                    ((SharedPreferences) pushStore.f).edit().putBoolean("ack:".concat(interrupt), true).apply();
                    badgeCount.setIntValue(badgeCount.getIntValue() + 1);
                }
                return u6.b0_2.a;
            }
            case 9: {
                t5.u_2 badgeNeedsEnableOsGuard = (t5.u_2) arg0;
                GuardRunner guarded = (GuardRunner) arg1;
                GuardStep intent = (GuardStep) arg2;
                ((j7.a_2) badgeNeedsEnableOsGuard.f).b();
                guarded.run(intent.action);
                return u6.b0_2.a;
            }
            case 10: {
                Player player = (Player) arg0;
                PlaybackCommand tap = (PlaybackCommand) arg1;
                MutableState full = (MutableState) arg2;
                Boolean next;
                // Playing leads to stop and full set to false. Idle with a StopCommand leads to
                // stop, with full left unchanged. Idle with any other command sets full to true,
                // and the player is not started here.
                if (player.isPlaying()) {
                    player.stop();
                    next = Boolean.FALSE;
                } else {
                    if (tap instanceof StopCommand) {
                        player.stop();
                        return u6.b0_2.a;
                    }
                    next = Boolean.TRUE;
                }
                full.setValue(next);
                return u6.b0_2.a;
            }
            case 11: {
                List list = (List) arg0;
                NotesViewModel viewModel = (NotesViewModel) arg1;
                Note job = (Note) arg2;
                Section tailSection = (Section) v6.m_2.m1(list);
                String id = job.id;
                String destSectionId = tailSection.id;
                // A section without an id falls back to its index as text; for example, index 3
                // becomes "3".
                if (destSectionId == null) {
                    destSectionId = String.valueOf(tailSection.index);
                }
                viewModel.getClass();
                k7.j_2.e("id", id);
                k7.j_2.e("sectionId", destSectionId);
                viewModel.perform(Lang.pick("拆开了：最后一节成了新的一条", "Split: the last section is a new note"), new rb.d_2(viewModel, id, destSectionId, null, 2));
                return u6.b0_2.a;
            }
            case 12: {
                ActiveSession active = (ActiveSession) arg0;
                Note job = (Note) arg1;
                Map lastByVm = (Map) arg2;
                String title;
                // Tries the active session's title first. With no session, or a null title, it
                // falls back to NoteTitles.titleOf.
                if (active != null) {
                    title = NoteIntents.titleFor(active, lastByVm);
                    if (title != null) {
                        return title;
                    }
                }
                Object shared = NoteTitles.shared;
                title = NoteTitles.titleOf(job);
                return title;
            }
            case 13: {
                String name = (String) arg0;
                List ledger = (List) arg1;
                Note opened = (Note) arg2;
                s7.j_2 pattern = NoteMarkdown.pattern;
                String cleaned = opened.cleanedText;
                String text = opened.text;
                List bodies;
                // With sections, each body gets a "## heading" line and a blank line in front when
                // its heading is non-empty, so heading "Day 1" with body "walk" gives "## Day
                // 1\n\nwalk". Without sections, the body is cleanedText, then text, then "".
                if (!ledger.isEmpty()) {
                    ArrayList arrayList = new ArrayList(v6.n_2.V0(ledger, 10));
                    bodies = arrayList;
                    for (Section section : (List<Section>) ledger) {
                        String heading = section.heading;
                        String body = section.body;
                        if (heading != null && heading.length() != 0) {
                            body = "## " + section.heading + "\n\n" + body;
                        }
                        arrayList.add(body);
                    }
                } else {
                    if (cleaned == null) {
                        if (text == null) {
                            cleaned = "";
                        } else {
                            cleaned = text;
                        }
                    }
                    bodies = s4.u_2.n0(cleaned);
                }
                // "# " plus the name heads the list, the bodies follow, and "\n\n" is handed to
                // v6.m_2.l1 along with them.
                List all = v6.m_2.p1(s4.u_2.n0("# ".concat(name)), bodies);
                return s7.l_2.Q0(v6.m_2.l1(all, "\n\n", null, null, null, 62)).toString();
            }
            case 14: {
                NotesViewModel viewModel = (NotesViewModel) arg0;
                Note opened = (Note) arg1;
                Project project = (Project) arg2;
                String id = opened.id;
                MoveRequest body = new MoveRequest(project.id);
                String zh = "放进「" + project.name + "」了";
                // The success message names the target project in both languages.
                viewModel.patch(id, body, Lang.pick(zh, "Moved to " + project.name));
                return u6.b0_2.a;
            }
            case 15: {
                ManagedActivityResultLauncher launch = (ManagedActivityResultLauncher) arg0;
                Note opened = (Note) arg1;
                ((MutableState) arg2).setValue(Boolean.FALSE);
                Object shared = NoteIntents.shared;
                String id = opened.id;
                launch.a(NoteIntents.shareIntent(opened.title, id, opened.source, opened.text));
                return u6.b0_2.a;
            }
            case 16: {
                NotesViewModel viewModel = (NotesViewModel) arg0;
                String text = (String) arg1;
                String id = (String) arg2;
                // Starts the rb.b_2 job for this id and shows the text as a Note entry right away,
                // without waiting for that job.
                v7.y_2.x(androidx.lifecycle.r0_2.g(viewModel), null, null, new rb.b_2(viewModel, id, null, 1), 3);
                viewModel.show(text, EntryKind.Note);
                return u6.b0_2.a;
            }
            case 17: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) arg0;
                InboxViewModel model = (InboxViewModel) arg1;
                NotesViewModel filter = (NotesViewModel) arg2;
                v7.y_2.x(scope, null, null, new a0.n_2(model, filter, null, 12), 3);
                return u6.b0_2.a;
            }
            case 18: {
                k7.p_2 justSeen = (k7.p_2) arg0;
                InboxViewModel model = (InboxViewModel) arg1;
                u6.l_2 seen = (u6.l_2) arg2;
                // justSeen is set first, and the id is marked seen whether or not filing follows.
                // Filing under the app's scopeFiler happens only when model.scope is non-null.
                justSeen.e = true;
                String id = (String) seen.e;
                k7.j_2.e("id", id);
                model.store().markSeen(s4.u_2.n0(id));
                String intent = model.scope;
                if (intent != null) {
                    t5.u_2 scopeFiler = ((SayItApp) model.e()).scopeFiler;
                    if (scopeFiler == null) {
                        // An unset scopeFiler goes to k7.j_2.l; if that call returns, throw null
                        // raises a NullPointerException.
                        k7.j_2.l("scopeFiler");
                        throw null;
                    }
                    scopeFiler.m(id, intent);
                }
                return u6.b0_2.a;
            }
        }
        // Reached by ids with no case, and by cases that break out without returning.
        return u6.b0_2.a;
    }
}
