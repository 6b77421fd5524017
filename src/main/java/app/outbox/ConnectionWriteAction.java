/*
 * The mode fixed at construction decides which store every later call of j writes to; each call
 * casts its one argument to a connection, inserts the stored RecordingSegmentRow through that
 * store and returns Unit. One instance can therefore be passed to any runner that supplies the
 * connection, and it inserts the same segment row each time it runs.
 */
package app.outbox;

import k7.Intrinsics;
import u6.Unit;

// Writes the row through one of two stores on the given connection; mode 0 picks outboxStore.
public final class ConnectionWriteAction implements j7.c_2 {

    public final int mode;

    public final SessionRepository repository;

    public final RecordingSegmentRow row;

    public ConnectionWriteAction(SessionRepository repository, RecordingSegmentRow row, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.row = row;
    }

    @Override
    public final Object j(Object obj) {
        // Any value other than 0, negatives included, falls through to projectStore.
        switch (this.mode) {
            case 0:
                // An argument that is not a b5.a_2 fails here with ClassCastException before
                // anything is written.
                Intrinsics.e("_connection", (b5.a_2) obj);
                SessionRepository outboxRepository = this.repository;
                outboxRepository.outboxStore.F(
                        (b5.a_2) obj,
                        this.row);
                break;
            default:
                Intrinsics.e("_connection", (b5.a_2) obj);
                SessionRepository projectRepository = this.repository;
                projectRepository.projectStore.insert(
                        (b5.a_2) obj,
                        this.row);
                break;
        }
        // The same Unit value comes back whichever store ran, so the result never shows which path
        // was taken.
        return Unit.a;
    }
}
