/*
 * Immutable value holding a calendar event's title, start and end times, and an optional location,
 * with value equality, hashing and a field-by-field text form. The mask-taking constructor is used
 * for decoding. It rejects input that lacks any of the first three fields and leaves location null
 * when its bit is absent. The plain constructor assigns all four fields directly. The static
 * Companion hands out the serializer for this type.
 */
package app.model;

import app.util.ObjectUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CalendarEventContext {
    public static final CalendarEventContextCompanion Companion = new CalendarEventContextCompanion();
    public final long start;
    public final long end;
    public final String title;
    public final String location;

    /**
     * Bits 1, 2 and 4 of i9 must all be set, so title, start and end are required, while bit 8
     * records whether a location arrived. Example: mask 7 gives a null location, 15 keeps str2,
     * and 5 raises the missing-field exception because bit 2 is clear.
     */
    public CalendarEventContext(int i9, String str, long j9, long j10, String str2) {
        if (7 != (i9 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i9, 7, CalendarEventContextSerializer.INSTANCE.getDescriptor());
            // Not reached, because the helper above throws; it only closes the branch before any
            // field is assigned.
            throw null;
        }
        this.title = str;
        this.start = j9;
        this.end = j10;
        if ((i9 & 8) == 0) {
            this.location = null;
        } else {
            this.location = str2;
        }
    }

    public CalendarEventContext(String str, long j9, long j10, String str2) {
        this.title = str;
        this.start = j9;
        this.end = j10;
        this.location = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CalendarEventContext)) {
            return false;
        }
        CalendarEventContext calendarEventContext = (CalendarEventContext) obj;
        if (!Intrinsics.areEqual(this.title, calendarEventContext.title)) return false;
        if (this.start != calendarEventContext.start) return false;
        if (this.end != calendarEventContext.end) return false;
        if (!Intrinsics.areEqual(this.location, calendarEventContext.location)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds title, start and end through the helper with multiplier 31, then adds the
        // location's hash, or 0 when location is null. The hash therefore rests on the same four
        // fields that equals compares, and title must be non-null here.
        int iCombineLong = ObjectUtils.combineLong(ObjectUtils.combineLong(this.title.hashCode() * 31, 31, this.start), 31, this.end);
        String str = this.location;
        return iCombineLong + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sbStartBuilder = new StringBuilder("CalendarEventContext(title=");
        sbStartBuilder.append(this.title);
        sbStartBuilder.append(", start=");
        sbStartBuilder.append(this.start);
        sbStartBuilder.append(", end=");
        sbStartBuilder.append(this.end);
        sbStartBuilder.append(", location=");
        sbStartBuilder.append(this.location);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
