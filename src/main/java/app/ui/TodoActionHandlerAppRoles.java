/*
 * The kinds of app.ui.TodoActionHandler that no file creates (0 to 3, the reminder answers, and
 * the default branch), moved here verbatim. Each joins TodoActionHandler.java again once a file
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
            case 0:
                AppStartup startup = new AppStartup(this.app, null, 0);
                Coroutines.launch(scope, null, null, startup, 3);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so later reads see "remind-asked" as true right away.
                SharedPreferences.Editor edit = ((SharedPreferences) this.app.getEntrySettings().prefs).edit();
                edit.putBoolean("remind-asked", true);
                edit.apply();
                // The reminder state is switched on before the confirmation is shown, so the UI
                // shows it as on as soon as this callback returns.
                this.dueState.setValue(Boolean.TRUE);
                String msg = Localizer.localized("到点会用通知叫你", "You'll get a notification when it's due");
                StatusLevel no = StatusLevel.Done;
                AppViewModel.showMessage$default(viewModel, msg, no, null, 4);
                return Unit.INSTANCE;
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
