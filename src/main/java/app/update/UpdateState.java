/*
 * Immutable snapshot of the update flow: status, current version name and code, an optional next
 * release and whether it is required, progress, error text and id, a dismissed flag, a check time
 * and whether install permission is needed. Changes are made through copy, which builds a new
 * instance from an old one plus a bit mask of fields to keep, so the current version data always
 * carries over. equals, hashCode and toString all cover the same eleven fields in declaration
 * order.
 */
package app.update;

import app.model.AndroidRelease;
import app.sayit.jobs.Markup;

import k7.j_2;

public final class UpdateState {

    public final UpdateStatus status;

    public final String currentVersion;

    public final int currentCode;

    /**
     * Null when no release is attached; hashCode adds 0 for it in that case.
     */
    public final AndroidRelease next;

    public final boolean required;

    public final float progress;

    public final String error;

    public final String errorId;

    public final boolean dismissed;

    public final long checkedAt;

    public final boolean needsInstallPermission;

    /**
     * Takes every field as given; next, error and errorId may be null, and hashCode substitutes 0
     * for each of them when they are.
     */
    public UpdateState(UpdateStatus updateStatus, String str, int i, AndroidRelease releaseInfo, boolean z, float f, String str2, String str3, boolean z2, long j, boolean z3) {
        j_2.e("status", (Object) updateStatus);
        j_2.e("currentVersion", str);
        this.status = updateStatus;
        this.currentVersion = str;
        this.currentCode = i;
        this.next = releaseInfo;
        this.required = z;
        this.progress = f;
        this.error = str2;
        this.errorId = str3;
        this.dismissed = z2;
        this.checkedAt = j;
        this.needsInstallPermission = z3;
    }

    // A set bit in mask keeps the current value of that field; dismissed is otherwise set to true.
    public static UpdateState copy(UpdateState self, UpdateStatus newStatus, AndroidRelease newNext, boolean newRequired, float newProgress, String newError, String newErrorId, long newCheckedAt, boolean newNeedsInstallPermission, int mask) {
        // Example: mask 257 (bits 1 and 256) keeps status and dismissed and takes next, required,
        // progress, error, errorId, checkedAt and needsInstallPermission from the arguments; mask
        // 0 replaces all of those and forces dismissed to true.
        UpdateStatus status = (mask & 1) != 0 ? self.status : newStatus;
        // currentCode and currentVersion have no parameters and are always copied from self.
        int code = self.currentCode;
        AndroidRelease next = (mask & 8) != 0 ? self.next : newNext;
        boolean required = (mask & 16) != 0 ? self.required : newRequired;
        float progress = (mask & 32) != 0 ? self.progress : newProgress;
        String error = (mask & 64) != 0 ? self.error : newError;
        String errorId = (mask & 128) != 0 ? self.errorId : newErrorId;
        boolean dismissed = (mask & 256) != 0 ? self.dismissed : true;
        long checkedAt = (mask & 512) != 0 ? self.checkedAt : newCheckedAt;
        boolean needsInstallPermission = (mask & 1024) != 0 ? self.needsInstallPermission : newNeedsInstallPermission;
        j_2.e("status", (Object) status);
        j_2.e("currentVersion", self.currentVersion);
        return new UpdateState(status, self.currentVersion, code, next, required, progress, error, errorId, dismissed, checkedAt, needsInstallPermission);
    }


    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof UpdateState)) {
            return false;
        }
        UpdateState state = (UpdateState) obj;
        if (this.status != state.status) {
            return false;
        }
        if (!j_2.a(this.currentVersion, state.currentVersion)) {
            return false;
        }
        if (this.currentCode != state.currentCode) {
            return false;
        }
        if (!j_2.a(this.next, state.next)) {
            return false;
        }
        if (this.required != state.required) {
            return false;
        }
        // Float.compare instead of != makes a NaN progress equal to itself and keeps 0.0 and -0.0
        // apart.
        if (Float.compare(this.progress, state.progress) != 0) {
            return false;
        }
        if (!j_2.a(this.error, state.error)) {
            return false;
        }
        if (!j_2.a(this.errorId, state.errorId)) {
            return false;
        }
        if (this.dismissed != state.dismissed) {
            return false;
        }
        if (this.checkedAt != state.checkedAt) {
            return false;
        }
        return this.needsInstallPermission == state.needsInstallPermission;
    }

    public final int hashCode() {
        // Folds status, currentVersion, currentCode, next, required, progress, error, errorId,
        // dismissed and checkedAt in that order with multiplier 31, adding 0 for a null next,
        // error or errorId. It then adds needsInstallPermission's hash without a further multiply.
        int hashCode = this.status.hashCode();
        int value = Markup.hashStep(this.currentVersion, hashCode * 31, 31);
        int currentCode = u0.a_2.b(this.currentCode, value, 31);
        AndroidRelease next = this.next;
        int required = u0.a_2.d((currentCode + (next == null ? 0 : next.hashCode())) * 31, 31, this.required);
        int progress = u0.a_2.a(this.progress, required, 31);
        String errorId = this.error;
        int errorId1 = (progress + (errorId == null ? 0 : errorId.hashCode())) * 31;
        String nextId = this.errorId;
        int dismissed = u0.a_2.d((errorId1 + (nextId != null ? nextId.hashCode() : 0)) * 31, 31, this.dismissed);
        int checkedAt = u0.a_2.c(dismissed, 31, this.checkedAt);
        return Boolean.hashCode(this.needsInstallPermission) + checkedAt;
    }

    @Override
    public final String toString() {
        // Produces UpdateState(status=..., ..., needsInstallPermission=...) with every field in
        // declaration order.
        StringBuilder sb = new StringBuilder("UpdateState(status=");
        sb.append(this.status);
        sb.append(", currentVersion=");
        sb.append(this.currentVersion);
        sb.append(", currentCode=");
        sb.append(this.currentCode);
        sb.append(", next=");
        sb.append(this.next);
        sb.append(", required=");
        sb.append(this.required);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", error=");
        u0.a_2.m(sb, this.error, ", errorId=", this.errorId, ", dismissed=");
        sb.append(this.dismissed);
        sb.append(", checkedAt=");
        sb.append(this.checkedAt);
        sb.append(", needsInstallPermission=");
        sb.append(this.needsInstallPermission);
        sb.append(")");
        return sb.toString();
    }

    /** The release offered, under the name the update prompt and card (NodeVisitor) read: next. */
    public final AndroidRelease getRelease() {
        return this.next;
    }

    /** Whether this version is no longer supported, as the update card reads it: the offered release is required. */
    public final boolean getUnsupported() {
        return this.required;
    }

    /** The failed update's detail the update card shows with its error: the error's support id. */
    public final String getErrorDetail() {
        return this.errorId;
    }
}
