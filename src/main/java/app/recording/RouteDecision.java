/*
 * Result of choosing an audio route: the RouteChoice taken and the RouteReason given for it. Both
 * enums are compared by identity, and hashCode dereferences both, so neither may be null.
 */
package app.recording;

public final class RouteDecision {
    public final RouteChoice choice;
    public final RouteReason reason;

    public RouteDecision(RouteChoice routeChoice, RouteReason routeReason) {
        this.choice = routeChoice;
        this.reason = routeReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDecision)) {
            return false;
        }
        RouteDecision that = (RouteDecision) obj;
        if (this.choice != that.choice) {
            return false;
        }
        return this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        // Hash is the choice hash times 31 plus the reason hash.
        return this.reason.hashCode() + (this.choice.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RouteDecision(choice=" + this.choice + ", reason=" + this.reason + ")";
    }
}
