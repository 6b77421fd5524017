/*
 * Immutable value pairing an optional place, a raw list named calendars and an optional source
 * app. equals, hashCode and toString cover all three fields.
 */
package app.capture;

import app.sayit.tasks.StringBuilders;

import java.util.List;

public final class CaptureContext {
    public final String place;
    /**
     * Raw List, compared through k7.j_2.a and hashed by StringBuilders.addHash like the other
     * fields.
     */
    public final List calendars;
    public final String sourceApp;

    public CaptureContext(final String place, final List calendar, final String sourceApp) {
        this.place = place;
        this.calendars = calendar;
        this.sourceApp = sourceApp;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CaptureContext)) {
            return false;
        }
        final CaptureContext captureContext = (CaptureContext)o;
        if (!k7.j_2.a(this.place, captureContext.place)) {
            return false;
        }
        if (!k7.j_2.a(this.calendars, captureContext.calendars)) {
            return false;
        }
        if (!k7.j_2.a(this.sourceApp, captureContext.sourceApp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final String place = this.place;
        int placeHash;
        // A null place contributes 0, and the place hash is multiplied by 31 before calendars are
        // folded in.
        if (place == null) {
            placeHash = 0;
        }
        else {
            placeHash = place.hashCode();
        }
        final int afterPlace = placeHash * 31;
        final int afterCalendars = StringBuilders.addHash(this.calendars, afterPlace, 31);
        final String sourceApp = this.sourceApp;
        // A null sourceApp adds 0. With place and sourceApp both null, the hash reduces to
        // StringBuilders.addHash(calendars, 0, 31).
        int sourceHash = 0;
        if (sourceApp != null) {
            sourceHash = sourceApp.hashCode();
        }
        return afterCalendars + sourceHash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("CaptureContext(place=");
        sb.append(this.place);
        // The label reads calendar= although the field is calendars.
        sb.append(", calendar=");
        sb.append(this.calendars);
        sb.append(", sourceApp=");
        return StringBuilders.finish(this.sourceApp, ")", sb);
    }
}
