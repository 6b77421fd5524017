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

import androidx.compose.runtime.CompositionLocalMap;
import app.access.PermissionHelper;
import app.access.PermissionRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.FlowRowScope;
import app.compose2.RowLayouts;
import app.sayit.jobs.MultiTask;
import app.state.ActionRunner;
import app.ui3.ButtonComponentsKt;
import app.ui3.Emphasis;
import app.ui3.QzTextStyle;
import app.ui3.TextKt;
import app.ui3.TypeScaleIds;
import f2.ComposeNodeFactories;
import f2.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import g1.ModifierCompanion;
import g1.ModifierMaterializer;
import androidx.compose.ui.Modifier;
import j7.Clock;
import u0.ComposerKt;
import u0.StateUtils;
import android.text.format.DateFormat;
import app.chat.FetchTask;
import app.config2.DatedValue;
import app.message.EventFormatter;
import app.model.UpcomingItem;
import app.sync2.ScopeHelper;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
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
public final class SettingsContent implements Function3, j7.f_2 {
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
            case 1:
                // Reschedule a note and offer an undo snackbar
                Long dismissKey = (Long) p1;
                boolean isUpdated = ((Boolean) p2).booleanValue();
                String newDate = (String) p3;
                AppViewModel viewModel2 = (AppViewModel) this.app;
                UpcomingItem pendingDate = (UpcomingItem) this.model;
                String text = (String) this.payload;
                u6.l_2 onDone = (u6.l_2) this.state;
                MutableState showRawName = (MutableState) this.extra;
                TodoUiKt.setFlagValue(showRawName, false);
                // The session id comes from the pending DateSelection and is checked as non-null
                // before it is used for the task and for undo.
                String inboxId = pendingDate.sessionId;
                viewModel2.getClass();
                Intrinsics.checkNotNullParameter("sessionId", inboxId);
                // Records the feature use, then launches a FetchTask with the session id, text,
                // new time and flag. The snackbar below is built straight after this launch call
                // and does not look at its result.
                viewModel2.trackFeature("reschedule");
                viewModel2.launchTask(null, null, new FetchTask(viewModel2, inboxId, text, dismissKey, isUpdated, null));
                String dueText = null;
                // dueText is empty when there is no time. Only the last branch of the message
                // choice uses it.
                if (dismissKey != null) {
                    String dueDate = EventFormatter.formatEventNow(new DatedValue(dismissKey.longValue(), isUpdated));
                    dueText = dueDate;
                }
                if (dueText == null) {
                    dueText = "";
                }
                String shortDate;
                // Choosing the message: a null time gives "No date". A time with a non-null p3
                // gives "Moved to " plus the time formatted for the locale. Otherwise it gives
                // "Moved to " plus the formatDue text. The content of p3 is never displayed.
                if (dismissKey == null) {
                    shortDate = Localizer.localized("\u4e0d\u5b9a\u65e5\u5b50\u4e86", "No date");
                } else if (newDate != null) {
                    Locale jvmDate = Locale.getDefault();
                    // getBestDateTimePattern rearranges the abbreviated month, day and weekday
                    // skeleton to fit the locale's conventions, so the field order changes by
                    // locale. SimpleDateFormat then formats the time in the default time zone.
                    String relativeTime = DateFormat.getBestDateTimePattern(jvmDate, "MMMdEEE");
                    SimpleDateFormat snackbarMessage = new SimpleDateFormat(relativeTime, jvmDate);
                    Date dateToString = new Date(dismissKey.longValue());
                    relativeTime = snackbarMessage.format(dateToString);
                    Intrinsics.checkNotNullExpressionValue("format(...)", relativeTime);
                    shortDate = Localizer.localized("\u6539\u5230 " + relativeTime, "Moved to " + relativeTime);
                } else {
                    shortDate = Localizer.localized("\u6539\u5230" + dueText, "Moved to " + dueText);
                }
                String localizedSnackbarMessage = shortDate;
                // The snackbar pairs a localized Undo label with an ActionTask that holds the view
                // model, session id, original text and onDone.
                AppViewModel.showSnackbar(viewModel2, localizedSnackbarMessage, null, new ScopeHelper(Localizer.localized("\u64a4\u9500", "Undo"), new ActionTask(viewModel2, inboxId, text, onDone, 10)), 2);
                return Unit.INSTANCE;

