/*
 * Immutable pair of two ArrayLists, add and cancel. Equality, hashing and the text form are all
 * built from the contents of both lists.
 */
package reminders;

import java.util.ArrayList;

public final class ReminderResult {
    /**
     * The lists are stored as given, not copied, so later changes by the caller alter equals and
     * hashCode.
     */
    public final ArrayList add;
    public final ArrayList cancel;

    public ReminderResult(ArrayList add, ArrayList cancel) {
        this.add = add;
        this.cancel = cancel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReminderResult) {
                ReminderResult result = (ReminderResult) other;
                // ArrayList.equals compares the elements in order, so the same items in a
                // different order are not equal.
                if (add.equals(result.add) && cancel.equals(result.cancel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int addHash = add.hashCode() * 31;
        // Example: an add hash of 2 and a cancel hash of 5 give 2*31+5 = 67.
        return cancel.hashCode() + addHash;
    }

    @Override
    public final String toString() {
        return "Result(add=" + add + ", cancel=" + cancel + ")";
    }
}
