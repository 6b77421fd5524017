/*
 * Immutable value for a calendar feed: whether it is enabled and its optional URL.
 * CalendarFeedInfoSerializer builds it from a bitmask of the fields that were present. Equality,
 * hash code and text form all use both fields.
 */
package app.api;

import k7.Intrinsics;

public final class CalendarFeedInfo {
    public static final CalendarFeedInfoCompanion Companion = new CalendarFeedInfoCompanion();
    public final boolean enabled;
    public final String url;

    /**
     * Bit 1 of seenMask marks enabled as read and bit 2 marks url. A field that was not read falls
     * back to false or null, so mask 2 with enabled=true still yields enabled=false.
     */
    public CalendarFeedInfo(int seenMask, String url, boolean enabled) {
        this.enabled = (seenMask & 1) == 0 ? false : enabled;
        if ((seenMask & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarFeedInfo)) {
            return false;
        }
        CalendarFeedInfo calendarFeedInfo = (CalendarFeedInfo) obj;
        if (this.enabled != calendarFeedInfo.enabled) {
            return false;
        }
        if (!Intrinsics.a(this.url, calendarFeedInfo.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination of the two fields; a null url adds 0.
        int hashCode = Boolean.hashCode(this.enabled) * 31;
        String str = this.url;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "CalendarFeedInfo(enabled=" + this.enabled + ", url=" + this.url + ")";
    }
}
