/*
 * Wraps an optional Long cursor, and the constructor accepts null.
 */
package app.pipeline;

public final class SyncCursor {

    public final Long cursor;

    public SyncCursor(Long l) {
        this.cursor = l;
    }
}
