/*
 * Value pairing a required name with an optional kind, extending CursorUtils; equality needs both
 * fields to match.
 */
package app.api;

import k7.Intrinsics;
import tls.negotiation.CursorUtils;

public final class New extends CursorUtils {

    public final String name;

    public final String kind;

    public New(String str, String str2) {
        Intrinsics.e("name", str);
        this.name = str;
        this.kind = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof New)) {
            return false;
        }
        New that = (New) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        // Two null kinds count as equal here.
        if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null kind adds 0, so the name "a" with no kind hashes to 97 * 31 = 3007.
        return (this.kind == null ? 0 : this.kind.hashCode()) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // A null kind prints as the text null.
        return "New(name=" + this.name + ", kind=" + this.kind + ")";
    }
}
