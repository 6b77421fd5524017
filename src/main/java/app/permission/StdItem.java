/*
 * Represents a RuleKind for one PermissionType. statusOf maps it to AllowState, and displayName
 * labels it by ordinal.
 */
package app.permission;

import app.sayit.picker.PermissionKind;

public final class StdItem implements RuleKind {

    public final PermissionKind p;

    public StdItem(PermissionKind permissionType) {
        this.p = permissionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StdItem)) {
            return false;
        }
        // Types are compared with ==, and hashCode delegates to p, so equal items hash alike.
        return this.p == ((StdItem) obj).p;
    }

    @Override
    public final int hashCode() {
        return this.p.hashCode();
    }

    @Override
    public final String toString() {
        return "Std(p=" + this.p + ")";
    }
}
