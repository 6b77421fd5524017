package app.settings;

import app.model.SessionSummary;
import app.notes.ui.NoteScreens;
import app.recording.ui.EditorViewModel;
import app.sayit.picker.PermissionKind;
import app.sayit.picker.PermissionRequester;
import app.sayit.tasks.MultiSuspendLambda;
import app.ui3.MarkdownRendererKt;
import async.CopyCoroutines;
import kotlinx.coroutines.CoroutineScope;
import checks.NullChecks;
import decor.Decoration;
import lambdas.Action;
import lambdas.BiInvocable;
import placement.Anchor;
import results.NoValue;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import xyz.obvinex.sayit.SayItApp;

import java.util.List;

/**
 * The chosen constructor fixes variant and, with it, the types held in first, second and third.
 * invoke casts them back by variant, so a mismatch throws ClassCastException.
 */
public final class SettingsActionLambda implements BiInvocable {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * Always sets variant 1. The trailing int is not stored.
     */
    public SettingsActionLambda(String str, Decoration decoration, boolean z, Anchor anchor, int i) {
        this.variant = 1;
        this.first = str;
        this.second = decoration;
        this.flag = z;
        this.third = anchor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                PermissionRequester permissionRequester = (PermissionRequester) this.second;
                SayItApp sayItApp = (SayItApp) this.third;
                Action action = (Action) obj;
                boolean booleanValue = (Boolean) obj2;
                NullChecks.checkParameter("f", action);
                // The task is launched before any permission request, and both happen in the same
                // call.
                CopyCoroutines.launch(coroutineScope, null, null, new MultiSuspendLambda(sayItApp, action, null, 21), 3);
                // Notification permission is requested only when the second argument is true and
                // flag is false.
                if (booleanValue && !this.flag) {
                    permissionRequester.requestPermission(PermissionKind.Notifications);
                }
                return NoValue.INSTANCE;
            }
            case 1: {
                String str = (String) this.first;
                Decoration decoration = (Decoration) this.second;
                Anchor anchor = (Anchor) this.third;
                Composer composer = (Composer) obj;
                // Case 1 and the default branch ignore obj2 and fall through to the shared return
                // below.
                MarkdownRendererKt.renderMarkdown(str, decoration, this.flag, anchor, composer, ChangedFlags.update(3073));
                break;
            }
            case 2: {
                EditorViewModel editorViewModel = (EditorViewModel) this.first;
                SessionSummary sessionSummary = (SessionSummary) this.second;
                State holder = (MutableState) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // This variant masks with 3 and compares with 2. An intValue of 2 makes the second
                // argument false, while 0, 1 and 3 give true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The list is read from the holder on every pass, so the sheet gets the
                    // holder's current value.
                    NoteScreens.sessionSheet(editorViewModel, sessionSummary, (List) holder.getValue(), this.flag, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoValue.INSTANCE;
            }
            default: {
                EditorViewModel editorViewModel = (EditorViewModel) this.first;
                SessionSummary sessionSummary = (SessionSummary) this.second;
                List list = (List) this.third;
                Composer composer = (Composer) obj;
                NoteScreens.sessionSheet(editorViewModel, sessionSummary, list, this.flag, composer, ChangedFlags.update(1));
                break;
            }
        }
        return NoValue.INSTANCE;
    }

    /**
     * Always sets variant 3. The int is not stored, and the list is used as given rather than
     * through a holder.
     */
    public SettingsActionLambda(EditorViewModel editorViewModel, SessionSummary sessionSummary, List list, boolean z, int i) {
        this.variant = 3;
        this.first = editorViewModel;
        this.second = sessionSummary;
        this.third = list;
        this.flag = z;
    }

    public SettingsActionLambda(EditorViewModel editorViewModel, SessionSummary sessionSummary, boolean z, MutableState mutableValue) {
        this.variant = 2;
        this.first = editorViewModel;
        this.second = sessionSummary;
        this.flag = z;
        this.third = mutableValue;
    }

    /**
     * Always sets variant 0. The boolean becomes flag, and when it is true invoke makes no
     * notification request.
     */
    public SettingsActionLambda(CoroutineScope coroutineScope, boolean z, PermissionRequester permissionRequester, SayItApp sayItApp) {
        this.variant = 0;
        this.first = coroutineScope;
        this.flag = z;
        this.second = permissionRequester;
        this.third = sayItApp;
    }
}
