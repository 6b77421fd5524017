/*
 * Plain mutable holder of a timestamp and two boolean flags.
 */
package app.permission;

public final class SpeakState2 {
    public long timestamp;

    public boolean active;

    public boolean handled;
}
