/*
 * Immutable failure result, a SpeakEvent subtype, holding a numeric status, a message and a conflict
 * flag, with value-based equality, hashing and a Failed(...) text form.
 */
package app.update;

import app.sayit.jobs.Markup;

import k7.j_2;

public final class InstallFailed extends SpeakEvent {

    public final int status;

    public final String message;

    public final boolean conflict;

    public InstallFailed(int i, String str, boolean z) {
        this.status = i;
        this.message = str;
        this.conflict = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof InstallFailed)) {
            return false;
        }
        InstallFailed used = (InstallFailed) obj;
        // Compares the int status first, then the message, then the conflict flag; all three must
        // match for two failures to be equal.
        if (this.status != used.status) {
            return false;
        }
        if (!j_2.a(this.message, used.message)) {
            return false;
        }
        return this.conflict == used.conflict;
    }

    public final int hashCode() {
        // Hashes the same three fields equals compares, status then message then conflict, with 31
        // as the step multiplier, so equal failures hash alike.
        int iHashCode = Integer.hashCode(this.status);
        int value = Markup.hashStep(this.message, iHashCode * 31, 31);
        return Boolean.hashCode(this.conflict) + value;
    }

    @Override
    public final String toString() {
        return "Failed(status=" + this.status + ", message=" + this.message + ", conflict=" + this.conflict + ")";
    }
}
