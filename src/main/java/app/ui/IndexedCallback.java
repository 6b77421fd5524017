/*
 * The device-settings update that DispatchTask kind 26 ("Turn all off" under the reminder hints)
 * hands to the section's channel setter as IndexedCallback(27), written from that caller: it turns
 * both notice channels off, the reminders and the organized-note alerts, and keeps every other
 * device setting.
 */
package app.ui;

import app.sync2.Prefs;

public final class IndexedCallback implements j7.c_2<Prefs, Prefs> {
    private final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Prefs j(Prefs prefs) {
        if (kind != 27) {
            throw new IllegalArgumentException("IndexedCallback has no kind " + kind);
        }
        return Prefs.copy(prefs, false, false, 0);
    }
}
