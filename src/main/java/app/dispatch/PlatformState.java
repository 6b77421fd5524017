/*
 * Combined, immutable view state for the platform sign-in screen: the account name, whether QR
 * sign-in is offered, the current ScanMode, the QR session's UiState, and the checking and failed
 * flags. SignInViewModel builds one as the starting value of its uiState, and equals compares
 * every field so that equal snapshots can be recognised.
 */
package app.dispatch;

public final class PlatformState {
    /**
     * May be null, because SignInViewModel passes null when no account matched the requested id.
     * hashCode maps a null name to 0.
     */
    public final String name;
    public final boolean hasQr;
    public final ScanMode mode;
    public final UiState qr;
    public final boolean checking;
    public final boolean failed;

    public PlatformState(String name, boolean hasQr, ScanMode scanMode, UiState uiState, boolean checking, boolean failed) {
        k7.j_2.e("mode", scanMode);
        k7.j_2.e("qr", uiState);
        this.name = name;
        this.hasQr = hasQr;
        this.mode = scanMode;
        this.qr = uiState;
        this.checking = checking;
        this.failed = failed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformState)) {
            return false;
        }
        PlatformState platformState = (PlatformState) obj;
        return k7.j_2.a(this.name, platformState.name) && this.hasQr == platformState.hasQr && this.mode == platformState.mode && k7.j_2.a(this.qr, platformState.qr) && this.checking == platformState.checking && this.failed == platformState.failed;
    }

    public final int hashCode() {
        String name = this.name;
        // A null name contributes 0 here. The remaining fields are folded in the same order that
        // equals checks them.
        int hashCode = u0.a_2.d((name == null ? 0 : name.hashCode()) * 31, 31, this.hasQr);
        int hashCode2 = (this.mode.hashCode() + hashCode) * 31;
        int hashCode3 = u0.a_2.d((this.qr.hashCode() + hashCode2) * 31, 31, this.checking);
        return Boolean.hashCode(this.failed) + hashCode3;
    }

    public final String toString() {
        return "PlatformState(name=" + this.name + ", hasQr=" + this.hasQr + ", mode=" + this.mode + ", qr=" + this.qr + ", checking=" + this.checking + ", failed=" + this.failed + ")";
    }
}
