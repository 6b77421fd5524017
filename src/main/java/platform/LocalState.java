/*
 * Holds the parts of the platform screen that the view model changes itself: the display mode,
 * whether a check is running, and failedId. Equality covers all three fields.
 */
package platform;

public final class LocalState {
    public final DisplayMode mode;
    public final boolean checking;
    public final String failedId;

    public LocalState(DisplayMode displayMode, boolean checking, String failedId) {
        this.mode = displayMode;
        this.checking = checking;
        this.failedId = failedId;
    }

    // Bits of mask pick which of mode and checking come from the source; failedId is always taken from the argument.
    public static LocalState copy(LocalState localState, DisplayMode displayMode, boolean checking, String failedId, int mask) {
        // startCheck passes mask 1 with a null mode and checking set to true, so the mode is kept
        // from the source, checking becomes true and failedId becomes null, clearing any earlier
        // failure.
        DisplayMode displayMode2 = (mask & 1) != 0 ? localState.mode : displayMode;
        boolean checking2 = (mask & 2) != 0 ? localState.checking : checking;
        localState.getClass();
        return new LocalState(displayMode2, checking2, failedId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalState)) {
            return false;
        }
        LocalState localState = (LocalState) obj;
        return this.mode == localState.mode && this.checking == localState.checking && k7.j_2.a(this.failedId, localState.failedId);
    }

    @Override
    public final int hashCode() {
        // A null failedId adds 0; mode must be non-null, or hashing throws.
        int result = u0.a_2.d(this.mode.hashCode() * 31, 31, this.checking);
        String str = this.failedId;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Local(mode=" + this.mode + ", checking=" + this.checking + ", failedId=" + this.failedId + ")";
    }
}
