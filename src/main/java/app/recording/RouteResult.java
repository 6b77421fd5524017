/*
 * The route AudioRouteSelector chose for a recording: the decision with its reason, and the input
 * device to prefer (null when no device of the chosen kind is present).
 */
package app.recording;

public final class RouteResult {
    public final RouteDecision decision;
    public final AudioInput input;

    public RouteResult(RouteDecision decision, AudioInput input) {
        this.decision = decision;
        this.input = input;
    }

    @Override
    public String toString() {
        return "RouteResult(decision=" + decision + ", input=" + input + ")";
    }
}
