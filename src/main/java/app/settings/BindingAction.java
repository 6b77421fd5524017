/*
 * Runs one of four background jobs when invoked as a callback. It builds a task object from the
 * shared app, view model and mutable state, then hands it to CopyCoroutines.launch on the stored
 * scope. The variant field picks the task and is fixed at construction, so one instance always
 * starts the same kind of job. Variants 1 and 2 also reset the state to false before launching.
 */
package app.settings;

import app.chat.AppViewModel;
import app.sayit.tasks.SayItCoroutine;
import app.sayit.tasks.SuspendTask;
import async.CopyCoroutines;
import kotlinx.coroutines.CoroutineScope;
import lambdas.Callback;
import results.NoValue;
import androidx.compose.runtime.MutableState;
import xyz.obvinex.sayit.SayItApp;

/**
 * Starts one background task per variant. The three constructors take the same fields in different
 * orders. The two five-argument ones differ only in whether MutableState or SayItApp comes second,
 * so the static argument types decide which one is used.
 */
public final class BindingAction implements Callback {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 falls to the default branch.
     */
    public final int variant;
    public final CoroutineScope scope;
    /**
     * Shared with the caller: some tasks receive it, and variants 1 and 2 write false into it.
     */
    public final MutableState state;
    public final SayItApp repository;
    public final AppViewModel session;

    public BindingAction(CoroutineScope coroutineScope, MutableState mutableValue, SayItApp sayItApp, AppViewModel editorViewModel, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.state = mutableValue;
        this.repository = sayItApp;
        this.session = editorViewModel;
    }

    @Override
    public final Object invoke() {
        // Each branch builds a new task object per call, so invoking the same instance twice
        // launches two separate coroutines.
        switch (this.variant) {
            case 0: {
                LinkCodeTask task = new LinkCodeTask(this.repository, this.state, this.session, null, 1);
                CopyCoroutines.launch(this.scope, null, null, task, 3);
                break;
            }
            case 1: {
                // The state is written here, before the launch call, so it already holds false by
                // the time the task is handed to the scope.
                Boolean off = Boolean.FALSE;
                this.state.setValue(off);
                SayItCoroutine task = new SayItCoroutine(this.repository, this.session, null, 23);
                CopyCoroutines.launch(this.scope, null, null, task, 3);
                break;
            }
            case 2: {
                Boolean off = Boolean.FALSE;
                this.state.setValue(off);
                SuspendTask task = new SuspendTask(this.repository, this.session, null, 6);
                CopyCoroutines.launch(this.scope, null, null, task, 3);
                break;
            }
            case 3: {
                FeedAddressTask task = new FeedAddressTask(this.repository, this.session, this.state, null);
                CopyCoroutines.launch(this.scope, null, null, task, 3);
                break;
            }
            default: {
                // Reached for any variant outside 0 to 3, for example 4 from the "Create one"
                // button. It differs from case 0 only in passing 0 instead of 1 as the last task
                // argument.
                LinkCodeTask task = new LinkCodeTask(this.repository, this.state, this.session, null, 0);
                CopyCoroutines.launch(this.scope, null, null, task, 3);
                break;
            }
        }
        return NoValue.INSTANCE;
    }

    /**
     * Always sets variant 3, which runs FeedAddressTask.
     */
    public BindingAction(CoroutineScope coroutineScope, SayItApp sayItApp, AppViewModel editorViewModel, MutableState mutableValue) {
        this.variant = 3;
        this.scope = coroutineScope;
        this.repository = sayItApp;
        this.session = editorViewModel;
        this.state = mutableValue;
    }

    public BindingAction(CoroutineScope coroutineScope, SayItApp sayItApp, MutableState mutableValue, AppViewModel editorViewModel, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.repository = sayItApp;
        this.state = mutableValue;
        this.session = editorViewModel;
    }
}
