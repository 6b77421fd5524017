/*
 * Singleton AuthOutcome marker with no state. Every instance compares equal to any other
 * Cancelled, returns one fixed hash code and prints as Cancelled.
 */
package app.auth;

public final class Cancelled extends AuthOutcome {
    public static final Cancelled INSTANCE = new Cancelled();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Cancelled)) return false;
        return true;
    }

    public int hashCode() {
        return -2140616684;
    }

    public String toString() {
        return "Cancelled";
    }
}
