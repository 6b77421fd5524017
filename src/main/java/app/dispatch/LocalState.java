/*
 * Holds the sign-in screen's local flags: which ScanMode is shown, whether a check is running and
 * whether it failed. Instances are immutable; copy builds an updated one and can take some fields
 * from an existing state by mask, and equals compares all three fields.
 */
package app.dispatch;

public final class LocalState {
    public final ScanMode mode;
    public final boolean checking;
    public final boolean failed;

    public LocalState(ScanMode scanMode, boolean checking, boolean failed) {
        this.mode = scanMode;
        this.checking = checking;
        this.failed = failed;
    }

    // bit 1 keeps the current mode, bit 2 keeps the current checking flag
    public static LocalState copy(LocalState localState, ScanMode scanMode, boolean checking, boolean failed, int mask) {
        // Example: copy(s, null, true, false, 1) keeps s.mode, sets checking to true and sets
        // failed to false. No mask bit covers failed, so it always comes from the argument.
        if ((mask & 1) != 0) {
            scanMode = localState.mode;
        }
        if ((mask & 2) != 0) {
            checking = localState.checking;
        }
        // Dereferences the source, so a null localState fails here even when the mask bits left it
        // unread.
        localState.getClass();
        return new LocalState(scanMode, checking, failed);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalState)) {
            return false;
        }
        LocalState localState = (LocalState) obj;
        return this.mode == localState.mode && this.checking == localState.checking && this.failed == localState.failed;
    }

    public final int hashCode() {
        // The same three fields that equals compares are folded into the hash, which keeps
        // hashCode consistent with equals.
        int hashCode = u0.a_2.d(this.mode.hashCode() * 31, 31, this.checking);
        return Boolean.hashCode(this.failed) + hashCode;
    }

    public final String toString() {
        return "Local(mode=" + this.mode + ", checking=" + this.checking + ", failed=" + this.failed + ")";
    }
}
