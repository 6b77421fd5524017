// Out of the build: the kinds of app.recording.ui.DraftActions that nothing in the knot creates (all but 6, which the compose
// screen keeps; 1 only the left-out RecordingPanel creates), moved here verbatim with the shortcut constructors of kinds 5 and 8.
package app.recording.ui;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.sayit.tasks.h1_2;
import android.content.SharedPreferences;
import androidx.lifecycle.r0_2;
import app.chat.NoteAction2;
import app.feed.FeedEvent;
import app.notes.reorganize.Localizer;
import app.notes.ui.UndoCoroutine;
import app.sayit.LineFile;
import app.sayit.async.HoldGate;
import app.sayit.async.HoldLock;
import app.sayit.helper.StorageHelper;
import app.sync.SessionState;
import app.tasks.ResultCallback;
import app.ui3.Toggle;
import app.ui2.l0_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import xyz.obvinex.sayit.SayItApp;

final class DraftActionsAppRoles {
    /**
     * Each kind casts receiver and argument to its own types; most cases return u6.b0_2.a, case 3
     * wraps its result in u6.o_2 and case 7 passes on what receiver's b returns. Any kind without
     * its own case, such as the 14 scheduled in case 13, takes the default branch.
     */
    Object b() {
        switch (kind) {
            case 0:
                {
                    // Remove one attached file, persist the draft and delete the stored file.
                    EditorViewModel viewModel = (EditorViewModel) receiver;
                    LineFile removed = (LineFile) argument;
                    SessionState drafts = viewModel.drafts;
                    Iterable files = viewModel.getFiles();
                    // The list is rebuilt rather than edited in place, so every file for which
                    // k7.j_2.a(id, removed.id) holds is left out, not only the first.
                    ArrayList remaining = new ArrayList<>();
                    for (Object file : files) {
                        if (!k7.j_2.a(((LineFile) file).id, removed.id)) {
                            remaining.add(file);
                        }
                    }
                    viewModel.setFiles(remaining);
                    // getFiles() is read after setFiles, so the saved draft holds the reduced list
                    // and the unchanged text.
                    drafts.saveDraft(viewModel.getDraft().a.f, viewModel.getFiles());
                    // The stored file is deleted only after the draft is saved without it.
                    SessionState.deleteFiles(s4.u_2.n0(removed));
                    return u6.b0_2.a;
                }
            case 1:
                {
                    // Discard the draft, with an undo action in the message.
                    EditorViewModel viewModel = (EditorViewModel) receiver;
                    HoldLock onDone = (HoldLock) argument;
                    // The old text and files are captured before clearing, because the undo action
                    // and UndoCoroutine need them to put the draft back.
                    String oldText = viewModel.getDraft().a.f;
                    List oldFiles = viewModel.getFiles();
                    TextFieldValue empty = v2.v_2.of(6, 0L, "");
                    viewModel.draft.setValue(empty);
                    viewModel.setFiles(v6.r_2.e);
                    // drop the persisted draft too
                    ((SharedPreferences) viewModel.drafts.prefs).edit().remove("text").remove("files").apply();
                    // One token is shared by the undo action and UndoCoroutine, tying the two
                    // together.
                    k7.p_2 token = new k7.p_2();
                    EditorViewModel.showMessage(viewModel, Localizer.pick("丢掉了", "Discarded"), null,
                            new StorageHelper(Localizer.pick("拿回来", "Undo"), new NoteAction2(token, viewModel, oldText, oldFiles, 8)), 2);
                    v7.y_2.x(r0_2.g(viewModel), null, null, new UndoCoroutine(token, viewModel, oldFiles, null, 2), 3);
                    // onDone is released only after the message and the undo coroutine are set up.
                    HoldLock.release(onDone);
                    return u6.b0_2.a;
                }
            case 2:
                {
                    EditorViewModel viewModel = (EditorViewModel) receiver;
                    EntryKind entryKind = (EntryKind) argument;
                    // The draft is emptied, keeping the current mode, before the new entry is
                    // pushed.
                    viewModel.updateDraft("", viewModel.getMode());
                    viewModel.pushNav(new NavEntry(entryKind));
                    return u6.b0_2.a;
                }
            case 3:
                {
                    EditorViewModel viewModel = (EditorViewModel) receiver;
                    HoldGate gate = (HoldGate) argument;
                    // Mode and processing flag are set before the gate opens, so they are already
                    // in place while it runs.
                    viewModel.setMode(ActionKind.Note);
                    viewModel.processing.setValue(Boolean.TRUE);
                    Object result;
                    try {
                        result = HoldGate.open(gate);
                    } catch (Throwable error) {
                        // Any Throwable from open becomes a value through u6.a_2.b, so this case
                        // returns a wrapped result instead of throwing.
                        result = u6.a_2.b(error);
                    }
                    return new u6.o_2(result);
                }
            case 4:
                {
                    ((SnapshotStateList) receiver).add(((FeedEvent) argument).item);
                    return u6.b0_2.a;
                }
            case 5:
                {
                    j4.p_2 update = (j4.p_2) argument;
                    androidx.lifecycle.a_2 viewModel = (EditorViewModel) receiver;
                    // A null update does nothing; otherwise it goes to the app client with
                    // ResultCallback(15).
                    if (update != null) {
                        ((SayItApp) viewModel.e()).getClient().l(update, new ResultCallback(15));
                    }
                    return u6.b0_2.a;
                }
            case 7:
                return ((s7.j_2) receiver).b((CharSequence) argument);
            case 8:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) receiver;
                    a7.j_2 block = (a7.j_2) argument;
                    // CoroutineStart.UNDISPATCHED runs the wrapped block at once on the calling
                    // thread until its first suspension.
                    v7.y_2.x(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new h1_2((j7.c_2) block, null), 1);
                    return u6.b0_2.a;
                }
            case 11:
                {
                    x7.v_2.l((kotlinx.coroutines.channels.SendChannel) receiver, argument);
                    return u6.b0_2.a;
                }
            case 12:
                {
                    x8.p_2 connection = (x8.p_2) receiver;
                    x8.x_2 stream = (x8.x_2) argument;
                    try {
                        // lets the checked catch below compile
                        if (false) {
                            throw (IOException) null;
                        }
                        // The listener gets the stream; if it throws IOException, the failure is
                        // logged with connection.g and the stream is reset with PROTOCOL_ERROR.
                        connection.e.c(stream);
                    } catch (IOException error) {
                        a9.f_2.a.j("Http2Connection.Listener failure for " + connection.g, 4, error);
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            stream.d(x8.b_2.PROTOCOL_ERROR, error);
                        } catch (IOException ignored) {}
                    }
                    return u6.b0_2.a;
                }
            case 13:
                {
                    // Apply new settings and widen the send windows of the open streams.
                    ia.l0_2 reader = (ia.l0_2) receiver;
                    x8.b0_2 settings = (x8.b0_2) argument;
                    // merged holds the combined settings so the kind-14 task scheduled below reads
                    // the same object that is stored in connection.v.
                    k7.t_2 merged = new k7.t_2();
                    x8.p_2 connection = (x8.p_2) reader.g;
                    x8.x_2[] streams = null;
                    long delta;
                    // Locks are taken in the order connection.A, then connection; the inner lock
                    // is released before A.e runs.
                    synchronized (connection.A) {
                        synchronized (connection) {
                            x8.b0_2 previous = connection.v;
                            x8.b0_2 combined = new x8.b0_2();
                            // The previous settings are copied first and the new ones laid over
                            // them, so values the new set leaves out keep their old values.
                            combined.b(previous);
                            combined.b(settings);
                            merged.e = combined;
                            // The delta is combined.a() minus previous.a(); for example 65,535
                            // before and 131,070 after gives 65,535, added to each stream below.
                            delta = (long) combined.a() - previous.a();
                            if (delta != 0L && !connection.f.isEmpty()) {
                                // Streams are copied to an array only when there is a change and a
                                // stream is open, so the loop below can run without the connection
                                // lock.
                                streams = (x8.x_2[]) connection.f.values().toArray(new x8.x_2[0]);
                            }
                            connection.v = (x8.b0_2) merged.e;
                            t8.c_2.b(connection.n, connection.g + " onSettings", new DraftActions(14, connection, merged));
                        }
                        try {
                            connection.A.e((x8.b0_2) merged.e);
                        } catch (IOException error) {
                            x8.b_2 code = x8.b_2.PROTOCOL_ERROR;
                            // A failure to pass on the settings ends the connection with
                            // PROTOCOL_ERROR as both codes.
                            connection.e(code, code, error);
                        }
                    }
                    if (streams != null) {
                        for (int index = 0; index < streams.length; index++) {
                            x8.x_2 stream = streams[index];
                            // Each stream is changed under its own lock; notifyAll runs only on a
                            // positive delta, waking threads waiting on that stream, while a
                            // negative delta just lowers i.
                            synchronized (stream) {
                                stream.i += delta;
                                if (delta > 0L) {
                                    stream.notifyAll();
                                }
                            }
                        }
                    }
                    return u6.b0_2.a;
                }
            default:
                {
                    x8.p_2 connection = (x8.p_2) receiver;
                    k7.t_2 merged = (k7.t_2) argument;
                    // The connection and the merged settings from case 13 go to connection.e.a.
                    connection.e.a(connection, (x8.b0_2) merged.e);
                    return u6.b0_2.a;
                }
        }
    }
    /**
     * Shortcut for kind 5: the update is the argument and the view model the receiver.
     */
    public DraftActionsAppRoles(j4.p_2 update, EditorViewModel viewModel) {
        kind = 5;
        argument = update;
        receiver = viewModel;
    }

    /**
     * Shortcut for kind 8: the scope is the receiver and the block the argument.
     */
    public DraftActionsAppRoles(kotlinx.coroutines.CoroutineScope scope, j7.c_2 block) {
        kind = 8;
        receiver = scope;
        argument = (a7.j_2) block;
    }
}
