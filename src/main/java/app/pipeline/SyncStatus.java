/*
 * Immutable value that describes the sync state: whether a sync or a bootstrap is running, the
 * latest error text and its id, and the time of the last sync. equals and hashCode cover all five
 * fields. copy$default builds a changed copy and always keeps the original's lastSyncAt.
 */
package app.pipeline;

public final class SyncStatus {
    public final boolean syncing;
    public final String error;
    public final String errorId;
    public final boolean bootstrapping;
    public final long lastSyncAt;

    /**
     * The parameter order differs from the field order: lastSyncAt comes first and the two flags
     * come last.
     */
    public SyncStatus(long lastSyncAt, String error, String errorId, boolean syncing, boolean bootstrapping) {
        this.syncing = syncing;
        this.error = error;
        this.errorId = errorId;
        this.bootstrapping = bootstrapping;
        this.lastSyncAt = lastSyncAt;
    }

    /**
     * Each set mask bit makes the copy ignore the matching argument and keep the original's value:
     * 1 for syncing, 2 for error, 4 for errorId, 8 for bootstrapping. For example, mask 6 with z
     * true keeps the old error and errorId and sets syncing true and bootstrapping to z2.
     * lastSyncAt has no argument and is never changed.
     */
    public static SyncStatus copy$default(SyncStatus syncStatus, boolean z, String str, String str2, boolean z2, int i) {
        if ((i & 1) != 0) {
            z = syncStatus.syncing;
        }
        boolean z3 = z;
        if ((i & 2) != 0) {
            str = syncStatus.error;
        }
        String str3 = str;
        if ((i & 4) != 0) {
            str2 = syncStatus.errorId;
        }
        if ((i & 8) != 0) {
            z2 = syncStatus.bootstrapping;
        }
        return new SyncStatus(syncStatus.lastSyncAt, str3, str2, z3, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncStatus)) {
            return false;
        }
        SyncStatus syncStatus = (SyncStatus) obj;
        return this.syncing == syncStatus.syncing && k7.j_2.a(this.error, syncStatus.error) && k7.j_2.a(this.errorId, syncStatus.errorId) && this.bootstrapping == syncStatus.bootstrapping && this.lastSyncAt == syncStatus.lastSyncAt;
    }

    @Override
    public final int hashCode() {
        int hashBoolean = Boolean.hashCode(this.syncing) * 31;
        String str = this.error;
        // A null error, like a null errorId below, contributes 0 to the hash.
        int hashCode = (hashBoolean + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorId;
        return Long.hashCode(this.lastSyncAt) + u0.a_2.d((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.bootstrapping);
    }

    @Override
    public final String toString() {
        return "SyncStatus(syncing=" + this.syncing + ", error=" + this.error + ", errorId=" + this.errorId + ", bootstrapping=" + this.bootstrapping + ", lastSyncAt=" + this.lastSyncAt + ")";
    }
}
