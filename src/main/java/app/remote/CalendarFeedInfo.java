/*
 * Value object for a calendar feed: an enabled flag and a url that may be null.
 * CalendarFeedInfoSerializer builds it, passing a bit mask of the fields it actually read, and
 * Companion leads back to that serializer. equals, hashCode and toString all cover both fields,
 * and url is compared so that two nulls count as equal.
 */
package app.remote;

import jvm.Intrinsics;

public final class CalendarFeedInfo {
    public static final CalendarFeedInfoSerializerHolder Companion = new CalendarFeedInfoSerializerHolder();
    public final boolean enabled;
    public final String url;

    // Bits of seen mark which fields were present; absent ones take their defaults.
    public CalendarFeedInfo(int seen, String url, boolean enabled) {
        if ((seen & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        // Example: seen = 1 keeps the given enabled but forces url to null, even when a url string
        // was passed.
        if ((seen & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarFeedInfo)) {
            return false;
        }
        CalendarFeedInfo info = (CalendarFeedInfo) other;
        if (this.enabled != info.enabled) {
            return false;
        }
        return Intrinsics.a(this.url, info.url);
    }

    @Override
    public final int hashCode() {
        int hb = Boolean.hashCode(this.enabled) * 31;
        String str = this.url;
        return hb + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "CalendarFeedInfo(enabled=" + this.enabled + ", url=" + this.url + ")";
    }
}
