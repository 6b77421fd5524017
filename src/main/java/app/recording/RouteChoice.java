/*
 * Route options held as the choice of a RouteDecision.
 */
package app.recording;

public enum RouteChoice {
    Builtin,
    Wired,
    Bluetooth
}