            case 0:
                // SettingsContent showNotificationPermissionNotice
                PermissionHelper permissionHelper = (PermissionHelper) this.model;
                PermissionRequester permissionRequester = (PermissionRequester) this.state;
                Clock onGrant = (Clock) this.payload;
                MutableState noticeDismissed = (MutableState) this.extra;
                SayItApp app2 = (SayItApp) this.app;
                FlowRowScope receiver5 = (FlowRowScope) p1;
                Composer composer6 = (Composer) p2;
                int changedFlags5 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter("$this$FlowRow", receiver5);
                // As in the section-body branch, the receiver's changed bits are filled in only
                // when the caller left bits 1 and 2 empty. Here the check always uses equality,
                // since there is no test of bit 3.
                if ((changedFlags5 & 6) == 0) {
                    changedFlags5 |= composer6.changed((Object) receiver5) ? 4 : 2;
                }
                // The same mask-19 test as the section body: flags reading 18 let the prompt skip,
                // and anything else composes it.
                if (composer6.shouldExecute((changedFlags5 & 19) != 18, changedFlags5 & 1)) {
                    String notifyPrompt = Localizer.localized("\u5230\u70b9\u7528\u901a\u77e5\u53eb\u4f60\uff1f", "Get a notification when it's due?");
                    QzTextStyle promptStyle = new QzTextStyle(
                            TypeScaleIds.bodyId,
                            1.47f,
                            null,
                            0.0f,
                            0L,
                            28);
                    // The prompt takes its modifier from the FlowRow receiver. The two buttons
                    // follow in their own row, spaced by space8 and vertically centred.
                    TextKt.StyledText(notifyPrompt, promptStyle, receiver5.weight(Modifier.Companion, 1.0f, true), null, 0, 0, 0, null, composer6, 0, 0x1f8);
                    float buttonSpacing = Dimens.space8;
                    MeasurePolicy rowMeasure = RowLayouts.rowMeasurePolicy(
                            SpacingDefaults.spacedBy(buttonSpacing),
                            Alignments.centerVertically,
                            composer6,
                            0);
                    int dismissKeyHash = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap dismissLocalsMap = composer6.getCurrentCompositionLocalMap();
                    Modifier dismissModifier = ModifierMaterializer.materialize(ModifierCompanion.INSTANCE, composer6);
                    Function0 dismissFactory = ComposeUiNode.Constructor;
                    ComposeNodeFactories.instance.getClass();
                    composer6.startNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(dismissFactory);
                    } else {
                        composer6.useNode();
                    }
                    Function2 dismissMeasureBlocks = ComposeUiNode.SetMeasurePolicy;
                    StateUtils.set(dismissMeasureBlocks, rowMeasure, composer6);
                    Function2 dismissLocals = ComposeUiNode.SetCompositionLocalMap;
                    StateUtils.set(dismissLocals, dismissLocalsMap, composer6);
                    Function2 dismissKeyHashSetter = ComposeUiNode.SetCompositionHash;
                    if (composer6.getInserting()
                            || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(dismissKeyHash))) {
                        ComposerUtils.setCompositeKeyHash(dismissKeyHash, composer6, dismissKeyHash, dismissKeyHashSetter);
                    }
                    Function2 dismissModifierSetter = ComposeUiNode.SetModifier;
                    StateUtils.set(dismissModifierSetter, dismissModifier, composer6);
                    String dismissLabel = Localizer.localized("\u4e0d\u7528", "No thanks");
                    // The dismiss action captures app2 and the dismissed-notice state, and is
                    // rebuilt when app2's instance changes.
                    boolean dismissKeyChanged = composer6.changedInstance(app2);
                    Object dismissKey3 = composer6.rememberedValue();
                    if (dismissKeyChanged || dismissKey3 == ComposerKt.EMPTY) {
                        dismissKey3 = new ActionRunner(12, app2, noticeDismissed);
                        composer6.updateRememberedValue(dismissKey3);
                    }
                    ButtonComponentsKt.Button(dismissLabel, (j7.a_2) dismissKey3, null, Emphasis.Quiet, false, false, composer6, 0xc00, 0x74);
                    String yesLabel = Localizer.localized("\u53eb\u6211", "Notify me");
                    // The grant action checks the helper with changedInstance, but the callback
                    // and requester with changed (equality). The MultiTask is rebuilt when any of
                    // the three reports a change.
                    boolean changedFlags6 = composer6.changedInstance(permissionHelper)
                            | composer6.changed(onGrant)
                            | composer6.changed(permissionRequester);
                    Object yesKey2 = composer6.rememberedValue();
                    if (changedFlags6 || yesKey2 == ComposerKt.EMPTY) {
                        yesKey2 = new MultiTask(permissionHelper, onGrant, permissionRequester, 5);
                        composer6.updateRememberedValue(yesKey2);
                    }
                    ButtonComponentsKt.Button(yesLabel, (j7.a_2) yesKey2, null, Emphasis.Primary, false, false, composer6, 0xc00, 0x74);
                    // Closes the button row node started after the prompt text.
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;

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
