/*
 * An immutable UiState that holds a url and a scanned flag; equality and hash both depend on these
 * two fields.
 */
package app.dispatch;

public final class WaitingState implements UiState {
    public final String url;
    public final boolean scanned;

    public WaitingState(String url, boolean scanned) {
        k7.j_2.e("url", url);
        this.url = url;
        this.scanned = scanned;
    }

    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be a WaitingState with an
        // equal url and the same scanned flag.
        if (this != obj) {
            if (obj instanceof WaitingState) {
                WaitingState waitingState = (WaitingState) obj;
                if (k7.j_2.a(this.url, waitingState.url) && this.scanned == waitingState.scanned) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        return Boolean.hashCode(this.scanned) + hashCode;
    }

    public final String toString() {
        return "Waiting(url=" + this.url + ", scanned=" + this.scanned + ")";
    }
}
