/*
 * Pairs an annotated tone string with a flag that says whether it is selected.
 */
package app.ui3;

public final class ToneSelection {
    public final androidx.compose.ui.text.AnnotatedString tone;
    public final boolean selected;

    public ToneSelection(androidx.compose.ui.text.AnnotatedString tone, boolean selected) {
        this.tone = tone;
        this.selected = selected;
    }
}
