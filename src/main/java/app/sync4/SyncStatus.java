/*
 * Immutable sync state value made of a syncing flag, an optional error text, a bootstrapping flag
 * and the last sync time. equals compares all four fields, and toString prints them in declaration
 * order. copy$default builds a changed copy from the first three fields, while lastSyncAt is
 * always carried over unchanged from the source status.
 */
package app.sync4;

public final class SyncStatus {
    public final boolean syncing;
    public final String error;
    public final boolean bootstrapping;
    public final long lastSyncAt;

    public SyncStatus(boolean syncing, String error, boolean bootstrapping, long lastSyncAt) {
        this.syncing = syncing;
        this.error = error;
        this.bootstrapping = bootstrapping;
        this.lastSyncAt = lastSyncAt;
    }

    /** Copies the status; set bits in {@code mask} keep the current field instead of the given value. */
    public static SyncStatus copy$default(SyncStatus syncStatus, boolean syncing, String error, boolean bootstrapping, int mask) {
        // Each mask bit keeps one source field. For example, mask 5 (bits 1 and 4) keeps syncing
        // and bootstrapping and takes only the given error, while mask 0 uses all three arguments
        // as given.
        if ((mask & 1) != 0) {
            syncing = syncStatus.syncing;
        }
        if ((mask & 2) != 0) {
            error = syncStatus.error;
        }
        if ((mask & 4) != 0) {
            bootstrapping = syncStatus.bootstrapping;
        }
        // No parameter exists for lastSyncAt, so this copy path can never change it.
        return new SyncStatus(syncing, error, bootstrapping, syncStatus.lastSyncAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncStatus)) return false;
        SyncStatus syncStatus = (SyncStatus) other;
        if (syncing != syncStatus.syncing) return false;
        if (!k7.j_2.a(error, syncStatus.error)) return false;
        if (bootstrapping != syncStatus.bootstrapping) return false;
        return lastSyncAt == syncStatus.lastSyncAt;
    }

    @Override
    public final int hashCode() {
        // A null error contributes 0 to the hash. bootstrapping is folded in through u0.a_2.d, and
        // lastSyncAt's hash is added last, covering the same four fields that equals checks.
        int result = Boolean.hashCode(syncing) * 31;
        String err = error;
        int hashCode2 = u0.a_2.d((result + (err == null ? 0 : err.hashCode())) * 31, 31, bootstrapping);
        return Long.hashCode(lastSyncAt) + hashCode2;
    }

    @Override
    public final String toString() {
        return "SyncStatus(syncing=" + syncing + ", error=" + error + ", bootstrapping=" + bootstrapping + ", lastSyncAt=" + lastSyncAt + ")";
    }
}
