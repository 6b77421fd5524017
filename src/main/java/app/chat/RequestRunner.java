/*
 * Route of the notes list: all notes at "/" when projectId is null, one project's notes at
 * "/p/{projectId}" otherwise. The project id is also the route's scope, the one RecordList and the
 * detail pane filter the list by. Equality, hashing and the text form use the project id alone.
 */
package app.chat;

import app.sayit.jobs.Markup;
import k7.Intrinsics;

public final class RequestRunner implements Route {

    public final String projectId;

    public RequestRunner(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RequestRunner)) {
            return false;
        }
        return Intrinsics.a(this.projectId, ((RequestRunner) object).projectId);
    }

    @Override
    public final int hashCode() {
        String str = this.projectId;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String scope() {
        return this.projectId;
    }

    @Override
    public final String toString() {
        return Markup.surround("Home(projectId=", this.projectId, ")");
    }

}
