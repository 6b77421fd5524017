/*
 * Immutable value holding an optional place, an optional calendar list and an optional source app,
 * with field-wise equality, hashing and text form. It has two constructors: one stores the three
 * values exactly as given, the other takes a presence mask and sets to null each field whose bit
 * is clear.
 */
package app.model;

import java.util.List;
import tasks.ListSerializerFactory;
import app.sayit.tasks.StringBuilders;

public final class CaptureContext {

    public static final CaptureContextCompanion Companion = new CaptureContextCompanion();
    /**
     * Slots follow field order. Only slot 1, for calendar, is filled, through u6.a_2.c with
     * PUBLICATION and a ListSerializerFactory built with 22; slots 0 and 2 are null.
     */
    public static final u6.h_2[] childSerializers = {
            null, u6.a_2.c(u6.i_2.PUBLICATION, new ListSerializerFactory(22)), null
    };
    public final String place;
    public final List calendar;
    public final String sourceApp;

    // Bit n of seen is set when field n was present in the decoded input.
    public CaptureContext(int seen, String place, String sourceApp, List calendar) {
        // Bit 0 guards place, bit 1 calendar and bit 2 sourceApp, while the parameters come as
        // place, sourceApp, calendar. For example, seen = 5 keeps place and sourceApp and nulls
        // calendar.
        if ((seen & 1) == 0) {
            this.place = null;
        } else {
            this.place = place;
        }
        if ((seen & 2) == 0) {
            this.calendar = null;
        } else {
            this.calendar = calendar;
        }
        if ((seen & 4) == 0) {
            this.sourceApp = null;
        } else {
            this.sourceApp = sourceApp;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureContext)) {
            return false;
        }
        CaptureContext that = (CaptureContext) other;
        if (!k7.j_2.a(this.place, that.place)) {
            return false;
        }
        if (!k7.j_2.a(this.calendar, that.calendar)) {
            return false;
        }
        if (!k7.j_2.a(this.sourceApp, that.sourceApp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.place;
        // This is a 31-multiplier chain over place, calendar and sourceApp in that order, with
        // null counting as 0. With all three null every step multiplies 0, so the result is 0.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        List list = this.calendar;
        int result2 = (result + (list == null ? 0 : list.hashCode())) * 31;
        String str2 = this.sourceApp;
        return result2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CaptureContext(place=").append(this.place).append(", calendar=").append(this.calendar)
                .append(", sourceApp=");
        return StringBuilders.finishString(this.sourceApp, ")", builder);
    }

    /**
     * This constructor does no mask check and keeps each argument as passed, nulls included.
     */
    public CaptureContext(String place, List calendar, String sourceApp) {
        this.place = place;
        this.calendar = calendar;
        this.sourceApp = sourceApp;
    }
}
