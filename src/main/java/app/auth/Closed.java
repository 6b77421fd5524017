/*
 * Singleton AuthOutcome marker with no state. Every instance compares equal to any other
 * Closed, returns one fixed hash code and prints as Closed.
 */
package app.auth;

public final class Closed extends AuthOutcome {
    public static final Closed INSTANCE = new Closed();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Closed)) return false;
        return true;
    }

    public int hashCode() {
        return -849841783;
    }

    public String toString() {
        return "Closed";
    }
}
