/*
 * Holds the status that statusOf returns when a section's first unsatisfied rule is a StdItem, and
 * keeps that rule.
 */
package app.permission;

import lang.Checks;

public final class AllowState implements PermissionStatus {

    public final RuleKind perm;

    public AllowState(RuleKind ruleKind) {
        this.perm = ruleKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllowState)) {
            return false;
        }
        // Equality and hashCode both depend only on perm, so equal rules give equal statuses.
        return Checks.equal(this.perm, ((AllowState) obj).perm);
    }

    @Override
    public final int hashCode() {
        return this.perm.hashCode();
    }

    @Override
    public final String toString() {
        return "Allow(perm=" + this.perm + ")";
    }
}
