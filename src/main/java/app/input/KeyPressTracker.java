package app.input;

// The volume-key service's memory of the last key press and how many came within the window.
public final class KeyPressTracker {
    public long lastPressTime;
    public int pressCount;
}
