package app.recording2;

import vendor.jump.PermissionPage;

/**
 * Wraps one vendor settings screen; two items are equal only when they hold the same
 * PermissionPage instance.
 */
public final class OemItem implements PermissionItem {
    public final PermissionPage item;

    public OemItem(PermissionPage item2) {
        this.item = item2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OemItem)) return false;
        OemItem that = (OemItem) other;
        PermissionPage a = this.item;
        PermissionPage b = that.item;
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
