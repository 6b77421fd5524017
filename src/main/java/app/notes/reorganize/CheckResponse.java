package app.notes.reorganize;

/** Local calendar parts of an epoch time (RuleRequest.toParts); month is one-based. */
public final class CheckResponse {
    public final int year;
    public final int month;
    public final int day;
    public final int hours;
    public final int minutes;

    public CheckResponse(int year, int month, int day, int hours, int minutes) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
    }
}
