/*
 * Launches a StartupTask on the stored scope each time it is invoked, passing a mode number
 * derived from the variant.
 */
package app.settings;

import async.CopyCoroutines;
import kotlinx.coroutines.CoroutineScope;
import lambdas.Callback;
import results.NoValue;
import xyz.obvinex.sayit.SayItApp;

public final class LaunchTaskAction implements Callback {
    public final int variant;
    public final CoroutineScope scope;
    public final SayItApp repository;

    public LaunchTaskAction(CoroutineScope coroutineScope, SayItApp sayItApp, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.repository = sayItApp;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 pass through unchanged; every other value, negative or large, maps to
        // 2, so variant 7 launches StartupTask with 2.
        switch (this.variant) {
            case 0: {
                // A fresh task is built per call, so each invoke starts its own coroutine.
                StartupTask task = new StartupTask(this.repository, null, 0);
                CopyCoroutines.launch(this.scope, null, null, task, 3);
                break;
            }
            case 1: {
                StartupTask task = new StartupTask(this.repository, null, 1);
                CopyCoroutines.launch(this.scope, null, null, task, 3);
                break;
            }
            default: {
                StartupTask task = new StartupTask(this.repository, null, 2);
                CopyCoroutines.launch(this.scope, null, null, task, 3);
                break;
            }
        }
        return NoValue.INSTANCE;
    }
}
