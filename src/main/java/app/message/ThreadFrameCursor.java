/*
 * Cursor that hands out list elements from position up to, but excluding, limit, moving forward
 * one step per call to next.
 */
package app.message;

import java.util.ArrayList;

public final class ThreadFrameCursor {
    public final ArrayList items;
    public int position;
    public final int limit;

    public ThreadFrameCursor(int limit, int position, ArrayList items) {
        this.limit = limit;
        this.position = position;
        this.items = items;
    }

    /**
     * Position starts at the int default of 0, and limit is fixed at the list's size here, so
     * later additions to the list are not reached.
     */
    public ThreadFrameCursor(ArrayList items) {
        this.items = items;
        this.limit = items.size();
    }

    // Returns the element at the current position and advances, or null past the end.
    public io.sentry.android.core.internal.threaddump.a_2 next() {
        int index = this.position;
        // Position is left unchanged on this path, so repeated calls at the end keep returning
        // null.
        if (index < 0 || index >= this.limit) {
            return null;
        }
        this.position = index + 1;
        return (io.sentry.android.core.internal.threaddump.a_2) this.items.get(index);
    }
}
