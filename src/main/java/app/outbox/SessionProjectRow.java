/*
 * Immutable value linking one owner's session to a project; equality, hashing and printing cover
 * all three strings.
 */
package app.outbox;

import app.sayit.jobs.Markup;

public final class SessionProjectRow {
    public final String ownerSub;
    public final String projectId;
    public final String sessionId;

    /**
     * All three arguments go through k7.j_2.e. hashCode calls projectId.hashCode and
     * ownerSub.hashCode directly, so a null in either field would throw there.
     */
    public SessionProjectRow(String str, String str2, String str3) {
        k7.j_2.e("ownerSub", str);
        k7.j_2.e("sessionId", str2);
        k7.j_2.e("projectId", str3);
        this.ownerSub = str;
        this.sessionId = str2;
        this.projectId = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionProjectRow)) {
            return false;
        }
        SessionProjectRow sessionProjectRow = (SessionProjectRow) obj;
        return k7.j_2.a(this.ownerSub, sessionProjectRow.ownerSub) && k7.j_2.a(this.sessionId, sessionProjectRow.sessionId) && k7.j_2.a(this.projectId, sessionProjectRow.projectId);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold: ownerSub first, then sessionId, with projectId added
        // last and not multiplied again.
        return this.projectId.hashCode() + Markup.mixHash(this.sessionId, this.ownerSub.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbR = Markup.openBuilder("SessionProjectRow(ownerSub=", this.ownerSub, ", sessionId=", this.sessionId, ", projectId=");
        return Markup.closeBuilder(this.projectId, ")", sbR);
    }
}
