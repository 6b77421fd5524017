/*
 * Why RecordingController.startWork started no recording: one is already running, the recordings
 * directory has no room for a full segment, or the microphone could not be opened.
 */
package app.recording;

public enum StartRefusal implements RecordingStatus {
    AlreadyRecording,
    NotEnoughStorage,
    Failed
}
