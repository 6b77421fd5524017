/*
 * Re-invokes one of two composable functions with the arguments captured at construction, so the
 * Compose runtime can restart that call. Kind is fixed by which constructor is used and picks the
 * target. The composer arrives as the first argument and the second is ignored. The captured
 * changed flags are passed on with their lowest bit set through updateChangedFlags.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import app.compose.ComposerKt;
import app.dispatch2.AnnotatedText;
import kotlin.jvm.functions.Function2;
import app.config2.SessionSummary;
import app.recording.ui.EditorViewModel;
import app.ui.state.SliderState;
import app.ui3.QzComponents;
import kotlin.Unit;

public final class DelegatingRenderLambda implements Function2 {
    public final int kind;
    /**
     * The state, item and value slots hold differently typed arguments for each kind, and invoke
     * casts them back. Each constructor must therefore store its arguments in exactly the slots
     * its case reads.
     */
    public final Object state;
    public final Object item;
    public final String text;
    public final CharSequence value;
    public final int changed;
    public final int changedMask;

    public DelegatingRenderLambda(EditorViewModel editorVM, SessionSummary session, String path, AnnotatedText annotated, int changed, int changedMask) {
        this.kind = 0;
        this.state = editorVM;
        this.item = session;
        this.text = path;
        this.value = annotated;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                NotesScreenKt.showNoteItem((EditorViewModel) this.state, (SessionSummary) this.item, this.text, (AnnotatedText) this.value, $composer, ComposerKt.updateChangedFlags(this.changed | 1), this.changedMask);
                return Unit.INSTANCE;
            // Any kind other than 0 renders the labeled slider.
            default:
                Composer $composer2 = (Composer) obj;
                QzComponents.labeledSlider(this.text, (SliderState) this.state, (Float) this.item, (String) this.value, $composer2, ComposerKt.updateChangedFlags(this.changed | 1), this.changedMask);
                return Unit.INSTANCE;
        }
    }

    /**
     * For kind 1 the item slot carries the Float and the CharSequence slot carries the label,
     * matching the casts in the slider case.
     */
    public DelegatingRenderLambda(String text, SliderState state, Float value, String label, int changed, int changedMask) {
        this.kind = 1;
        this.text = text;
        this.state = state;
        this.item = value;
        this.value = label;
        this.changed = changed;
        this.changedMask = changedMask;
    }
}
