/*
 * Outcome stored as the reason of an EndedRecording.
 */
package app.recording;

public enum SaveResult {
    Accepted,
    Cancelled,
    NoSpace,
    Error
}
