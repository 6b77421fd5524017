/*
 * Fills a card with rows in a fixed order: a row for all notes with their total, a row for notes
 * outside projects when any exist, then one row per project with its own count. Each row's click
 * callback is stored through composer.j0, read back through composer.O, and rebuilt when the
 * inputs it captures report a change. The selected project row is the one whose id matches
 * selectedId.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import app.chat.AppViewModel;
import app.model.ProjectSummary;
import app.notes.reorganize.Localizer;

/* Card listing all notes, notes outside any project and one row per project. */
public final class NoteListCardLambda implements j7.f_2 {
    public final AppViewModel appViewModel;
    /**
     * Count shown on the unfiled row; zero or below hides the row.
     */
    public final int unfiledCount;
    public final j7.c_2 onSelect;
    public final List projects;
    public final String selectedId;
    /**
     * Holds a List; its size at each run is the number shown on the all-notes row.
     */
    public final MutableState notesState;

    public NoteListCardLambda(AppViewModel appViewModel, int unfiledCount, j7.c_2 onSelect, List projects, String selectedId, MutableState notesState) {
        this.appViewModel = appViewModel;
        this.unfiledCount = unfiledCount;
        this.onSelect = onSelect;
        this.projects = projects;
        this.selectedId = selectedId;
        this.notesState = notesState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        ColumnScope listScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        k7.j_2.e("$this$QzCard", listScope);
        if (composer.shouldExecute((iIntValue & 0x11) != 16, iIntValue & 1)) {
            String strLocalized = Localizer.localized("全部记录", "All notes");
            // The state's value is cast to List and read on every run of the body, so the count
            // follows the list currently held.
            int size = ((List) this.notesState.getValue()).size();
            AppViewModel appViewModel = this.appViewModel;
            boolean zChangedInstance = composer.changedInstance(appViewModel);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (zChangedInstance || objRememberedValue == empty) {
                objRememberedValue = new ViewModelAction(appViewModel, 5);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The all-notes row is never drawn as selected; its click runs a ViewModelAction on
            // the view model.
            RecordScreensKt.NumberedRow(size, 384, (j7.a_2) objRememberedValue, strLocalized, composer, false);
            int unfiledCount = this.unfiledCount;
            if (unfiledCount > 0) {
                composer.startReplaceGroup(-1277657570);
                String strLocalized2 = Localizer.localized("不在项目里", "Not in a project");
                j7.c_2 onSelect = this.onSelect;
                boolean zChanged = composer.changed(onSelect);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged || objRememberedValue2 == empty) {
                    // SettingsValueSupplier captures only onSelect, which is why only that input
                    // is checked before reuse.
                    objRememberedValue2 = new SettingsValueSupplier(onSelect, 2);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                RecordScreensKt.NumberedRow(unfiledCount, 384, (j7.a_2) objRememberedValue2, strLocalized2, composer, false);
            } else {
                // The empty branch still calls a0, so both paths reach the p(false) below after
                // exactly one a0 call.
                composer.startReplaceGroup(-972975107);
            }
            composer.endReplaceGroup();
            for (ProjectSummary chatSession : (List<ProjectSummary>) this.projects) {
                String str = chatSession.label;
                int count = chatSession.sessions;
                boolean selected = k7.j_2.a(chatSession.id, selectedId);
                boolean zChangedInstance2 = composer.changedInstance(appViewModel) | composer.changedInstance(chatSession);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChangedInstance2 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new TodoItemAction(appViewModel, chatSession, 1);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                // Project rows pass 0 where the two fixed rows above pass 384, and only these rows
                // can be drawn as selected.
                RecordScreensKt.NumberedRow(count, 0, (j7.a_2) objRememberedValue3, str, composer, selected);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
