/*
 * What starting a recording gives back, such as StartedEvent.
 */
package app.recording;

public interface RecordingStatus {
}
