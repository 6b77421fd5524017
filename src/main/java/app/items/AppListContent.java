/*
 * Composes a sheet listing other sessions the shared SessionSummary can be linked to. Variant 0
 * wraps ListItemBackground around a variant 1 copy carrying the same view model, summary, item
 * state and mutable state. Variant 1 reads the current session list from itemsState. It drops the
 * shared session itself, sessions in progress and legacy sessions, then passes the result with 15
 * to G0. Each session returned becomes a row showing its title and relative capture time, with an
 * MergeNoteAction carrying both summaries.
 */
package app.items;

import app.chat.AppViewModel;
import app.chat.NoteUtilsKt;
import androidx.compose.foundation.layout.ColumnScope;
import app.config2.SessionSummary;
import app.ui3.ListItemKt;

import j7.Function0;
import j7.Function3;

import k7.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import u6.Unit;

import java.util.ArrayList;
import java.util.List;

public final class AppListContent implements Function3 {
    // 0 renders the sheet, any other value renders the list of other sessions
    public final int variant;
    public final AppViewModel viewModel;
    public final SessionSummary shareData;
    /**
     * Its value must be a List of SessionSummary; the list variant casts it directly.
     */
    public final State itemsState;
    public final MutableState state;

    public AppListContent(AppViewModel appViewModel, SessionSummary sessionSummary, State readableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.viewModel = appViewModel;
        this.shareData = sessionSummary;
        this.itemsState = readableState;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4;
        int intValue = (Integer) obj3;
        kotlin.Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (this.variant) {
            case 0:
                ColumnScope contentScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                Intrinsics.e("$this$QzSheet", contentScope);
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    z = true;
                }
                if (!z) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The nested instance takes variant 1, so the sheet draws only the list variant
                // inside its background.
                ListItemKt.ListItemBackground(null, c1.l_2.d(-1290533407, new AppListContent(this.viewModel, this.shareData, this.itemsState, this.state, 1), composer), composer, 3072);
                return unit;
            default:
                ColumnScope contentScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                Intrinsics.e("$this$QzList", contentScope2);
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    z = true;
                }
                if (!z) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // Reading this value during composition is what ties the rows to the current list.
                // For example, with sessions A (same id as shareData), B (in progress), C (legacy)
                // and D, only D survives the filter.
                Iterable<SessionSummary> iterable = (List) this.itemsState.getValue();
                ArrayList arrayList = new ArrayList();
                for (SessionSummary sessionSummary : iterable) {
                    // Sessions are matched by id with equals, not by reference, so a separate copy
                    // of the shared session is still excluded.
                    if (!Intrinsics.areEqual(sessionSummary.id, this.shareData.id)) {
                        Object obj5 = NoteUtilsKt.categoryKeywords;
                        if (!NoteUtilsKt.isInProgress(sessionSummary) && !sessionSummary.legacy) {
                            arrayList.add(sessionSummary);
                        }
                    }
                }
                for (SessionSummary sessionSummary2 : (List<SessionSummary>) v6.m_2.G0(arrayList, 15)) {
                    Object obj6 = NoteUtilsKt.categoryKeywords;
                    String displayTitle = NoteUtilsKt.displayTitle(sessionSummary2);
                    String formatRelativeTime = NoteUtilsKt.formatRelativeTime(sessionSummary2.capturedAt);
                    AppViewModel appViewModel = this.viewModel;
                    SessionSummary sessionSummary3 = this.shareData;
                    // The row action is keyed on the view model and on both summary instances by
                    // identity. A new object for the same session therefore rebuilds its
                    // MergeNoteAction.
                    boolean changedInstance = composer2.changedInstance(appViewModel) | composer2.changedInstance(sessionSummary2) | composer2.changedInstance(sessionSummary3);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        obj4 = new MergeNoteAction(appViewModel, sessionSummary2, sessionSummary3, this.state);
                        composer2.updateRememberedValue(obj4);
                    } else {
                        obj4 = rememberedValue;
                    }
                    // The relative capture time goes into the fifth ListItem argument; the title
                    // is the main label.
                    ListItemKt.ListItem(displayTitle, null, null, null, formatRelativeTime, null, null, false, false, false, false, null, (Function0) obj4, composer2, 0, 0, 8174);
                }
                return unit;
        }
    }
}
