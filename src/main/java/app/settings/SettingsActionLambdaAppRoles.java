// Out of the build: variants 0 (the settings update with a notification request) and 1 (the markdown renderer's restart)
// of app.settings.SettingsActionLambda, which nothing in the knot creates, moved here verbatim with their constructors.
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

final class SettingsActionLambdaAppRoles {
    private final int variant;
    private final Object first;
    private final Object second;
    private final Object third;
    private final boolean flag;

    Object invoke(Object obj, Object obj2) {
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
        }
        return NoValue.INSTANCE;
    }

    /**
     * Always sets variant 1. The trailing int is not stored.
     */
    public SettingsActionLambdaAppRoles(String str, Decoration decoration, boolean z, Anchor anchor, int i) {
        this.variant = 1;
        this.first = str;
        this.second = decoration;
        this.flag = z;
        this.third = anchor;
    }

    /**
     * Always sets variant 0. The boolean becomes flag, and when it is true invoke makes no
     * notification request.
     */
    public SettingsActionLambdaAppRoles(CoroutineScope coroutineScope, boolean z, PermissionRequester permissionRequester, SayItApp sayItApp) {
        this.variant = 0;
        this.first = coroutineScope;
        this.flag = z;
        this.second = permissionRequester;
        this.third = sayItApp;
    }
}
