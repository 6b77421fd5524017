/*
 * A marker with no fields whose instances all compare equal; toString reports fixed values.
 */
package app.sync2;

public final class TimelinePaging {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelinePaging)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A constant, 1231 + 1237 * 961 = 1189988, shared by every instance.
        return Boolean.hashCode(true) + (Boolean.hashCode(false) * 961);
    }

    public final String toString() {
        return "TimelinePaging(loadingMore=" + false + ", moreError=" + null + ", exhausted=" + true + ")";
    }
}
