/*
 * Button action whose b call branches on kind and always returns b0_2.a. Kind 0 clears loading to
 * null, sets signedIn to true and passes a SuspendTask built from coordinator and both holders to
 * y_2.x with scope. Any other kind sets loading to true and passes a SyncTask built with
 * signedIn's current value instead.
 * No file creates another kind: that branch waits in SignInActionAppRoles.java (its SyncTask is
 * in no file).
 */
package app.blink;

import androidx.compose.runtime.MutableState;

import app.core2.AppContainer;

import app.sayit.jobs.SuspendTask;



import u6.b0_2;

import kotlinx.coroutines.CoroutineScope;
import v7.y_2;
import j7.a_2;

public final class SignInAction implements a_2 {

    public final CoroutineScope scope;

    public final MutableState loading;

    public final MutableState signedIn;

    public final AppContainer coordinator;

    public final int kind;

    public SignInAction(CoroutineScope scope, MutableState loading, MutableState signedIn, AppContainer coordinator, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.loading = loading;
        this.signedIn = signedIn;
        this.coordinator = coordinator;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                this.loading.setValue(null);
                this.signedIn.setValue(true);
                SuspendTask task2 = new SuspendTask(coordinator, loading, signedIn, null, 26);
                y_2.x(scope, null, null, task2, 3);
                break;
        }
        return b0_2.a;
    }
}
