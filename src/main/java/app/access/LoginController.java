/*
 * Drives the account sign-in button: start asks the session manager for a fresh authorization
 * request and hands its intent to the launcher (the activity-result launcher of the page), so the
 * browser opens the sign-in page. loading is true while the request is being built, which turns
 * the button's spinner on and makes a second tap do nothing. A request that can't be built leaves
 * its message and error id in failure, which the page shows in its error dialog.
 */
package app.access;

import android.content.Intent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.auth.SessionManager;
import app.auth.SignInStart;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LoginController {
    public final SessionManager sessionManager;
    public final CoroutineScope scope;
    public final Function1<Intent, Unit> launcher;
    public final MutableState<Boolean> loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<SignInFailure> failure = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public LoginController(SessionManager sessionManager, CoroutineScope scope, Function1<Intent, Unit> launcher) {
        this.sessionManager = sessionManager;
        this.scope = scope;
        this.launcher = launcher;
    }

    /** Starts a sign-in unless one is already being prepared; the previous failure is cleared. */
    public final void start() {
        if (this.loading.getValue().booleanValue()) {
            return;
        }
        this.loading.setValue(Boolean.TRUE);
        this.failure.setValue(null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> fetchSession(this, (Continuation) completion));
    }

    /** Builds the authorization request and opens it, or records why it could not be built. */
    public static Object fetchSession(LoginController controller, Continuation completion) {
        FetchSessionContinuation frame;
        if (completion instanceof FetchSessionContinuation
                && (((FetchSessionContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchSessionContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchSessionContinuation(controller, completion);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                result = controller.sessionManager.buildAuthIntent(frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        SignInStart start = (SignInStart) result;
        controller.loading.setValue(Boolean.FALSE);
        if (start.intent != null) {
            controller.launcher.invoke(start.intent);
        } else {
            controller.failure.setValue(new SignInFailure(start.message, start.errorId));
        }
        return Unit.INSTANCE;
    }
}
