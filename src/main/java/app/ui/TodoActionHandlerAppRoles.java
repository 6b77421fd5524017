/*
 * The kinds of app.ui.TodoActionHandler that no file creates (1 to 3, the reminder answers, and
 * the default branch), moved here verbatim (kind 0, the remind prompt's yes, is back in
 * TodoActionHandler.java: RecordScreensKt.SettingsLayer creates it). Each joins TodoActionHandler.java again once a file
 * creates it and its classes compile (NoteSyncLambda, ViewModelLambda and the default's kind of
 * DueStateLambda stand nowhere); until then this file stays out of the build (README).
 */
package app.ui;

import android.content.SharedPreferences;
import app.chat.AppViewModel;
import app.notes.reorganize.Localizer;
import app.sayit.jobs.NoteSyncLambda;
import app.ui2.DueStateLambda;
import app.ui2.ViewModelLambda;
import app.ui3.StatusLevel;
import j7.Clock;
import androidx.compose.runtime.MutableState;
import u6.Unit;
import kotlinx.coroutines.CoroutineScope;
import v7.Coroutines;
import xyz.obvinex.sayit.SayItApp;

public final class TodoActionHandlerAppRoles implements Clock {
    public final int kind;
    public final CoroutineScope scope;
    public final SayItApp app;
    public final AppViewModel viewModel;
    public final MutableState dueState;

    public TodoActionHandlerAppRoles(CoroutineScope scope, SayItApp app, AppViewModel viewModel, MutableState dueState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.app = app;
        this.viewModel = viewModel;
        this.dueState = dueState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // Kinds 1 to 3 clear dueState synchronously before launching, so the state is
                // already off when the coroutine starts.
                this.dueState.setValue(Boolean.FALSE);
                NoteSyncLambda noteSyncLambda = new NoteSyncLambda(this.app, this.viewModel, null, 6);
                Coroutines.launch(scope, null, null, noteSyncLambda, 3);
                return Unit.INSTANCE;
            case 2:
                this.dueState.setValue(Boolean.FALSE);
                ViewModelLambda viewModelLambda = new ViewModelLambda(this.app, this.viewModel, null, 1);
                Coroutines.launch(scope, null, null, viewModelLambda, 3);
                return Unit.INSTANCE;
            case 3:
                this.dueState.setValue(Boolean.FALSE);
                ViewModelLambda viewModelLambda2 = new ViewModelLambda(this.app, this.viewModel, null, 0);
                Coroutines.launch(scope, null, null, viewModelLambda2, 3);
                return Unit.INSTANCE;
            default:
                DueStateLambda dueStateLambda2 = new DueStateLambda(this.app, this.dueState, this.viewModel, null, 1);
                Coroutines.launch(scope, null, null, dueStateLambda2, 3);
                return Unit.INSTANCE;
        }
    }
}
