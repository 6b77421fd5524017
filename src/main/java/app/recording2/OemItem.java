package app.recording2;

import autostart.PermissionScreen;

/**
 * Wraps one vendor settings screen; two items are equal only when they hold the same
 * PermissionScreen instance.
 */
public final class OemItem implements PermissionItem {
    public final PermissionScreen item;

    public OemItem(PermissionScreen item2) {
        this.item = item2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OemItem)) return false;
        OemItem that = (OemItem) other;
        PermissionScreen a = this.item;
        PermissionScreen b = that.item;
        if (a != b) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when item is null.
        int h = this.item.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        String str = "Oem(item=" + this.item + ")";
        return str;
    }
}
