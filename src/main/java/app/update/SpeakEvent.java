package app.update;

// An install result: the user must confirm (UserActionRequired), it failed (Failed) or it
// finished (StopEvent). InstallStatusReceiver emits them; the update manager collects them.
public abstract class SpeakEvent {
}
