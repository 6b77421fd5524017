/*
 * Immutable row tying a key and optional value to an owner and a sync time, with value equality
 * over all four fields.
 */
package app.store;

import app.sayit.tasks.StringBuilders;
import k7.j_2;

public final class CacheMetaRow {
    public final String key;
    public final String ownerSub;
    public final long syncedAt;
    public final String value;

    /**
     * Takes syncedAt first and the strings in a different order from the fields, so callers must
     * pass arguments positionally in this order.
     */
    public CacheMetaRow(long syncedAt, String ownerSub, String key, String value) {
        j_2.e("ownerSub", ownerSub);
        j_2.e("key", key);
        this.ownerSub = ownerSub;
        this.key = key;
        this.value = value;
        this.syncedAt = syncedAt;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.store.CacheMetaRow)) {
            return false;
        }
        app.store.CacheMetaRow cacheMetaRow = (app.store.CacheMetaRow) other;
        if (!j_2.a(this.ownerSub, cacheMetaRow.ownerSub)) {
            return false;
        }
        if (!j_2.a(this.key, cacheMetaRow.key)) {
            return false;
        }
        if (!j_2.a(this.value, cacheMetaRow.value)) {
            return false;
        }
        // syncedAt is compared last, after the three strings, so rows that differ only in sync
        // time are not equal.
        return this.syncedAt == cacheMetaRow.syncedAt;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int h = StringBuilders.combineHash(this.key, this.ownerSub.hashCode() * 31, 31);
        // value may be null, so it adds 0 to the hash instead of calling hashCode.
        String str = this.value;
        return Long.hashCode(this.syncedAt) + ((h + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // A null value prints as "null" through StringBuilder.append.
        StringBuilder builder = StringBuilders.builderOf("CacheMetaRow(ownerSub=", this.ownerSub, ", key=", this.key, ", value=");
        builder.append(this.value);
        builder.append(", syncedAt=");
        builder.append(this.syncedAt);
        builder.append(")");
        return builder.toString();
    }
}
