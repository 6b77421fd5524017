/*
 * The RecordState the record screens (RecordingScreen, RecordScreenContent) compare by identity:
 * the recording is being set up (the first state of the speak screen).
 */
package app.permission;

public final class PreparingState implements RecordState {
    public static final PreparingState INSTANCE = new PreparingState();

    private PreparingState() {
    }
}
