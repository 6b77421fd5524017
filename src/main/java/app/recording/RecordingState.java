/*
 * The recording controller's state; Recording while a recording is in progress.
 */
package app.recording;

public interface RecordingState {
}
