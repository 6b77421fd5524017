/*
 * Immutable snapshot of one platform screen: its display name, whether QR login applies, the
 * display mode, the QR status, whether a check is running, and an optional failedId. Equality,
 * hashing and printing cover all six fields.
 */
package platform;

public final class PlatformState {
    public final String name;
    public final boolean hasQr;
    public final DisplayMode mode;
    public final QrStatus qr;
    public final boolean checking;
    public final String failedId;

    /**
     * mode and qr must be non-null, while name and failedId may be null; the view model passes a
     * null name when no account matched.
     */
    public PlatformState(String name, boolean hasQr, DisplayMode displayMode, QrStatus qrStatus, boolean checking, String failedId) {
        k7.j_2.e("mode", displayMode);
        k7.j_2.e("qr", qrStatus);
        this.name = name;
        this.hasQr = hasQr;
        this.mode = displayMode;
        this.qr = qrStatus;
        this.checking = checking;
        this.failedId = failedId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformState)) {
            return false;
        }
        PlatformState platformState = (PlatformState) obj;
        return k7.j_2.a(this.name, platformState.name) && this.hasQr == platformState.hasQr && this.mode == platformState.mode && k7.j_2.a(this.qr, platformState.qr) && this.checking == platformState.checking && k7.j_2.a(this.failedId, platformState.failedId);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Null strings contribute 0. Fields are folded with factor 31 in declaration order,
        // covering the same fields equals compares, so equal states hash alike.
        int result = u0.a_2.d((str == null ? 0 : str.hashCode()) * 31, 31, this.hasQr);
        DisplayMode displayMode = this.mode;
        int result2 = u0.a_2.d((this.qr.hashCode() + ((displayMode.hashCode() + result) * 31)) * 31, 31, this.checking);
        String str2 = this.failedId;
        return result2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlatformState(name=" + this.name + ", hasQr=" + this.hasQr + ", mode=" + this.mode + ", qr=" + this.qr + ", checking=" + this.checking + ", failedId=" + this.failedId + ")";
    }
}
