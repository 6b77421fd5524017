/*
 * Explanations held as the reason field of a RouteDecision.
 */
package app.recording;

public enum RouteReason {
    AutoOff,
    NotHeadsetTrigger,
    NoHeadsetMic,
    MediaPlaying,
    SystemTooOld,
    Headset
}
