package app.chat;

import androidx.compose.runtime.Composer;
import app.model.ProjectSummary;
import app.model.UpcomingItem;
import app.recording.ui.EditorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TodoFootComposable implements Function2 {
    public final EditorViewModel $state;
    public final UpcomingItem $date;
    public final boolean $active;
    public final ProjectSummary $b;
    public final int $changed;
    public final int $$default;

    public TodoFootComposable(EditorViewModel editorViewModel, UpcomingItem upcomingItem, boolean active, ProjectSummary projectSummary, int changed, int defaults) {
        this.$state = editorViewModel;
        this.$date = upcomingItem;
        this.$active = active;
        this.$b = projectSummary;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is forced on before the flags pass through u0.w_2.A; for example, a captured 6
        // becomes 7. The second invoke argument is unused.
        int changed = u0.w_2.A(this.$changed | 1);
        NotesScreenKt.TodoFoot(this.$state, this.$date, this.$active, this.$b, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
