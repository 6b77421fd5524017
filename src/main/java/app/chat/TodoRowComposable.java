package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.recording.ui.EditorViewModel;
import app.recording.ui.Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TodoRowComposable implements Function2 {
    public final EditorViewModel $state;
    public final Item $item;
    public final int $index;
    public final Modifier $b;
    public final int $changed;

    public TodoRowComposable(EditorViewModel editorViewModel, Item item, int index, Modifier modifier, int changed) {
        this.$state = editorViewModel;
        this.$item = item;
        this.$index = index;
        this.$b = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 of the captured flags is set first, so 4 becomes 5, for example.
        int changed = u0.w_2.A(this.$changed | 1);
        NotesScreenKt.TodoRow(this.$state, this.$item, this.$index, this.$b, composer, changed);
        return Unit.INSTANCE;
    }
}
