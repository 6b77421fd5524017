/*
 * Kind 0 (the restart of the older NoteScreenKt.NoteScreen) and the default (the context menu) of
 * app.items.ActionLambda, which no live file creates, moved here verbatim; out of the build.
 */
/*
 * Restart block for three composables, chosen by kind: 0 re-renders NoteScreen, 1 showNoteDetail
 * and any other value showContextMenu. The five Object fields carry each target's arguments in a
 * different order per kind, so the field names match the arguments only for some kinds, and the
 * casts in each case define what a field must hold. The second invoke argument is read only as an
 * Integer and then ignored. The stored changed flags, with bit 0 set and passed through
 * updateChangedFlags, go to the target instead.
 */
package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.chat.AppViewModel;
import app.chat.RecordRoute;
import app.config2.SessionDetail;
import app.config2.SessionSummary;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ui.contextmenu.ContextMenuColors;
import ui.contextmenu.ContextMenuKt;

public final class ActionLambdaAppRoles implements Function2 {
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
    public ActionLambdaAppRoles(Object obj, Object obj2, Object obj3, Function obj4, Function obj5, int i, int i2) {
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
            case 0:
                {
                    AppViewModel repository = (AppViewModel) this.$repository;
                    SessionSummary summary = (SessionSummary) this.$selectedRecord;
                    SessionDetail detail = (SessionDetail) this.$onBack;
                    Function1 onAction = (Function1) this.$detail;
                    ComposableLambda content = (ComposableLambda) this.$actionEntries;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    NoteScreenKt.NoteScreen(repository, summary, detail, onAction, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    break;
                }
            default:
                {
                    // For other kinds the fields hold label, colors, modifier, menu content and
                    // dismiss callback, in that order.
                    String label = (String) this.$repository;
                    ContextMenuColors colors = (ContextMenuColors) this.$selectedRecord;
                    Modifier modifier = (Modifier) this.$onBack;
                    Function3 content = (Function3) this.$detail;
                    Function0 onDismiss = (Function0) this.$actionEntries;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ContextMenuKt.showContextMenu(label, colors, modifier, content, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind-1 constructor: it stores the route in $detail and the modifier in $actionEntries, where
     * case 1 of invoke reads them back for showNoteDetail.
     */
    public ActionLambdaAppRoles(AppViewModel repository, RecordRoute detail, SessionSummary selectedRecord, SessionDetail onBack, Modifier actionEntries, int i) {
        this.kind = 1;
        this.$repository = repository;
        this.$detail = detail;
        this.$selectedRecord = selectedRecord;
        this.$onBack = onBack;
        this.$actionEntries = actionEntries;
        this.$$changed = i;
    }
}
