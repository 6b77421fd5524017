/*
 * Action that stamps an OutboxCaptureRow as "preparing" (status 0) or "uploading" (any other
 * status). In both cases the attempt count is reset and a deadline of ten minutes from the owner's
 * clock is set.
 */
package app.capture;

import app.notes.reorganize.Localizer;
import functions.Action;
import app.outbox.OutboxCaptureRow;
import runtime.Intrinsics;

public final class StatusUpdater implements Action {
    public final int status;
    public final OutboxRepository owner;

    public StatusUpdater(OutboxRepository owner, int status) {
        this.status = status;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int status = this.status;
        OutboxCaptureRow row = (OutboxCaptureRow) o;
        // Only 0 selects "preparing", which also sets the localized Preparing label. Every other
        // value falls to "uploading" and passes no label.
        switch (status) {
            case 0:
                Intrinsics.checkNotNullParameter("it", row);
                return OutboxCaptureRow.copy(row, null, null, "preparing", 0, 0L, null, null, false, 0,
                        Localizer.localized("准备中", "Preparing"), false, null,
                        ((Number) this.owner.clock.invoke()).longValue() + 600000L, 16465791);
            default:
                Intrinsics.checkNotNullParameter("it", row);
                return OutboxCaptureRow.copy(row, null, null, "uploading", 0, 0L, null, null, false, 0, null, false, null,
                        ((Number) this.owner.clock.invoke()).longValue() + 600000L, 16482175);
        }
    }
}
