/*
 * The double-press window of the headset line: the time of a first press still waiting for its
 * second, and the time until which presses are ignored after a double press.
 */
package app.recording;

public final class TapGate {
    public Long firstTapAt;
    public long lockedUntil;
}
