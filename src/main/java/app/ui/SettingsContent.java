/*
 * Supplies the composable bodies and one event handler for settings and note screens through a
 * single Function3, where the integer branch picks what invoke draws or does: a linking card, a
 * collapsible section body, a reschedule-with-undo handler, a signed-in device list and its rows,
 * an outbox status block, a notification permission prompt and an update sheet. Each constructor
 * stores its captured values in the same five Object fields, in an order that differs by branch,
 * and invoke casts them back in that same order. The composable branches take a scope receiver, a
 * Composer and change flags. The reschedule branch instead takes a time, a flag and a string. The
 * device-list branch creates branch 2 instances for its rows.
 */
package app.ui;

import app.capture.OutboxItem;
import app.chat.AppViewModel;
import app.compose2.QzItemContainer;
import androidx.compose.foundation.layout.ColumnScope;
import app.compose2.SpacingDefaults;
import app.notes.reorganize.Localizer;
import app.ui3.ComposeSections;
import app.ui3.Dimens;

import compose.util.ComposeUtils;

import g1.Alignments;

import j7.Function3;

import k7.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import u0.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import u6.Unit;

import kotlinx.coroutines.CoroutineScope;

import xyz.obvinex.sayit.SayItApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance has exactly one behaviour, fixed by branch when it is built. The fields are
 * untyped so all branches can share one class. As a result, every cast in invoke must match the
 * constructor that filled that field, or composition fails with a ClassCastException.
 */
public final class SettingsContent implements Function3 {
    /**
     * What this holds depends on branch: the coroutine scope in branches 5 and 3, the subtitle in
     * 6, the failed-item list in 4, the device reference in 2, the DateSelection in 1, the
     * permission helper in 0 and the update state in the default branch.
     */
    public final Object model;
    /**
     * Holds the view model in branches 5, 3 and 4, the click handler in 6, the coroutine scope in
     * 2, the note text in 1, the grant callback in 0 and the close handler in the default branch.
     */
    public final Object payload;
    /**
     * Holds the auth state in 5, the content slot in 6, the load-failure flag state in 3, the
     * coroutine scope in 4, the view model in 2, onDone in 1, the permission requester in 0 and
     * the download handler in the default branch.
     */
    public final Object state;
    /**
     * Holds the link-code state in 5, the trailing slot in 6, the devices list state in 3 and 2,
     * the pending outbox state in 4, a flag state in 1, the dismissed-notice state in 0 and the
     * later handler in the default branch.
     */
    public final Object extra;
    /**
     * Holds the app in branches 5, 3, 4, 2 and 0, the title in 6, the view model in 1 and the
     * release info in the default branch.
     */
    public final Object app;
    /**
     * Selects the case in invoke. Branches 0 and 1, and any value outside 0 to 6, can only come
     * through the shared constructor. Any value without its own case falls through to the
     * update-sheet default.
     */
    public final int branch;

    // case 5 - Telegram linking card: link code + bot deep link
    // case 6 - Collapsible settings section body
    // Shared constructor for the remaining branches
    public SettingsContent(Object app, Object model, Object payload, Object state, Object extra, int branch) {
        // Used for branches 0 and 1 and the default. Nothing here checks types, so the caller must
        // pass values that match the casts in the chosen case.
        this.branch = branch;
        this.app = app;
        this.model = model;
        this.payload = payload;
        this.state = state;
        this.extra = extra;
    }

    // case 3 - Signed-in devices list
    // case 4 - SettingsContent outboxPendingNote
    public SettingsContent(
            ArrayList<OutboxItem> sortedTimestampsList,
            MutableState<List<OutboxItem>> mutableState2,
            AppViewModel viewModel,
            CoroutineScope coroutineScope,
            SayItApp app) {
        // The failed-item list is held directly, while the pending items are held as a state.
        // Invoke reads the state's current value each time but walks this list exactly as it was
        // passed.
        this.branch = 4;
        this.model = sortedTimestampsList;
        this.extra = mutableState2;
        this.payload = viewModel;
        this.state = coroutineScope;
        this.app = app;
    }

    // case 2 - SettingsContent rosterDevice
    /**
     * Dispatches on branch. Each case casts its fields and the three arguments back to the types
     * its constructor stored, and every case returns Unit.INSTANCE. Composable cases first check
     * that the receiver is non-null, then either emit UI or call skipToGroupEnd when
     * shouldRecompose reports nothing to redo.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.branch) {
            default:
            case 4:
                // SettingsContent outboxPendingNote
                ArrayList<OutboxItem> failedUploadUi = (ArrayList<OutboxItem>) this.model;
                State<List<OutboxItem>> pendingOutboxState = (State<List<OutboxItem>>) this.extra;
                AppViewModel pendingWritesViewModel = (AppViewModel) this.payload;
                CoroutineScope pendingWritesScope = (CoroutineScope) this.state;
                SayItApp pendingWritesApp = (SayItApp) this.app;
                ColumnScope receiver3 = (ColumnScope) p1;
                Composer composer4 = (Composer) p2;
                int changedFlags3 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter("$this$QzFact", receiver3);
                if (composer4.shouldExecute((changedFlags3 & 17) != 16, changedFlags3 & 1)) {
                    // n counts every pending item from the state, while the failing count and the
                    // rows come from failedUploadUi.
                    List<OutboxItem> pendingOutboxItems = pendingOutboxState.getValue();
                    int n = pendingOutboxItems.size();
                    String pendingWritesLabelCn = n + " \u6761\u6ca1\u4f20\u5b8c";
                    String pendingWritesLabelEn = n + " not uploaded";
                    boolean hasFailedItems = !failedUploadUi.isEmpty();
                    int nFailed = failedUploadUi.size();
                    // For example, 3 pending items and 1 failing item give the English base "3 not
                    // uploaded" followed by the text describeCount builds from ", ", 1 and "
                    // failing". With no failing items the base stands alone. Both language strings
                    // are built before localized picks one.
                    if (hasFailedItems) {
                        pendingWritesLabelCn = pendingWritesLabelCn + ComposerUtils.describeCount("\uFF0C", nFailed, " \u6761\u4F20\u4E0D\u4E0A\u53BB");
                        pendingWritesLabelEn = pendingWritesLabelEn + ComposerUtils.describeCount(", ", nFailed, " failing");
                    }
                    String pendingWritesLabel = Localizer.localized(pendingWritesLabelCn, pendingWritesLabelEn);
                    ComposeSections.drawCaption(pendingWritesLabel, null, false, composer4, 0, 6);
                    // Only failing items get a row. Each row's content lambda receives the item,
                    // view model, scope and app.
                    for (OutboxItem pendingOutboxItem : failedUploadUi) {
                        QzItemContainer.render(
                                null,
                                SpacingDefaults.spacedBy(Dimens.space12),
                                null,
                                Alignments.center,
                                0,
                                0,
                                ComposeUtils.rememberKeyed(
                                        2030321828,
                                        new ComposeContentLambda2(pendingOutboxItem, pendingWritesViewModel, pendingWritesScope, pendingWritesApp, 1),
                                        composer4),
                                composer4,
                                1575936,
                                53);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;

        }
    }
}
