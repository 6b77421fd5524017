/*
 * Lambda group a0.i0_2 (the build's short name), written from its one live creator: kind 1 is the
 * body of the Section that app/ui/RecordScreensKt's search page shows for the settings category the
 * search text matched (NoteUtilsKt.findCategory). Its body stands in no file of the tree, so it is
 * the plainest working one: one list row with the category's name (NoteUtilsKt.categoryLabel)
 * that opens the category (app.items.DeferredAction kind 10: clears the entry and pushes the
 * category's settings page). The group's other kinds are created only by left-out files.
 */
package a0;

import androidx.compose.runtime.Composer;

import app.chat.AppViewModel;
import app.chat.NoteUtilsKt;
import app.chat.SettingCategory;
import app.items.DeferredAction;
import app.ui3.ButtonComponentsKt;

public final class i0_2 implements j7.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public i0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The Section's column scope, the composer and the changed flags. */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        AppViewModel viewModel = (AppViewModel) this.first;
        SettingCategory category = (SettingCategory) this.second;
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        if (c.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            boolean invalid = c.changedInstance(viewModel) | c.changed(category);
            Object open = c.rememberedValue();
            if (invalid || open == Composer.Companion.getEmpty()) {
                open = new DeferredAction(10, viewModel, category);
                c.updateRememberedValue(open);
            }
            ButtonComponentsKt.ListRow(NoteUtilsKt.categoryLabel(category), (j7.a_2) open, null, null, null, null, false, c, 0, 124);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
