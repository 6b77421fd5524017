/*
 * Value type naming one launch target: a package, a class that may be empty, an action that may be
 * null, and string extras. Equality and hashing cover all four fields, so two specs built from the
 * same arguments compare equal and hash alike.
 */
package vendor.jump;

import app.sayit.jobs.Markup;

import java.util.Map;

import internal.Intrinsics;

import collections.RuleRequest;

/**
 * One candidate destination the launcher tries in order until one starts cleanly.
 */
public final class JumpSpec {
    public final String packageName;
    public final String className;
    public final String action;
    public final Map extras;

    public JumpSpec(String packageName, String className, String action, Map extras) {
        this.packageName = packageName;
        this.className = className;
        this.action = action;
        this.extras = extras;
    }

    // Bit 4 of flags selects a null action, otherwise the MIUI auto-start action is used.
    public JumpSpec(String packageName, int flags, String className) {
        // With flags 12, 12 & 4 = 4, so action is null and only the explicit component is used;
        // with flags 8, 8 & 4 = 0, so the fixed auto-start action string is set. Extras are always
        // the empty map here.
        this(packageName, className, (flags & 4) != 0 ? null : "miui.intent.action.OP_AUTO_START", RuleRequest.EMPTY);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JumpSpec)) {
            return false;
        }
        JumpSpec jumpSpec = (JumpSpec) other;
        if (!Intrinsics.areEqual(this.packageName, jumpSpec.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.className, jumpSpec.className)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, jumpSpec.action)) {
            return false;
        }
        return Intrinsics.areEqual(this.extras, jumpSpec.extras);
    }

    @Override
    public final int hashCode() {
        // packageName, className and extras are dereferenced and must be non-null; only action may
        // be null, in which case it adds 0 before the final multiply by 31.
        int hashCode = this.packageName.hashCode() * 31;
        int f = Markup.hashStep(this.className, hashCode, 31);
        String str = this.action;
        return this.extras.hashCode() + ((f + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return Markup.builderOf("JumpSpec(pkg=", this.packageName, ", cls=", this.className, ", action=")
                .append(this.action).append(", extras=").append(this.extras).append(")").toString();
    }
}
