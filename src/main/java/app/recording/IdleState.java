/*
 * The recording state while no recording is running.
 */
package app.recording;

public final class IdleState implements RecordingState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
