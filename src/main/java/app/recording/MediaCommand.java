/*
 * What a press pattern on the headset line asks of the recording: a double press accepts it.
 */
package app.recording;

public enum MediaCommand {
    Accept
}
