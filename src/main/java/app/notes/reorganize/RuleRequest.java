package app.notes.reorganize;

import java.util.Calendar;

/** Splits epoch millis into the device's local date and time (Formats). */
public final class RuleRequest {
    public static CheckResponse toParts(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return new CheckResponse(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }
}
