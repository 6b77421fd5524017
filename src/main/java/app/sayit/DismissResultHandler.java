/*
 * Handles a result event by hiding a dialog and then notifying a callback.
 */
package app.sayit;

import functions.Callback;
import handlers.ResultHandler;
import result.ObservableHolder;
import result.ResultEvent;
import runtime.Checks;
import state.MutableState;

public final class DismissResultHandler extends ResultHandler {
    public final ObservableHolder dialogState;
    public final Callback onDismiss;

    public DismissResultHandler(ObservableHolder observableHolder, Callback callback) {
        this.dialogState = observableHolder;
        this.onDismiss = callback;
    }

    @Override
    public final void onResult(ResultEvent resultEvent) {
        // The event must be non-null but its contents are not read; the flag is cleared before
        // onDismiss runs, so the callback already sees the dialog as hidden.
        Checks.checkParam("result", resultEvent);
        ((MutableState) this.dialogState.value).setValue(Boolean.FALSE);
        this.onDismiss.invoke();
    }
}
