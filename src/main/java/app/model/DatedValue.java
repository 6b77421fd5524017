package app.model;

/**
 * A due time that may cover a whole day; it carries no certainty.
 */
public final class DatedValue implements MediaItem{
    /**
     * MediaItem view: getDurationMs returns dueAt and isComplete returns allDay, as stored.
     */
    @Override
    public final Long getDurationMs() {
        return this.dueAt;
    }

    public final Long dueAt;
    public final boolean allDay;

    public DatedValue(Long dueAt, boolean allDay) {
        this.dueAt = dueAt;
        this.allDay = allDay;
    }

    @Override 
    public boolean isComplete() {
        return this.allDay;
    }

    @Override
    public String getLabel() {
        return null;
    }

    /**
     * certainty always prints as null; equals and hashCode use only dueAt and allDay.
     */
    @Override public final String toString() { return "DatedValue(dueAt=" + this.dueAt + ", allDay=" + this.allDay + ", certainty=" + null + ")"; }

    // The always-null certainty adds 0 after the last multiplication.
    @Override public final int hashCode() { int result = this.dueAt.hashCode(); result = result * 31 + Boolean.hashCode(this.allDay); result = result * 31; return result; }

    @Override public final boolean equals(Object o) { return this == o || o instanceof DatedValue && this.dueAt.equals(((DatedValue) o).dueAt) && this.allDay == ((DatedValue) o).allDay; }

}
