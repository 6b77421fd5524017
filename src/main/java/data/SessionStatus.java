/*
 * Written from its caller (app.items.NotePanelsKt.showNoteScreen, through
 * app.sayit.work.TaskRepository.observe("session:" + id)): how the last load of one note ended.
 * pending is the time (ms) the last load of the key succeeded, 0 while none has; error is the last
 * load's failure message, null when it succeeded (the tracked load's startedAt and error of
 * app/sayit/work/SessionLoader.kt; the other build's note screen read SyncState.syncedAt and error
 * in the same place). The note screen says "This note isn't here" only once a load has succeeded
 * or failed and the note is still missing.
 */
package data;

public final class SessionStatus {
    public final long pending;
    public final String error;

    public SessionStatus() {
        this(0L, null);
    }

    public SessionStatus(long pending, String error) {
        this.pending = pending;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionStatus)) {
            return false;
        }
        SessionStatus status = (SessionStatus) other;
        return this.pending == status.pending && java.util.Objects.equals(this.error, status.error);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.pending) * 31 + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public final String toString() {
        return "SessionStatus(pending=" + this.pending + ", error=" + this.error + ")";
    }
}
