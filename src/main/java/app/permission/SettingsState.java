/*
 * Holds the status that statusOf returns when a section's first unsatisfied rule is an OemItem.
 */
package app.permission;

import lang.Checks;

public final class SettingsState implements PermissionStatus {

    public final RuleKind perm;

    public final boolean canAck;

    public SettingsState(RuleKind ruleKind, boolean canAck) {
        this.perm = ruleKind;
        // statusOf sets this to true only when the rule's state read as Unknown rather than
        // Missing.
        this.canAck = canAck;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState settingsState = (SettingsState) obj;
        return Checks.equal(this.perm, settingsState.perm) && this.canAck == settingsState.canAck;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × perm's hash plus Boolean.hashCode(canAck). For a perm hash of 10 and
        // canAck true this is 310 + 1231 = 1541.
        return Boolean.hashCode(this.canAck) + (this.perm.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Settings(perm=" + this.perm + ", canAck=" + this.canAck + ")";
    }
}
