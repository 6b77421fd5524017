/*
 * Click handler that starts a ClearRequestTask for the app and the captured outbox item in the
 * given scope. It returns at once without waiting for the task.
 */
package app.ui2;

import app.capture.OutboxItem;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Coroutines;

import functions.Clock;

import xyz.obvinex.sayit.SayItApp;

public final class ExportAction implements Clock {
    public final int mode;
    public final CoroutineScope scope;
    public final SayItApp app;
    public final OutboxItem dialogs;

    @Override
    public final Object invoke() {
        // The mode number is not passed through. Mode 0 hands 1 to the task and every other mode
        // hands 0, so mode 1 gives variant 0.
        switch (mode) {
            case 0:
                Coroutines.launch(scope, null, null, new ClearRequestTask(app, dialogs, null, 1), 3);
                return Unit.INSTANCE;
            default:
                Coroutines.launch(scope, null, null, new ClearRequestTask(app, dialogs, null, 0), 3);
                return Unit.INSTANCE;
        }
    }

    public ExportAction(CoroutineScope coroutineScope, SayItApp sayItApp, OutboxItem outboxItem, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.app = sayItApp;
        this.dialogs = outboxItem;
    }
}
