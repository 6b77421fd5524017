package app.permission;

/** What the record screen shows: a recording in progress (RecordingState) or a saved one (SavedState). */
public interface RecordState {
}
