/*
 * Written from its callers (app.ui2.SettingsActionsContent): the click action of a settings button
 * that opens its confirm dialog by setting the dialog's visibility state to true. The build merged
 * these lambdas into one class and tells them apart by code (17 delete trial data, 20 sign out
 * all, 22 reorganize all); every code opens its dialog.
 */
package dialogs;

import androidx.compose.runtime.MutableState;

public final class DialogStateAction implements j7.a_2 {
    public final MutableState state;
    public final int code;

    public DialogStateAction(MutableState state, int code) {
        this.state = state;
        this.code = code;
    }

    @Override
    public final Object b() {
        this.state.setValue(Boolean.TRUE);
        return u6.b0_2.a;
    }
}
