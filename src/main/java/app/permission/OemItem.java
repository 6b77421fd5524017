/*
 * Represents a RuleKind for one OemFeature. statusOf maps it to SettingsState, and displayName
 * labels it by the feature's ordinal.
 */
package app.permission;

import vendor.jump.PermissionPage;

public final class OemItem implements RuleKind {

    public final PermissionPage item;

    public OemItem(PermissionPage oemFeature) {
        this.item = oemFeature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OemItem)) {
            return false;
        }
        // Features are compared with ==, consistent with hashCode delegating to the feature.
        return this.item == ((OemItem) obj).item;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Oem(item=" + this.item + ")";
    }
}
