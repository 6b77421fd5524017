/*
 * Immutable row pairing a required projectId with an int openUndated and a required openDues
 * string. equals uses all three fields. hashCode starts from projectId's hash times 31, folds in
 * openUndated through Hashing.combine, and adds openDues's hash last without a multiply. toString
 * prints the three fields in the same order.
 */
package app.store;

import app.sayit.tasks.StringBuilders;
import k7.Intrinsics;
import u0.Hashing;

public final class ProjectOpenRow {
    public final String openDues;
    public final int openUndated;
    public final String projectId;

    public ProjectOpenRow(String str, int i, String str2) {
        Intrinsics.checkNotNullParameter("projectId", str);
        Intrinsics.checkNotNullParameter("openDues", str2);
        this.projectId = str;
        this.openUndated = i;
        this.openDues = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectOpenRow)) {
            return false;
        }
        ProjectOpenRow projectOpenRow = (ProjectOpenRow) obj;
        return Intrinsics.areEqual(this.projectId, projectOpenRow.projectId) && this.openUndated == projectOpenRow.openUndated && Intrinsics.areEqual(this.openDues, projectOpenRow.openDues);
    }

    public int hashCode() {
        return this.openDues.hashCode() + Hashing.combine(this.openUndated, this.projectId.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ProjectOpenRow(projectId=");
        sb.append(this.projectId);
        sb.append(", openUndated=");
        sb.append(this.openUndated);
        sb.append(", openDues=");
        // appendAndBuild gets the openDues value, the closing parenthesis and the builder, which
        // completes the text begun with "ProjectOpenRow(projectId=".
        return StringBuilders.appendAndBuild(this.openDues, ")", sb);
    }
}
