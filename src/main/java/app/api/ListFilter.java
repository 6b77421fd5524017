/*
 * Value object for a filter keyed by one optional project string; it compares, hashes and prints
 * by that project, and the object has no other filter fields.
 */
package app.api;

import app.sayit.tasks.StringBuilders;
import k7.Intrinsics;

public final class ListFilter {
    public final String project;

    public ListFilter(String str) {
        this.project = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ListFilter) {
                ListFilter listFilter = (ListFilter) other;
                // A null project equals only another null project.
                if (Intrinsics.areEqual(this.project, listFilter.project)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.project;
        // 961 = 31 * 31: the always-null fields after the project add nothing.
        return (str == null ? 0 : str.hashCode()) * 961;
    }

    @Override
    public final String toString() {
        // The kind, from and to parts are fixed literal nulls in the text; only the project
        // varies.
        return StringBuilders.concat("ListFilter(kind=null, project=", this.project, ", from=null, to=null)");
    }
}
