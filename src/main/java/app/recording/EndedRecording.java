/*
 * Value naming a recording by id and origin together with the SaveResult that ended it; equality
 * needs all three to match, with the enum compared by identity.
 */
package app.recording;

import app.sayit.jobs.Markup;
import k7.j_2;

public final class EndedRecording {
    public final String id;
    public final String origin;
    public final SaveResult reason;

    public EndedRecording(String id, String origin, SaveResult saveResult) {
        j_2.e("id", id);
        j_2.e("origin", origin);
        j_2.e("reason", saveResult);
        this.id = id;
        this.origin = origin;
        this.reason = saveResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndedRecording)) {
            return false;
        }
        EndedRecording o = (EndedRecording) other;
        if (!j_2.a(this.id, o.id)) {
            return false;
        }
        if (!j_2.a(this.origin, o.origin)) {
            return false;
        }
        return this.reason == o.reason;
    }

    @Override
    public final int hashCode() {
        // Hash is id times 31, with origin folded in by Markup.hashField and the reason's hash
        // added last.
        int iHashCode = this.id.hashCode() * 31;
        int iHashField = Markup.hashField(this.origin, iHashCode, 31);
        return this.reason.hashCode() + iHashField;
    }

    @Override
    public final String toString() {
        // toString prints Ended(...) rather than the class name, which matters when searching logs
        // for it.
        StringBuilder sb = new StringBuilder("Ended(id=");
        sb.append(this.id);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
