/*
 * Describes one activity to try launching: a target package, a class name (empty means package
 * only), an optional action and string extras. SettingsLauncher turns each instance into an
 * Intent, and equality and hashing cover all four fields.
 */
package autostart;

import k7.Intrinsics;
import app.sayit.tasks.StringBuilders;
import v6.EmptyMap;

import java.util.Map;

public final class JumpSpec {
    public final String pkg;
    public final String cls;
    public final String action;
    public final Map extras;

    /**
     * Shorthand with empty extras: bit 4 of the flags argument means no action, otherwise a fixed
     * default action is used. Flags 12 gives 12 & 4 = 4, so action is null; flags 8 gives 8 & 4 =
     * 0, so the default action is set.
     */
    public JumpSpec(String str, int i, String str2) {
        this(str, str2, (i & 4) != 0 ? null : "miui.intent.action.OP_AUTO_START", EmptyMap.INSTANCE);
    }

    public JumpSpec(String str, String str2, String str3, Map map) {
        this.pkg = str;
        this.cls = str2;
        this.action = str3;
        this.extras = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JumpSpec)) {
            return false;
        }
        JumpSpec jumpSpec = (JumpSpec) obj;
        return Intrinsics.areEqual(this.pkg, jumpSpec.pkg)
                && Intrinsics.areEqual(this.cls, jumpSpec.cls)
                && Intrinsics.areEqual(this.action, jumpSpec.action)
                && Intrinsics.areEqual(this.extras, jumpSpec.extras);
    }

    @Override
    public final int hashCode() {
        int hashCode = StringBuilders.hashStep(this.cls, this.pkg.hashCode() * 31, 31);
        String str = this.action;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        return this.extras.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JumpSpec(pkg=");
        sb.append(this.pkg);
        sb.append(", cls=");
        sb.append(this.cls);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", extras=");
        sb.append(this.extras);
        sb.append(")");
        return sb.toString();
    }
}
