// Alias: app.notes.NoteText is the holder of the note texts under the names the line (EntityInserter.NoteInputBar)
// calls, app.chat.NoteUtilsKt's (settingFor -> findCategory, settingLabel -> categoryLabel, threadTitle -> displayTitle); hands on to it.
package app.notes;

import app.chat.NoteUtilsKt;
import app.chat.SettingCategory;
import app.config2.SessionSummary;

public final class NoteText {
    private NoteText() {
    }

    public static SettingCategory settingFor(String text) {
        return NoteUtilsKt.findCategory(text);
    }

    public static String settingLabel(SettingCategory category) {
        return NoteUtilsKt.categoryLabel(category);
    }

    public static String threadTitle(SessionSummary note) {
        return NoteUtilsKt.displayTitle(note);
    }
}
