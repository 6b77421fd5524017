/*
 * Value holding a project string that may be null. Equality and hash use project only, and
 * toString always reports kind, from and to as null.
 */
package app.remote;

public final class ListFilter {
    public final String project;

    public ListFilter(String project) {
        this.project = project;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListFilter)) {
            return false;
        }
        ListFilter listFilter = (ListFilter) obj;
        return k7.j_2.a(this.project, listFilter.project);
    }

    @Override
    public final int hashCode() {
        String project = this.project;
        // 961 is 31 times 31, so a null project gives 0 and any other project gives its hash times
        // 961.
        return (project == null ? 0 : project.hashCode()) * 961;
    }

    @Override
    public final String toString() {
        String project = this.project;
        StringBuilder sb = new StringBuilder("ListFilter(kind=null, project=");
        sb.append(project);
        sb.append(", from=null, to=null)");
        return sb.toString();
    }
}
