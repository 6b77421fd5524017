/*
 * One step of a recording's export plan: KeepEvent, EncodeEvent or DropEvent.
 */
package app.recording;

public interface SessionEvent {
}
