/*
 * Click callback that starts a RefreshTermTask on the captured coroutine scope, built from the app
 * and the OutboxItem store. invoke returns Unit right after the launch call.
 */
package app.settings;

import app.upload.OutboxItem;
import kotlin.Unit;
import coroutines.CopyCoroutines;
import kotlinx.coroutines.CoroutineScope;
import functions.Callback;
import xyz.obvinex.sayit.SayItApp;

public final class LaunchJobAction implements Callback {
    public final int variant;
    public final CoroutineScope scope;
    public final SayItApp app;
    public final OutboxItem store;

    public LaunchJobAction(CoroutineScope coroutineScope, SayItApp sayItApp, OutboxItem outboxItem, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.app = sayItApp;
        this.store = outboxItem;
    }

    @Override // functions.Callback
    public final Object invoke() {
        // The variant is passed on to the task, which decides what to refresh.
        switch (this.variant) {
            case 0:
                // Variant 0 builds the task with code 0. Any other variant maps to code 1, so
                // values such as 2 or -1 behave like 1.
                RefreshTermTask refreshTermTask = new RefreshTermTask(this.app, this.store, null, 0);
                CopyCoroutines.launch(this.scope, null, null, refreshTermTask, 3);
                return Unit.INSTANCE;
            default:
                RefreshTermTask refreshTermTask2 = new RefreshTermTask(this.app, this.store, null, 1);
                CopyCoroutines.launch(this.scope, null, null, refreshTermTask2, 3);
                return Unit.INSTANCE;
        }
    }
}
