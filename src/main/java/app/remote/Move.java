/*
 * Immutable value naming one project by its id, with equals, hashCode and toString all depending
 * on projectId alone.
 */
package app.remote;

import app.sayit.jobs.Markup;
import app.filing.FilingAction;

public final class Move extends FilingAction {
    public final String projectId;

    public Move(String projectId) {
        super();
        k7.j_2.e("projectId", projectId);
        this.projectId = projectId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Move)) {
            return false;
        }
        Move move = (Move) obj;
        return k7.j_2.a(this.projectId, move.projectId);
    }

    @Override
    public final int hashCode() {
        // Two Move objects with equal ids are equal, so reusing the id's hash keeps equals and
        // hashCode consistent.
        return this.projectId.hashCode();
    }

    @Override
    public final String toString() {
        return Markup.l("Move(projectId=", this.projectId, ")");
    }
}
