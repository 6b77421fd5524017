/*
 * Action that maps an OutboxCaptureRow to a copy carrying this updater's index. All other fields
 * are left to copy through the placeholder arguments and the final mask.
 */
package app.capture;

import functions.Action;
import app.outbox.OutboxCaptureRow;
import runtime.Intrinsics;

public final class IndexUpdater implements Action {
    public final int index;

    public IndexUpdater(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        OutboxCaptureRow row = (OutboxCaptureRow) o;
        // The input must be a non-null OutboxCaptureRow. Anything else fails the cast or the null
        // check.
        Intrinsics.checkNotNullParameter("it", row);
        return OutboxCaptureRow.copy(row, null, null, null, 0, 0L, null, null, false, this.index, null, false, null, 0L, 16502783);
    }
}
