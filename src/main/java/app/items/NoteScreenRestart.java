/*
 * The restart block NotePanelsKt.showNoteScreen registers, once from its early not-found return
 * (selector 0) and once at its end (selector 1): both call showNoteScreen again with the same view
 * model, route and modifier and the caller's change flags with bit 0 set, as ShareSheetPanel does
 * for showRelatedNotes.
 */
package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.chat.AppViewModel;
import app.chat.RecordRoute;

public final class NoteScreenRestart implements j7.e_2 {
    public final AppViewModel viewModel;
    public final RecordRoute route;
    public final Modifier modifier;
    public final int changed;
    public final int selector;

    public NoteScreenRestart(AppViewModel viewModel, RecordRoute route, Modifier modifier, int changed, int selector) {
        this.viewModel = viewModel;
        this.route = route;
        this.modifier = modifier;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        NotePanelsKt.showNoteScreen(this.viewModel, this.route, this.modifier, (Composer) composer, u0.x_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
