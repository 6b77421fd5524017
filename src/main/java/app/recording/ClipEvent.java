/*
 * The outcome of one recorded clip: ClipItem, DeliveredClip or FailedResult.
 */
package app.recording;

public interface ClipEvent {
}
