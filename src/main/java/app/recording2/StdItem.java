/*
 * Wraps one PermissionKind as a permission item: two items are equal exactly when they hold the
 * same kind, and the hash is that kind's hash.
 */
package app.recording2;

import app.sayit.picker.PermissionKind;

public final class StdItem implements PermissionItem {
    public final PermissionKind permission;

    public StdItem(PermissionKind permission2) {
        this.permission = permission2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StdItem)) return false;
        StdItem that = (StdItem) other;
        PermissionKind a = this.permission;
        PermissionKind b = that.permission;
        // Reference comparison suffices because each enum constant exists once.
        if (a != b) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.permission.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        String str = "Std(p=" + this.permission + ")";
        return str;
    }
}
