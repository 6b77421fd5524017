/*
 * Pairs an optional Recording with an int named saving; both take part in equality, and a null
 * recording is allowed in both equals and hashCode.
 */
package app.recording;

import k7.j_2;

public final class KeepAlive {
    public final Recording recording;
    public final int saving;

    public KeepAlive(Recording recording, int i) {
        this.recording = recording;
        this.saving = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeepAlive)) {
            return false;
        }
        KeepAlive that = (KeepAlive) other;
        if (!j_2.a(this.recording, that.recording)) {
            return false;
        }
        return this.saving == that.saving;
    }

    @Override
    public final int hashCode() {
        Recording recording = this.recording;
        // A null recording counts as 0, so KeepAlive(null, 2) hashes to 2; otherwise the
        // recording's hash times 31 is added to saving's hash.
        return Integer.hashCode(this.saving) + ((recording == null ? 0 : recording.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "KeepAlive(recording=" + this.recording + ", saving=" + this.saving + ")";
    }
}
