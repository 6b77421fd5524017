/*
 * Written from its callers (app.items.NotePanelsKt, app.media2.MediaFileTask): the load state of a
 * part whose file could not be had. errorId is the id ErrorReporter gave the failure; the error
 * row's retry and the error dialog show it.
 */
package data;

public final class SessionError extends SessionState {
    public final String errorId;

    public SessionError(String errorId) {
        k7.j_2.e("errorId", errorId);
        this.errorId = errorId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SessionError && k7.j_2.a(this.errorId, ((SessionError) obj).errorId);
    }

    public final int hashCode() {
        return this.errorId.hashCode();
    }

    public final String toString() {
        return "Error(errorId=" + this.errorId + ")";
    }
}
