/*
 * Immutable key and value pair with value equality over both fields and a toString that prints
 * them.
 */
package app.store;

import jvminternal.Intrinsics;

public final class LocalStateRow {
    public final String key;
    public final String value;

    public LocalStateRow(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (!(o instanceof LocalStateRow)) {
            return false;
        }
        LocalStateRow that = (LocalStateRow)o;
        if(!Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, that.value) ? true : false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines as key hash * 31 + value hash, which matches equals: rows with equal key and
        // value give equal hashes.
        return this.value.hashCode() + this.key.hashCode() * 0x1F;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LocalStateRow(key=" + this.key + ", value=" + this.value + ")";
    }
}
