/*
 * An app lambda group that R8 placed in the library package d0, written from its callers: with a
 * changed-flags word (changed, kind, a, b) it is the restart block of a composable, which it calls
 * again with the same arguments and the changed flags marked forced (3: RecordScreensKt.SavedContent,
 * 4: RecordScreensKt.RecordDetail, 6: the platform sign-in page's QR panel, AppUtils.qrLoginPanel,
 * 10: MessageListKt.messageList, 15: the locked notice,
 * io.sentry.config.AppScreens.lockedNotice); (5, onAsk, viewModel) is the
 * result callback of the remind prompt's permission request, which asks once the permission is
 * granted.
 */
package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.access.PermissionState;
import app.capture.OutboxItem;
import app.chat.AppViewModel;
import app.chat.FindRoute;
import app.ui.RecordScreensKt;
import app.ui3.MessageListKt;
import app.ui3.SnackbarState;

public final class r_2 implements j7.e_2 {
    public final int kind;
    public final int changed;
    public final Object a;
    public final Object b;

    public r_2(int changed, int kind, Object a, Object b) {
        this.changed = changed;
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    public r_2(int kind, Object a, Object b) {
        this(0, kind, a, b);
    }

    @Override
    public final Object h(Object first, Object second) {
        if (this.kind == 5) {
            // first is the permission kind, second its status after the request.
            if (second == PermissionState.Granted) {
                ((j7.a_2) this.a).invoke();
            }
            return u6.b0_2.a;
        }
        Composer composer = (Composer) first;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 3:
                RecordScreensKt.SavedContent((AppViewModel) this.a, (OutboxItem) this.b, composer, flags);
                break;
            case 4:
                RecordScreensKt.RecordDetail((AppViewModel) this.a, (FindRoute) this.b, composer, flags);
                break;
            case 6:
                app.util.AppUtils.qrLoginPanel((platform.QrStatus) this.a, (j7.a_2) this.b, composer, flags);
                break;
            case 15:
                io.sentry.config.AppScreens.lockedNotice((AppViewModel) this.a, (j4.p_2) this.b, composer, flags);
                break;
            default:
                MessageListKt.messageList((SnackbarState) this.a, (androidx.compose.ui.Modifier) this.b, composer, flags);
                break;
        }
        return u6.b0_2.a;
    }
}
