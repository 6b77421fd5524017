/*
 * The RecordState the record screens (RecordingScreen, RecordScreenContent) compare by identity:
 * the note is being saved.
 */
package app.permission;

public final class SavingState implements RecordState {
    public static final SavingState INSTANCE = new SavingState();

    private SavingState() {
    }
}
