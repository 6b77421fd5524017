/*
 * The default branch of app.sayit.tasks.ContinuationRunner, an OkHttp cookie hand-off that R8
 * merged in from the library, moved here verbatim; the real OkHttp does this work and nothing in the
 * app creates this kind. This file stays out of the build (README).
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

public final class ContinuationRunnerLibraryRoles implements j7.a_2 {
    public final int stateId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public ContinuationRunnerLibraryRoles(Object a0, Object a1, Object a2, int stateId) {
        this.stateId = stateId;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
    }

    @Override
    public final Object b() {
        switch (stateId) {
            default: {
                q8.d_2 adapter = (q8.d_2) arg0;
                q8.k_2 rawBody = (q8.k_2) arg1;
                q8.a_2 request = (q8.a_2) arg2;
                x1.c_2 fine = adapter.b;
                k7.j_2.b(fine);
                List list = rawBody.a();
                return fine.o(request.h.d, list);
            }
        }
        return u6.b0_2.a;
    }
}
