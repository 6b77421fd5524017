/*
 * A key and value pair of local state text, compared and hashed on both fields.
 */
package app.outbox;

import app.sayit.jobs.Markup;
import kotlin.jvm.internal.Intrinsics;

public final class LocalStateRow {
    public final String key;
    public final String value;

    public LocalStateRow(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalStateRow)) {
            return false;
        }
        LocalStateRow localStateRow = (LocalStateRow) obj;
        // areEqual compares both fields without failing on null.
        return Intrinsics.areEqual(this.key, localStateRow.key) && Intrinsics.areEqual(this.value, localStateRow.value);
    }

    public final int hashCode() {
        // Key hash times 31 plus value hash: a key hash of 2 and a value hash of 5 give 67.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return Markup.join("LocalStateRow(key=", this.key, ", value=", this.value, ")");
    }
}
