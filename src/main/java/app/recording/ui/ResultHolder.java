/*
 * Holds one mutable u6.l_2 value in a public field, with no logic.
 */
package app.recording.ui;

public final class ResultHolder {
    public u6.l_2 value;
}
