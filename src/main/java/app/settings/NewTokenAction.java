/*
 * The tokens row's "Create one" (SayItComposeLambda kind 1), written from its caller, which names it as
 * the library-package lambda group f1.b_2 (kind 16) over the name being entered and the new token: it
 * opens the name form (an empty name; TokenPanelContent shows the form while the name is not null) and
 * drops a token shown before.
 */
package app.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class NewTokenAction implements j7.a_2<Unit> {
    private final MutableState name;
    private final MutableState token;

    public NewTokenAction(MutableState name, MutableState token) {
        this.name = name;
        this.token = token;
    }

    @Override
    public Unit b() {
        name.setValue("");
        token.setValue(null);
        return Unit.INSTANCE;
    }
}
