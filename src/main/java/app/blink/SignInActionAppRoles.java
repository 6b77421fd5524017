/*
 * The branch of app.blink.SignInAction for kinds other than 0, whose class (app.sync.SyncTask) is
 * in no file. No file creates these kinds; the branch joins SignInAction.java again once SyncTask
 * compiles. Until then this file stays out of the build (README).
 */
package app.blink;

import androidx.compose.runtime.MutableState;

import app.core2.AppContainer;

import app.sync.SyncTask;

import u6.b0_2;

import kotlinx.coroutines.CoroutineScope;
import v7.y_2;

public final class SignInActionAppRoles {

    public final CoroutineScope scope;

    public final MutableState loading;

    public final MutableState signedIn;

    public final AppContainer coordinator;

    public final int kind;

    public SignInActionAppRoles(CoroutineScope scope, MutableState loading, MutableState signedIn, AppContainer coordinator, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.loading = loading;
        this.signedIn = signedIn;
        this.coordinator = coordinator;
    }

    public final Object b() {
        switch (kind) {
            default:
                this.loading.setValue(true);

                // Unboxes signedIn's value, so for non-zero kinds that holder must contain a
                // Boolean, not null.
                boolean current = (Boolean) this.signedIn.getValue();
                SyncTask task = new SyncTask(coordinator, current, null);
                y_2.x(scope, null, null, task, 3);

                break;
        }
        return b0_2.a;
    }
}
