/*
 * The content of one snackbar in MessageListKt.messageList (the AnimatedVisibility body the build
 * merged into app.sayit.jobs.ComposeLambda as kind 12): the message drawn by messageItem with its
 * tone, its action, the detail line and a close button under the message's close label that
 * dismisses it from the SnackbarState. The fields are as SnackbarState.show fills MessageState.
 */
package app.ui3;

import androidx.compose.runtime.Composer;

public final class SnackbarItemContent implements j7.f_2 {
    public final MessageState messageState;
    public final SnackbarState snackbarState;

    public SnackbarItemContent(MessageState messageState, SnackbarState snackbarState) {
        this.messageState = messageState;
        this.snackbarState = snackbarState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        MessageState state = this.messageState;
        SnackbarState store = this.snackbarState;
        j7.a_2 dismiss = new j7.a_2() {
            @Override
            public Object b() {
                store.dismiss(state.timestamp);
                return kotlin.Unit.INSTANCE;
            }
        };
        MessageListKt.messageItem(state.message, state.severity, state.source, state.tag, dismiss, null, state.title,
                (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
