/*
 * Gives a Dated value built from a due time and an all-day flag, with certainty always null.
 * equals and hashCode use only dueAt and allDay.
 */
package app.config2;

public final class DatedValue implements Dated {

    public final Long dueAt;

    public final boolean allDay;

    public DatedValue(Long dueAt, boolean allDay) {
        this.dueAt = dueAt;
        this.allDay = allDay;
    }

    @Override
    public final String getCertainty() {
        return null;
    }

    @Override
    public final boolean getAllDay() {
        return this.allDay;
    }

    @Override
    public final Long getDueAt() {
        return this.dueAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DatedValue)) {
            return false;
        }
        DatedValue datedValue = (DatedValue) obj;
        // dueAt must be non-null for equals and hashCode, because both call its methods directly.
        return this.dueAt.equals(datedValue.dueAt) && this.allDay == datedValue.allDay;
    }

    @Override
    public final int hashCode() {
        return u0.a_2.d(this.dueAt.hashCode() * 31, 31, this.allDay);
    }

    @Override
    public final String toString() {
        // certainty is printed as null, matching getCertainty, even though no field holds it.
        return "DatedValue(dueAt=" + this.dueAt + ", allDay=" + this.allDay + ", certainty=" + ((String) null) + ")";
    }
}
