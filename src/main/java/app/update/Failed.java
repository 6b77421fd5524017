/*
 * Describes a failure event that carries a status code, a message and a conflict flag, and gives
 * it value-style equality, hashing and a readable string form built from those three fields.
 */
package app.update;

import app.sayit.tasks.StringBuilders;

public final class Failed extends SpeakEvent {
    public final int status;
    public final String message;
    public final boolean conflict;

    public Failed(int i, String str, boolean z) {
        this.status = i;
        this.message = str;
        this.conflict = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference is equal at once; any object that is not a Failed, null included,
        // is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        if (this.status != failed.status) {
            return false;
        }
        if (!k7.j_2.a(this.message, failed.message)) {
            return false;
        }
        if (this.conflict != failed.conflict) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the status hash, scales it by 31 before the message is combined in, and adds
        // the conflict flag's hash last.
        int hashCode = Integer.hashCode(this.status);
        int messageHash = StringBuilders.combine(this.message, hashCode * 31, 31);
        return Boolean.hashCode(this.conflict) + messageHash;
    }

    @Override
    public final String toString() {
        // Produces text such as Failed(status=3, message=null, conflict=false); a null message
        // prints as null.
        StringBuilder sb = new StringBuilder("Failed(status=");
        sb.append(this.status);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", conflict=");
        sb.append(this.conflict);
        sb.append(")");
        return sb.toString();
    }
}
