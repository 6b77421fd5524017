/*
 * Click handler that launches an AppStartup job for the app in the given scope. The mode picks
 * which AppStartup variant runs, and the call returns before the job finishes.
 */
package app.ui2;

import app.ui.AppStartup;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Coroutines;

import functions.Clock;

import xyz.obvinex.sayit.SayItApp;

public final class ShowDialogAction implements Clock {
    public final int mode;
    public final CoroutineScope scope;
    public final SayItApp app;

    @Override
    public final Object invoke() {
        // Mode 0 maps to variant 1 and mode 1 to variant 2, so for these two the variant is mode +
        // 1. Every other mode, including negatives, uses variant 3.
        switch (mode) {
            case 0:
                Coroutines.launch(scope, null, null, new AppStartup(app, null, 1), 3);
                return Unit.INSTANCE;
            case 1:
                Coroutines.launch(scope, null, null, new AppStartup(app, null, 2), 3);
                return Unit.INSTANCE;
            default:
                Coroutines.launch(scope, null, null, new AppStartup(app, null, 3), 3);
                return Unit.INSTANCE;
        }
    }

    public ShowDialogAction(CoroutineScope coroutineScope, SayItApp sayItApp, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.app = sayItApp;
    }
}
