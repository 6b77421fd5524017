/*
 * Immutable sync status: whether a sync is running, an optional error text and the time of the
 * last sync. The no-argument form means not syncing, no error and syncedAt 0.
 */
package app.sync2;

public final class SyncState {
    public final boolean syncing;
    public final String error;
    public final long syncedAt;

    public SyncState() {
        this(false, null, 0L);
    }

    /**
     * Here a set bit keeps the old value: 1 for syncing, 2 for error and 4 for syncedAt. For
     * example, copy(s, true, null, 0L, 6) returns syncing true with s's error and syncedAt.
     */
    public static SyncState copy(SyncState state, boolean syncing, String error, long syncedAt, int mask) {
        if ((mask & 1) != 0) {
            syncing = state.syncing;
        }
        if ((mask & 2) != 0) {
            error = state.error;
        }
        if ((mask & 4) != 0) {
            syncedAt = state.syncedAt;
        }
        return new SyncState(syncing, error, syncedAt);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncState)) {
            return false;
        }
        SyncState other = (SyncState) obj;
        if (this.syncing != other.syncing) {
            return false;
        }
        if (!k7.j_2.a(this.error, other.error)) {
            return false;
        }
        if (this.syncedAt != other.syncedAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Yields (syncing hash * 31 + error hash, or 0 if error is null) * 31 + syncedAt hash.
        int d = Boolean.hashCode(this.syncing) * 31;
        String b = this.error;
        return Long.hashCode(this.syncedAt) + (((d + (b == null ? 0 : b.hashCode())) * 31));
    }

    public final String toString() {
        return "SyncState(syncing=" + this.syncing + ", error=" + this.error + ", syncedAt=" + this.syncedAt + ")";
    }

    public SyncState(boolean syncing, String error, long syncedAt) {
        this.syncing = syncing;
        this.error = error;
        this.syncedAt = syncedAt;
    }
}
