/*
 * The RecordState the record screens (RecordingScreen, RecordScreenContent) compare by identity:
 * the microphone is not allowed, so no recording starts (the screen shows the getting-ready label).
 */
package app.permission;

public final class IdleState implements RecordState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
