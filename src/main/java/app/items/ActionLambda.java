/*
 * Restart block for three composables, chosen by kind: 0 re-renders NoteScreen, 1 showNoteDetail
 * and any other value showContextMenu. The five Object fields carry each target's arguments in a
 * different order per kind, so the field names match the arguments only for some kinds, and the
 * casts in each case define what a field must hold. The second invoke argument is read only as an
 * Integer and then ignored. The stored changed flags, with bit 0 set and passed through
 * updateChangedFlags, go to the target instead.
 * Kind 1 (showNoteDetail's restart, which showNoteDetail creates) stays here as the default branch;
 * kind 0 (the older NoteScreen) and the context menu, which no live file creates, stand verbatim in
 * ActionLambdaAppRoles (out of the build).
 */
package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.chat.AppViewModel;
import app.chat.RecordRoute;
import app.config2.DetailModel;
import app.config2.SessionSummary;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements j7.e_2 {
    public final int kind;
    public final Object $repository;
    public final Object $selectedRecord;
    public final Object $onBack;
    public final Object $detail;
    public final Object $actionEntries;
    public final int $$changed;

    /**
     * General constructor: the last int picks kind and the one before it is the changed flags,
     * while fields keep argument order, so obj4 lands in $detail and obj5 in $actionEntries.
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, Function obj4, Function obj5, int i, int i2) {
        this.kind = i2;
        this.$repository = obj;
        this.$selectedRecord = obj2;
        this.$onBack = obj3;
        this.$detail = obj4;
        this.$actionEntries = obj5;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            default:
                {
                    AppViewModel repository = (AppViewModel) this.$repository;
                    // For kind 1 the route sits in $detail, while $selectedRecord and $onBack hold
                    // the summary and the detail.
                    RecordRoute route = (RecordRoute) this.$detail;
                    SessionSummary summary = (SessionSummary) this.$selectedRecord;
                    DetailModel detail = (DetailModel) this.$onBack;
                    Modifier modifier = (Modifier) this.$actionEntries;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    NotePanelsKt.showNoteDetail(repository, route, summary, detail, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind-1 constructor: it stores the route in $detail and the modifier in $actionEntries, where
     * case 1 of invoke reads them back for showNoteDetail.
     */
    public ActionLambda(AppViewModel repository, RecordRoute detail, SessionSummary selectedRecord, DetailModel onBack, Modifier actionEntries, int i) {
        this.kind = 1;
        this.$repository = repository;
        this.$detail = detail;
        this.$selectedRecord = selectedRecord;
        this.$onBack = onBack;
        this.$actionEntries = actionEntries;
        this.$$changed = i;
    }
}
