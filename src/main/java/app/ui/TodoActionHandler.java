/*
 * Handles the answers to a due-date reminder prompt as a no-argument callback, where the kind
 * fixed at construction picks one branch in invoke. Most branches set or clear the shared boolean
 * dueState and then launch a coroutine in the given scope. The others pass dueState into the
 * launched coroutine and leave it unchanged here. Kind 0 also records in the app's entry settings
 * that the reminder question was asked, then shows a confirmation message. The three constructors
 * store the same values; only the parameter order differs.
 * Kind 0 (the remind prompt's yes, RecordScreensKt.SettingsLayer), kinds 4 and 5 (TokenSection's
 * Replace and Create one of the calendar address) stand here; the
 * kinds that no file creates stand in TodoActionHandlerAppRoles.java.
 */
package app.ui;

import android.content.SharedPreferences;
import app.chat.AppViewModel;
import app.notes.reorganize.Localizer;
import app.ui3.StatusLevel;
import app.ui2.DueStateLambda;
import j7.Clock;
import androidx.compose.runtime.MutableState;
import u6.Unit;
import kotlinx.coroutines.CoroutineScope;
import v7.Coroutines;
import xyz.obvinex.sayit.SayItApp;

public final class TodoActionHandler implements Clock {
    /**
     * Selects the branch in invoke: values 0 to 5 have their own cases, and any other value goes
     * to the default branch.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final SayItApp app;
    public final AppViewModel viewModel;
    public final MutableState dueState;

    public TodoActionHandler(CoroutineScope scope, SayItApp app, AppViewModel viewModel, MutableState dueState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.app = app;
        this.viewModel = viewModel;
        this.dueState = dueState;
    }

    /**
     * Stores the same fields as the first constructor, so instances built through either one
     * behave the same.
     */
    public TodoActionHandler(CoroutineScope scope, MutableState dueState, SayItApp app, AppViewModel viewModel, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.dueState = dueState;
        this.app = app;
        this.viewModel = viewModel;
    }

    public TodoActionHandler(CoroutineScope scope, SayItApp app, MutableState dueState, AppViewModel viewModel, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.app = app;
        this.dueState = dueState;
        this.viewModel = viewModel;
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
                AppViewModel.showMessage(viewModel, msg, no, null, 4);
                return Unit.INSTANCE;
            case 4:
                // Kinds 4, 5 and the default leave dueState alone here and hand it to the
                // coroutine to change.
                DueStateLambda multiStateCoroutine = new DueStateLambda(this.app, this.dueState, this.viewModel, null, 5);
                Coroutines.launch(scope, null, null, multiStateCoroutine, 3);
                return Unit.INSTANCE;
            case 5:
                DueStateLambda dueStateLambda = new DueStateLambda(this.app, this.dueState, this.viewModel, null, 0);
                Coroutines.launch(scope, null, null, dueStateLambda, 3);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
