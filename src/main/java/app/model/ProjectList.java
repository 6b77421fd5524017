/*
 * Wraps a list of projects built from a presence bitmask, with EmptyList used when the list is
 * absent; equals, hashCode and toString delegate to that list.
 */
package app.model;

import java.util.List;
import k7.Intrinsics;
import u6.Lazy;
import u6.LazyThreadSafetyMode;
import v6.EmptyList;

public final class ProjectList {
    public static final ProjectListCompanion Companion = new ProjectListCompanion();
    /**
     * A single slot for the projects property, holding a serializer from
     * ProjectSummaryListSerializerFactory that is created lazily in PUBLICATION mode.
     */
    public static final Lazy[] serializers = {u6.a_2.c(LazyThreadSafetyMode.PUBLICATION, new ProjectSummaryListSerializerFactory())};

    public final List projects;

    /**
     * seen = 0 gives EmptyList.INSTANCE; seen = 1 keeps the given list.
     */
    public ProjectList(int seen, List projects) {
        if ((seen & 1) == 0) {
            this.projects = EmptyList.INSTANCE;
        } else {
            this.projects = projects;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projects, ((ProjectList) obj).projects)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.projects.hashCode();
    }

    @Override
    public final String toString() {
        return "ProjectList(projects=" + this.projects + ")";
    }
}
