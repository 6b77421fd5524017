/*
 * The effect that ContentScreen (PageScreensKt) launches keyed on the activity and the app-lock
 * setting, written from its caller: while the app lock is on, the activity's window is marked secure,
 * so locked notes stay out of screenshots and the recents preview; with the lock off the mark is
 * cleared. A null activity (content hosted outside one) leaves nothing to mark.
 */
package app.work;

import android.app.Activity;
import android.view.WindowManager;

import a7.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SignedInEffect extends SuspendLambda implements j7.e_2<Object, Object, Object> {
    private final Activity activity;
    private final boolean locked;

    public SignedInEffect(Activity activity, boolean locked, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.locked = locked;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SignedInEffect(this.activity, this.locked, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SignedInEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.activity != null) {
            if (this.locked) {
                this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        return Unit.INSTANCE;
    }
}
