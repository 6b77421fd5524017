package app.upload;

import java.util.ArrayList;

/**
 * ResultState listing the missing slots. equals and hashCode call slots directly, so slots is
 * expected to be non-null.
 */
public final class MissingResult implements ResultState {
    public final ArrayList slots;

    public MissingResult(ArrayList arrayList) {
        this.slots = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MissingResult)) {
                return false;
            }
            if (!this.slots.equals(((MissingResult) obj).slots)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.slots.hashCode();
    }

    @Override
    public final String toString() {
        return "Missing(slots=" + this.slots + ")";
    }
}
