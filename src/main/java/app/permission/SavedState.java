/*
 * Holds a RecordState carrying a SaveStatus.
 */
package app.permission;

public final class SavedState implements RecordState {

    public final SaveStatus status;

    public SavedState(SaveStatus saveStatus) {
        this.status = saveStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedState)) {
            return false;
        }
        // status is compared with ==, by reference, and hashCode delegates to the same field,
        // keeping the two consistent.
        return this.status == ((SavedState) obj).status;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "Saved(status=" + this.status + ")";
    }
}
