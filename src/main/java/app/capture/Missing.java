/*
 * SessionState case that carries the list of missing slots. Equality and hashing delegate to that
 * list.
 */
package app.capture;

import java.util.ArrayList;

public final class Missing implements SessionState {
    public final ArrayList slots;

    public Missing(ArrayList arrayList) {
        this.slots = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise equality needs another Missing whose slots
        // list is equal element by element.
        if (this != obj) {
            if (obj instanceof Missing) {
                if (this.slots.equals(((Missing) obj).slots)) {
                    return true;
                }
            }
            return false;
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
