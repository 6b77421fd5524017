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
 * One Function0 covering several unrelated actions; {@code stateId} selects which one runs
 * on the three captured arguments. The kinds that the waiting screens create stay here (5, 15);
 * those that no file creates stand in ContinuationRunnerAppRoles.java, the default branch (an
 * OkHttp cookie hand-off that R8 merged in) in ContinuationRunnerLibraryRoles.java (both out of
 * the build).
 */
public final class ContinuationRunner implements j7.a_2 {
    public final int stateId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * stateId picks the branch in b(), and each branch casts arg0 to arg2 to its own types.
     * Arguments must come in the order that branch expects, or b() throws ClassCastException.
     */
    public ContinuationRunner(Object a0, Object a1, Object a2, int stateId) {
        this.stateId = stateId;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
    }

    @Override
    public final Object b() {
        // Cases 2 to 18 are listed explicitly. Any other stateId takes the last branch.
        switch (stateId) {
            case 5: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) arg0;
                Context context = (Context) arg1;
                MutableState netPhase = (MutableState) arg2;
                v7.y_2.x(scope, null, null, new a0.r_2(context, netPhase, null, 24), 3);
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
        }
        return u6.b0_2.a;
    }
}
