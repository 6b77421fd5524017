/*
 * Immutable saved-recording state that holds an UploadStatus. Two instances are equal when they
 * hold the same status instance, and the hash is taken from status.
 */
package app.recording2;

public final class SavedState implements ScreenState {
    public final UploadStatus status;

    public SavedState(UploadStatus uploadStatus) {
        this.status = uploadStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedState)) {
            return false;
        }
        return this.status == ((SavedState) obj).status;
    }

    public final int hashCode() {
        return this.status.hashCode();
    }

    public final String toString() {
        return "Saved(status=" + this.status + ")";
    }
}
