package app.ui3;

/**
 * Pairs a tone with its selected flag; both are fixed at construction.
 */
public final class ToneSelection {
    public final q2.g_2 tone;
    public final boolean selected;

    public ToneSelection(q2.g_2 tone, boolean selected) {
        this.tone = tone;
        this.selected = selected;
    }
}
