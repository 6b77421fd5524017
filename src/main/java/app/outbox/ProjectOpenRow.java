/*
 * Immutable triple of a project id, an int openUndated and an openDues string, with value equality
 * over all three and a readable toString.
 */
package app.outbox;

import k7.Intrinsics;

public final class ProjectOpenRow {

    public final String projectId;

    public final int openUndated;

    public final String openDues;

    public ProjectOpenRow(String projectId, int openUndated, String openDues) {
        // Neither string is ever null after construction, since hashCode calls
        // projectId.hashCode() and openDues.hashCode() with no null test.
        Intrinsics.e("projectId", projectId);
        Intrinsics.e("openDues", openDues);
        this.projectId = projectId;
        this.openUndated = openUndated;
        this.openDues = openDues;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference is equal at once; otherwise projectId, openUndated and openDues must all
        // match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectOpenRow)) {
            return false;
        }
        ProjectOpenRow row = (ProjectOpenRow) other;
        if (!Intrinsics.a(this.projectId, row.projectId)) {
            return false;
        }
        if (this.openUndated != row.openUndated) {
            return false;
        }
        return Intrinsics.a(this.openDues, row.openDues);
    }

    @Override
    public final int hashCode() {
        // Folds projectId and then openUndated with multiplier 31, then adds openDues' hash
        // without a final multiply.
        return this.openDues.hashCode() + u0.a_2.b(this.openUndated, this.projectId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProjectOpenRow(projectId=");
        builder.append(this.projectId);
        builder.append(", openUndated=");
        builder.append(this.openUndated);
        builder.append(", openDues=");
        return a0.i_2.n(this.openDues, ")", builder);
    }
}
