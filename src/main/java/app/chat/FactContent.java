/*
 * Supplies composable content for two callers, selected by kind. Kind 0 writes the pin fact note
 * for a project: a fixed text when pinned, otherwise the current pinned count against a limit of
 * three. Kind 1 receives a SearchQuery and shows RecordScreen for a RecordQuery, the settings list
 * pane for a SettingsQuery, and RoutePane otherwise, passing count through as the pinned count.
 */
package app.chat;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import app.notes.reorganize.Localizer;

import app.model.ProjectSummary;

import app.notes.ui.NoteScreens;

import app.recording.ui.EditorViewModel;
import app.recording.ui.RecordQuery;
import app.recording.ui.SearchQuery;
import recording.SettingsQuery;

import app.settings.SettingsSections;

import app.ui3.ComponentsKt;

public final class FactContent implements j7.f_2 {
    public final int kind;
    public final Object subject;
    /**
     * Pinned count: embedded in the kind 0 text and forwarded to RoutePane by kind 1.
     */
    public final int count;

    public FactContent(int count, int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
        this.count = count;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    ProjectSummary project = (ProjectSummary) this.subject;
                    ColumnScope scope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    k7.j_2.e("$this$QzFact", scope);
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String zh;
                        String en;
                        if (project.pinned) {
                            zh = "排在最前。";
                            en = "Listed first.";
                        } else {
                            // Example: count 2 gives the English text "Up to 3; 2 pinned now."
                            int count = this.count;
                            zh = u0.a_2.g("最多置顶 3 个，现在 ", count, " 个。");
                            en = "Up to 3; " + count + " pinned now.";
                        }
                        ComponentsKt.FactNote(Localizer.pick(zh, en), null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
            default:
                {
                    EditorViewModel viewModel = (EditorViewModel) this.subject;
                    SearchQuery route = (SearchQuery) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    k7.j_2.e("r", route);
                    // When the caller has not settled the route's change bits (bits 1 and 2 are
                    // zero), they are set from composer.changed: 4 if the route changed, 2 if it
                    // is the same.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(route) ? 4 : 2;
                    }
                    // With the route unchanged (2) and bit 4 set, masking with 0x13 yields 18 and
                    // shouldExecute may skip the body.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        if (route instanceof RecordQuery) {
                            composer.startReplaceGroup(1377554089);
                            // changed << 3 & 0x70 moves the route's bits into the slot of the
                            // callee's second parameter; for example, 4 becomes 32.
                            NoteScreens.RecordScreen(viewModel, (RecordQuery) route, null, composer, changed << 3 & 0x70);
                            composer.endReplaceGroup();
                        } else if (route instanceof SettingsQuery) {
                            composer.startReplaceGroup(1377556038);
                            SettingsSections.ListPane(viewModel, (SettingsQuery) route, null, composer, changed << 3 & 0x70);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1377557645);
                            NotesScreenKt.RoutePane(viewModel, route, this.count, null, composer, changed << 3 & 0x70);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return u6.b0_2.a;
                }
        }
    }
}
