/*
 * The branches of app.ui.SettingsContent that no file creates (2, 3, 5, 6 and the default), moved
 * here verbatim with their constructors; branch 4 (the failed uploads, which app/settings/SettingsRows.kt
 * creates), branch 0 (the remind prompt, which RecordScreensKt.SettingsLayer creates) and branch 1 (a
 * to-do's reschedule with undo, which TodoUiKt.todoRow creates) stay in SettingsContent.java. Out of the build (README).
 */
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
import android.text.format.DateFormat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.access.PermissionHelper;
import app.access.PermissionRequester;
import app.auth.AuthState;
import app.capture.OutboxItem;
import app.chat.AppViewModel;
import app.chat.FetchTask;
import app.chat.NoteUtilsKt;
import app.compose.ComparatorAdapter;
import app.compose2.ColumnDefaults;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose2.FlowLayouts;
import app.compose2.FlowRowScope;
import app.compose2.QzItemContainer;
import app.compose2.QzScope;
import app.compose2.RowLayouts;
import app.compose2.SpacingDefaults;
import app.config2.DateSelection;
import app.config2.DatedValue;
import app.config2.DocRef;
import app.config2.LinkCode;
import app.config2.ReleaseInfo;
import app.core.NodeVisitor;
import app.document.FileComparator;
import app.media2.StateAction;
import app.notes.reorganize.DueDateFormats;
import app.notes.reorganize.Localizer;
import app.remote.TaskRunner;
import app.sayit.jobs.DispatchTask;
import app.sayit.jobs.MultiTask;
import app.state.ActionRunner;
import app.sync2.ScopeHelper;
import app.ui3.BevelStyle;
import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.ComposeSections;
import app.ui3.Dimens;
import app.ui3.Easings;
import app.ui3.Emphasis;
import app.ui3.QzIcon;
import app.ui3.QzTextStyle;
import app.ui3.TextKt;
import app.ui3.TypeScaleIds;
import app.update.UpdateState;

import compose.util.ComposeUtils;

import androidx.compose.ui.layout.MeasurePolicy;

import e0.Preconditions;

import f2.ComposeNodeFactories;
import f2.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;
import g1.Alignments;
import androidx.compose.ui.Alignment;
import g1.ModifierCompanion;
import g1.ModifierMaterializer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import h0.BorderDefaults;

import j7.Action;
import j7.Clock;
import j7.Function3;
import j7.SuspendFunction2;

import k7.Intrinsics;

import n2.ClickableModifiers;

import q2.EmptyAction;

import regex.StringUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import u0.ComposerKt;
import u0.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import u0.StateUtils;

import app.session.ColorSpec;

import u6.TapAction;
import u6.Unit;

import v.TransitionSpecs;

import v6.CollectionsKt;
import v6.Lists;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.animation.AnimatedVisibilityScope;
import w.AnimationSpecs;
import androidx.compose.animation.core.Easing;

import xyz.obvinex.sayit.SayItApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each instance has exactly one behaviour, fixed by branch when it is built. The fields are
 * untyped so all branches can share one class. As a result, every cast in invoke must match the
 * constructor that filled that field, or composition fails with a ClassCastException.
 */
public final class SettingsContentAppRoles implements Function3 {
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
    public SettingsContentAppRoles(
            CoroutineScope coroutineScope,
            SayItApp app,
            AppViewModel viewModel,
            MutableState<LinkCode> linkCode,
            MutableState<AuthState> authState) {
        // The link code and auth state are stored as state holders, not as values, so invoke reads
        // their current values each time it composes rather than values fixed here.
        this.branch = 5;
        this.model = coroutineScope;
        this.app = app;
        this.payload = viewModel;
        this.extra = linkCode;
        this.state = authState;
    }

    // case 6 - Collapsible settings section body
    public SettingsContentAppRoles(
            Clock clock,
            String title,
            String subtitle,
            SuspendFunction2 content,
            Function3 trailingContent) {
        // The title goes into app and the subtitle into model, the reverse of what those field
        // names suggest. Invoke reads them back with the same swap, so both sides must change
        // together.
        this.branch = 6;
        this.payload = clock;
        this.app = title;
        this.model = subtitle;
        this.state = content;
        this.extra = trailingContent;
    }

    // Shared constructor for the remaining branches
    public SettingsContentAppRoles(Object app, Object model, Object payload, Object state, Object extra, int branch) {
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
    public SettingsContentAppRoles(
            MutableState<List<DocRef>> mutableState2,
            CoroutineScope coroutineScope,
            SayItApp app,
            AppViewModel viewModel,
            MutableState<Boolean> mutableFlagState2) {
        // Both the device list and the failure flag are kept as states that invoke reads. The list
        // state is also passed on to each row's branch 2 instance.
        this.branch = 3;
        this.extra = mutableState2;
        this.model = coroutineScope;
        this.app = app;
        this.payload = viewModel;
        this.state = mutableFlagState2;
    }

    // case 4 - SettingsContent outboxPendingNote
    public SettingsContentAppRoles(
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
    public SettingsContentAppRoles(
            DocRef doc,
            CoroutineScope coroutineScope,
            SayItApp app,
            AppViewModel viewModel,
            MutableState<List<DocRef>> devices) {
        // The branch 3 list builds one of these for each sorted device. The shared devices state
        // is passed in so the row's remove action can receive it.
        this.branch = 2;
        this.model = doc;
        this.payload = coroutineScope;
        this.app = app;
        this.state = viewModel;
        this.extra = devices;
    }

    /**
     * Dispatches on branch. Each case casts its fields and the three arguments back to the types
     * its constructor stored, and every case returns Unit.INSTANCE. Composable cases first check
     * that the receiver is non-null, then either emit UI or call skipToGroupEnd when
     * shouldRecompose reports nothing to redo.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.branch) {
            case 5:
                // SettingsContent - Telegram linking card: link code + bot deep link
                CoroutineScope coroutineScope = (CoroutineScope) this.model;
                SayItApp app = (SayItApp) this.app;
                AppViewModel viewModel = (AppViewModel) this.payload;
                MutableState<LinkCode> linkCode = (MutableState<LinkCode>) this.extra;
                State<AuthState> authState = (State<AuthState>) this.state;
                QzScope receiver = (QzScope) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter("$this$QzCard", receiver);
                // Bit 0 of the flags is passed as the force bit. The second argument is false only
                // when bits 0 and 4 read exactly 16: flags of 16 give false, while 17 or 0 give
                // true. When shouldRecompose returns false, the earlier output is kept by
                // skipToGroupEnd.
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // This modifier, built from the Dimens spacing tokens, is for the outer
                    // column. Its children are spaced by space12 and aligned with Alignments.end.
                    Modifier arrangement = androidx.compose.foundation.layout.a_2.l(
                            ModifierCompanion.INSTANCE,
                            0.0f,
                            Dimens.space4,
                            Dimens.space16,
                            5);
                    float padding4 = Dimens.space12;
                    MeasurePolicy columnMeasure = ColumnDefaults.columnMeasurePolicy(
                            SpacingDefaults.spacedBy(padding4),
                            Alignments.end,
                            composer,
                            0);
                    // The compound key hash and the current composition locals are captured before
                    // startNode, because the node setters below write them into the node being
                    // emitted.
                    int composeCompoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composeCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier composeModifier = ModifierMaterializer.materialize(arrangement, composer);

                    Function0 composeFactory = ComposeUiNode.Constructor;
                    ComposeNodeFactories.instance.getClass();
                    // Emits a layout node. While the composer is inserting, a new node is created;
                    // otherwise the existing node is reused and only the setters that follow
                    // update it. The setters must run after this and before the matching
                    // endGroup(true).
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 measureBlocks = ComposeUiNode.SetMeasurePolicy;
                    StateUtils.set(measureBlocks, columnMeasure, composer);
                    Function2 compositionLocalsMap = ComposeUiNode.SetCompositionLocalMap;
                    StateUtils.set(compositionLocalsMap, composeCurrentCompositionLocalMap, composer);
                    Function2 compositionHash = ComposeUiNode.SetCompositionHash;
                    // The composite key hash is written only on insert, or when the remembered
                    // value differs from the current hash, so an unchanged node skips the write.
                    if (composer.getInserting()
                            || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(composeCompoundKeyHash))) {
                        ComposerUtils.setCompositeKeyHash(composeCompoundKeyHash, composer, composeCompoundKeyHash, compositionHash);
                    }
                    Function2 composeModifier2 = ComposeUiNode.SetModifier;
                    StateUtils.set(composeModifier2, composeModifier, composer);

                    // The same ColorSpec styles both the heading and the link code text further
                    // down.
                    ColorSpec telegramWeight = ColorSpec.TELEGRAM;
                    QzTextStyle linkStyle = new QzTextStyle(TypeScaleIds.buttonId, 1.47f, telegramWeight, 0.0f, 0L, 24);
                    // The heading's click action is remembered in this composition slot. The EMPTY
                    // sentinel means nothing is stored yet, so an EmptyAction is created once and
                    // saved, and later recompositions reuse it.
                    Object telegramSemantics = composer.rememberedValue();
                    if (telegramSemantics == ComposerKt.EMPTY) {
                        telegramSemantics = new EmptyAction(25);
                        composer.updateRememberedValue(telegramSemantics);
                    }
                    Modifier arrangementCopy = ClickableModifiers.clickable(
                            ModifierCompanion.INSTANCE,
                            false,
                            (kotlin.jvm.functions.Function1) telegramSemantics);
                    TextKt.StyledText("Telegram", linkStyle, arrangementCopy, null, 0, 0, 0, null, composer, 6, 0x1f8);

                    // The three-way choice below depends only on these two reads. The sign-in hint
                    // takes priority over a present link code, and a link code takes priority over
                    // the button that requests one.
                    LinkCode linkValue = linkCode.getValue();
                    AuthState authValue = authState.getValue();
                    if (authValue.isDevProfile()) {
                        // Each branch opens a replaceable group with its own key. This stops the
                        // composer from matching slots of one branch against another when the
                        // choice flips. Every start is paired with endGroup(false).
                        composer.startReplaceableGroup(-1505318676);
                        String settingsLinkOnDevice = Localizer.localized("\u767b\u5f55\u540e\u53ef\u8fde", "Sign in to link");
                        String ltrValue = settingsLinkOnDevice;
                        QzTextStyle linkOnDevice = new QzTextStyle(
                                TypeScaleIds.titleId,
                                1.55f,
                                null,
                                0.0f,
                                ColorPalette.inkMutedColor,
                                12);
                        TextKt.StyledText(ltrValue, linkOnDevice, null, null, 0, 0, 0, null, composer, 0, 0x1fc);
                        composer.endReplaceGroup();
                    } else if (linkValue != null) {
                        String botName = linkValue.botName;
                        composer.startReplaceableGroup(579876188);

                        // The code sits in a boxed row styled with ColorPalette.insetColor and a
                        // border stroke of Dimens.iconInset width, then padded with the space16
                        // and space8 tokens.
                        Modifier codeRowBase = androidx.compose.foundation.a_2.a(
                                androidx.compose.foundation.layout.a_2.a,
                                ColorPalette.insetColor,
                                BorderDefaults.borderStroke(Dimens.iconInset));
                        float space8 = Dimens.space8;
                        Modifier codeRow = androidx.compose.foundation.layout.a_2.k(
                                codeRowBase,
                                Dimens.space16,
                                space8,
                                space8,
                                space8);

                        Alignment.Vertical verticallyCentered = Alignments.center;
                        // The row's content is vertically centred. Its node uses the same
                        // create-or-reuse pattern as the outer column and is closed by the
                        // endGroup(true) after the copy button.
                        MeasurePolicy codeRowMeasure = RowLayouts.rowMeasurePolicy(
                                SpacingDefaults.defaultArrangement,
                                verticallyCentered,
                                composer,
                                48);
                        int hashCodeCenter = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composeCurrentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier composeModifierMaterialized = ModifierMaterializer.materialize(codeRow, composer);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateUtils.set(measureBlocks, codeRowMeasure, composer);
                        StateUtils.set(compositionLocalsMap, composeCurrentCompositionLocalMap2, composer);
                        if (composer.getInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCodeCenter))) {
                            ComposerUtils.setCompositeKeyHash(hashCodeCenter, composer, hashCodeCenter, compositionHash);
                        }
                        StateUtils.set(composeModifier2, composeModifierMaterialized, composer);

                        String linkCodeValue = linkValue.code;

                        QzTextStyle codeTextStyle = new QzTextStyle(
                                TypeScaleIds.overlineId,
                                1.32f,
                                telegramWeight,
                                0.04f,
                                0L,
                                16);
                        if (!(1.0f > 0.0f)) {
                            Preconditions.require("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill set to true makes the code text take all the row
                        // width left after the copy button has been measured.
                        LayoutWeightElement spacingModifier = new LayoutWeightElement(1.0f, true);
                        TextKt.StyledText(linkCodeValue, codeTextStyle, spacingModifier, null, 0, 0, 0, null, composer, 0, 0x1f8);

                        // The copy action captures linkValue. It is rebuilt whenever
                        // changedInstance reports a different LinkCode instance, so after a new
                        // code arrives the button never keeps an action tied to the old one.
                        boolean linkChanged = composer.changedInstance(linkValue);
                        Object copyAction = composer.rememberedValue();
                        if (linkChanged || copyAction == ComposerKt.EMPTY) {
                            copyAction = new DispatchTask(27, linkValue);
                            composer.updateRememberedValue(copyAction);
                        }
                        String copyLabel = Localizer.localized("\u590d\u5236", "Copy");
                        String copiedLabel = Localizer.localized("\u5df2\u590d\u5236", "Copied");
                        ButtonComponentsKt.SelectableOptionRow((Clock) copyAction,
                                copyLabel,
                                copiedLabel,
                                null,
                                QzIcon.Copy,
                                BevelStyle.Raised,
                                null,
                                composer,
                                221184,
                                72);
                        // Closes the code row node. The outer column stays open until the
                        // endGroup(true) that follows the three branch groups.
                        composer.endNode();

                        // This suffix is used only in the first argument to localized; the English
                        // text is built separately inline. With botName "abc" the English reads
                        // "Send it to @abc". With no bot name, both languages fall back to a
                        // generic bot phrase.
                        String openBotSuffix;
                        if (botName != null) {
                            openBotSuffix = " @" + botName;
                        } else {
                            openBotSuffix = " SayIt \u673a\u5668\u4eba";
                        }
                        String openBotLabel = Localizer.localized("\u53d1\u7ed9" + openBotSuffix, "Send it to " + (botName != null ? "@" + botName : "the SayIt bot"));

                        QzTextStyle openBotStyle = new QzTextStyle(
                                TypeScaleIds.titleId,
                                1.55f,
                                null,
                                0.0f,
                                ColorPalette.inkMutedColor,
                                12);
                        TextKt.StyledText(openBotLabel, openBotStyle, null, null, 0, 0, 0, null, composer, 0, 0x1fc);

                        String sentLabel = Localizer.localized("\u6211\u53d1\u8fc7\u4e86", "I've sent it");
                        // Created only when the slot is EMPTY and never rebuilt afterwards. It
                        // captures the linkCode state holder itself, not the code value read
                        // above.
                        Object sentAction = composer.rememberedValue();
                        if (sentAction == ComposerKt.EMPTY) {
                            sentAction = new StateAction(linkCode, 23);
                            composer.updateRememberedValue(sentAction);
                        }
                        ButtonComponentsKt.TextButton(sentLabel,
                                (Clock) sentAction,
                                null,
                                Emphasis.Primary,
                                null,
                                false,
                                true,
                                false,
                                false,
                                false,
                                null,
                                null,
                                composer,
                                1575984,
                                0,
                                16308);

                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1505281656);
                        String getCodeLabel = Localizer.localized("\u53d6\u7ed1\u5b9a\u7801", "Get a code");
                        // The request action captures the scope, app, link-code state and view
                        // model. It is rebuilt when the scope, app or view model changes instance.
                        // The non-short-circuit | makes sure every changedInstance call runs,
                        // which keeps the composer's slot reads in the same order on every pass.
                        boolean requestChanged = composer.changedInstance(coroutineScope)
                                | composer.changedInstance(app)
                                | composer.changedInstance(viewModel);
                        Object requestAction = composer.rememberedValue();
                        if (requestChanged || requestAction == ComposerKt.EMPTY) {
                            requestAction = new SettingsActionLambda(coroutineScope, app, linkCode, viewModel, 6);
                            composer.updateRememberedValue(requestAction);
                        }
                        ButtonComponentsKt.TextButton(getCodeLabel,
                                (Clock) requestAction,
                                null,
                                Emphasis.Primary,
                                null,
                                false,
                                true,
                                false,
                                false,
                                false,
                                null,
                                null,
                                composer,
                                1575936,
                                0,
                                16308);

                        composer.endReplaceGroup();
                    }
                    // Ends the outer column node that was started before the heading.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 6:
                // SettingsContent - Collapsible settings section body
                Clock collapsedClickClock = (Clock) this.payload;
                String expandedTitle = (String) this.app;
                String collapsedSubtitle = (String) this.model;
                SuspendFunction2 composableContent = (SuspendFunction2) this.state;
                Function3 trailingContent = (Function3) this.extra;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) p1;
                Composer composer2 = (Composer) p2;
                int changedBits = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter("visible", animatedVisibilityScope);
                // When the caller has not supplied the receiver's state in bits 1 and 2 (mask 6),
                // it is computed here. Bit 3 (8) chooses changedInstance over an equality check,
                // and the result sets 4 if the receiver changed or 2 if it did not.
                if ((changedBits & 6) == 0) {
                    changedBits |= ((changedBits & 8) == 0
                            ? composer2.changed((Object) animatedVisibilityScope)
                            : composer2.changedInstance((Object) animatedVisibilityScope))
                            ? 4
                            : 2;
                }
                // Mask 19 covers the force bit, bit 1 and bit 4. A value of 18 means the receiver
                // is unchanged, bit 4 is set and nothing forces a rerun. For example, incoming
                // flags of 16 with an unchanged scope become 18 and allow a skip. With a changed
                // scope they become 20, and 20 & 19 is 16, so the body runs.
                if (composer2.shouldExecute((changedBits & 19) != 18, changedBits & 1)) {
                    Alignment topStart = Alignments.start;
                    // The outer node measures its children with a flow policy anchored at
                    // Alignments.start.
                    MeasurePolicy flowMeasurePolicy = FlowLayouts.flowMeasurePolicy(topStart, false);
                    int setRowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap setRowLocalsMap = composer2.getCurrentCompositionLocalMap();

                    Modifier setRowModifier = ModifierMaterializer.materialize(androidx.compose.foundation.layout.a_2.c, composer2);

                    Function0 nodeFactory = ComposeUiNode.Constructor;
                    ComposeNodeFactories.instance.getClass();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    StateUtils.set(ComposeUiNode.SetMeasurePolicy, flowMeasurePolicy, composer2);
                    StateUtils.set(ComposeUiNode.SetCompositionLocalMap, setRowLocalsMap, composer2);
                    Function2 setMeasureBlocks2 = ComposeUiNode.SetCompositionHash;
                    if (composer2.getInserting()
                            || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(setRowKeyHash))) {
                        ComposerUtils.setCompositeKeyHash(setRowKeyHash, composer2, setRowKeyHash, setMeasureBlocks2);
                    }
                    StateUtils.set(ComposeUiNode.SetModifier, setRowModifier, composer2);
                    // Only the receiver's bits (mask 14, bits 1 to 3) are passed on to the
                    // children, so they learn whether the visibility scope changed and nothing
                    // else. For example, 20 & 14 gives 4.
                    int bodyFlags = changedBits & 14;

                    // The section header receives the scope and the click handler first. The
                    // animated body then follows inside the same node.
                    ButtonComponentsKt.AnimatedSection(animatedVisibilityScope, collapsedClickClock, composer2, bodyFlags);

                    Alignment.Horizontal topAlignment = Alignments.top;
                    Modifier columnModifier = androidx.compose.foundation.layout.b_2.a.a(topAlignment);
                    Easing easeOut = Easings.easeOut;

                    // The body enters and exits with matching 180 ms tweens using easeOut. Its
                    // content lambda, which captures the title, subtitle, content and trailing
                    // slot, is wrapped by rememberKeyed under a fixed key.
                    androidx.compose.animation.a_2.c(
                            animatedVisibilityScope,
                            columnModifier,
                            TransitionSpecs.enterTransition(AnimationSpecs.tweenSpec(180, easeOut, 2), 2),
                            TransitionSpecs.exitTransition(AnimationSpecs.tweenSpec(180, easeOut, 2), 2),
                            null,
                            ComposeUtils.rememberKeyed(
                                    137684395,
                                    new ComposeContentLambda2(expandedTitle, collapsedSubtitle, composableContent, trailingContent, 5),
                                    composer2),
                            composer2,
                            (bodyFlags | 196608),
                            16);

                    // Closes the flow node that holds the header and body.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 3:
                // SettingsContent - signed-in devices list
                MutableState<List<DocRef>> devices = (MutableState<List<DocRef>>) this.extra;
                CoroutineScope coroutineLinkScope = (CoroutineScope) this.model;
                SayItApp settingsApp = (SayItApp) this.app;
                AppViewModel settingsViewModel = (AppViewModel) this.payload;
                MutableState<Boolean> errorMessage = (MutableState<Boolean>) this.state;
                QzScope receiver2 = (QzScope) p1;
                Composer composer3 = (Composer) p2;
                int changedFlags2 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter("$this$QzFact", receiver2);
                if (composer3.shouldExecute((changedFlags2 & 17) != 16, changedFlags2 & 1)) {
                    List<DocRef> known = devices.getValue();
                    // A null list means nothing has loaded. An empty non-null list renders no rows
                    // and no caption, because only the null case reaches the error or loading
                    // text.
                    if (known != null) {
                        composer3.startReplaceableGroup(-1236858446);
                        // Rows follow the order that sortedWith produces using a FileComparator
                        // wrapped in a ComparatorAdapter.
                        FileComparator fileComparator = new FileComparator(7);
                        Comparator<? super DocRef> rosterComparator = new ComparatorAdapter(8, fileComparator);
                        Iterable<DocRef> comparedDevices = (List<DocRef>) CollectionsKt.sortedWith(
                                known,
                                rosterComparator);
                        for (DocRef deviceRef : comparedDevices) {
                            // Each device gets one row container with space12 gaps and centred
                            // items. Its content is a branch 2 instance, built for that device and
                            // wrapped by rememberKeyed.
                            QzItemContainer.render(
                                    null,
                                    SpacingDefaults.spacedBy(Dimens.space12),
                                    null,
                                    Alignments.center,
                                    0,
                                    0,
                                    ComposeUtils.rememberKeyed(
                                            -981960592,
                                            new SettingsContent(deviceRef, coroutineLinkScope, settingsApp, settingsViewModel, devices),
                                            composer3),
                                    composer3,
                                    1575936,
                                    53);
                        }
                        composer3.endReplaceGroup();
                    } else if (errorMessage.getValue().booleanValue()) {
                        composer3.startReplaceableGroup(654134712);
                        String tokenExpiredHint = Localizer.localized(
                                "\u73b0\u5728\u8bfb\u4e0d\u5230\u767b\u5f55\u8bbe\u5907\u3002",
                                "Can't load signed-in devices right now.");
                        ComposeSections.drawCaption(tokenExpiredHint, null, false, composer3, 0, 6);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceableGroup(654138001);
                        String loadingHint = Localizer.localized(
                                "\u6b63\u5728\u53d6",
                                "Loading");
                        ComposeSections.drawCaption(loadingHint, null, false, composer3, 0, 6);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 2:
                // SettingsContent rosterDevice
                DocRef rosterDeviceRef = (DocRef) this.model;
                CoroutineScope rosterLinkScope = (CoroutineScope) this.payload;
                SayItApp rosterApp = (SayItApp) this.app;
                AppViewModel rosterViewModel = (AppViewModel) this.state;
                MutableState<List<DocRef>> rosterErrorMessage = (MutableState<List<DocRef>>) this.extra;
                FlowRowScope receiver4 = (FlowRowScope) p1;
                Composer composer5 = (Composer) p2;
                int changedFlags4 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter("$this$FlowRow", receiver4);
                if (composer5.shouldExecute((changedFlags4 & 17) != 16, changedFlags4 & 1)) {
                    DocRef rosterDoc = rosterDeviceRef;
                    NoteUtilsKt.categoryKeywords.getClass();
                    // Read once per composition. The relative time shown for the device is
                    // measured against this value, so it only changes when this block runs again.
                    long rosterNow = System.currentTimeMillis();
                    Intrinsics.checkNotNullParameter("s", rosterDoc);
                    boolean isThisDevice = rosterDoc.current;
                    String rosterNameValue = null;
                    String name;
                    // The name falls back in this order: kind "web" always shows the Web label;
                    // otherwise the trimmed display name, then the trimmed device id, then the raw
                    // device name, then the generic "A device" label. Blank strings count as
                    // missing for the first two, so a display name of "  " falls through to the
                    // device id. The device name is not trimmed, so an empty one is used as it is.
                    if (Intrinsics.areEqual(rosterDoc.kind, "web")) {
                        name = Localizer.localized("\u7f51\u9875", "Web");
                    }
                    else {
                        String displayName = rosterDoc.displayName != null
                                ? StringUtils.trim(rosterDoc.displayName).toString()
                                : null;
                        boolean nameIsBlank;
                        if (displayName != null && displayName.length() != 0) {
                            nameIsBlank = false;
                        } else {
                            nameIsBlank = true;
                        }
                        if (nameIsBlank) {
                            displayName = null;
                        }
                        if (displayName == null) {
                            String devId = rosterDoc.deviceId;
                            String trimmed = devId != null ? StringUtils.trim(devId).toString() : null;
                            boolean trimmedBlank;
                            if (trimmed != null && trimmed.length() != 0) {
                                trimmedBlank = false;
                            } else {
                                trimmedBlank = true;
                            }
                            if (trimmedBlank) {
                                trimmed = null;
                            }
                            if (trimmed == null) {
                                String devName = rosterDoc.deviceName;
                                if (devName == null) {
                                    devName = Localizer.localized("\u4e00\u53f0\u8bbe\u5907", "A device");
                                }
                                name = devName;
                            } else {
                                name = trimmed;
                            }
                        } else {
                            name = displayName;
                        }
                    }
                    long rosterLastSeenAt = rosterDoc.lastSeenAt;
                    Long rosterLastSeen;
                    // The time comes from lastSeenAt when it is positive, otherwise from
                    // createdAt. If that is also zero or negative, there is no detail part. For
                    // example, lastSeenAt 0 and createdAt 1000 give formatDateTime(1000, now).
                    if (rosterLastSeenAt > 0) {
                        rosterLastSeen = rosterLastSeenAt;
                    } else {
                        rosterLastSeen = null;
                    }
                    long rosterSince;
                    if (rosterLastSeen != null) {
                        rosterSince = rosterLastSeen;
                    } else {
                        rosterSince = rosterDoc.createdAt;
                    }
                    Long rosterSinceMillis = rosterSince;
                    if (rosterSince <= 0L) {
                        rosterSinceMillis = null;
                    }
                    String detail = rosterSinceMillis != null
                            ? NoteUtilsKt.formatDateTime(rosterSinceMillis.longValue(), rosterNow)
                            : null;
                    // Null parts are left out of the joined line
                    List<String> rosterInfoParts = Lists.asList(new String[]{name, detail, isThisDevice ? Localizer.localized("\u8fd9\u53f0\u8bbe\u5907", "This device") : rosterNameValue});
                    String separator = " \u00b7 ";
                    // The parts are joined with a spaced middle dot, in the order name, time
                    // detail, this-device label.
                    String rosterInfo = CollectionsKt.joinToString(rosterInfoParts, separator, null, null, null, 62);
                    QzTextStyle infoTextStyle = new QzTextStyle(
                            TypeScaleIds.bodyId,
                            1.47f,
                            null,
                            0.0f,
                            0L,
                            28);
                    TextKt.StyledText(rosterInfo, infoTextStyle, null, null, 0, 0, 0, null, composer5, 0, 508);
                    // The current device gets no Remove button. The else branch opens an empty
                    // group with a different key, so both paths close with the shared
                    // endGroup(false) below.
                    if (!isThisDevice) {
                        composer5.startReplaceableGroup(1228680399);
                        String removeLabel = Localizer.localized(
                                "\u79fb\u9664",
                                "Remove");
                        // The remove action is rebuilt when the scope, app, document or view model
                        // changes instance. It also carries the devices state. Using | keeps all
                        // four slot checks running.
                        boolean removeChanged = composer5.changedInstance(rosterLinkScope)
                                | composer5.changedInstance(rosterApp)
                                | composer5.changedInstance(rosterDoc)
                                | composer5.changedInstance(rosterViewModel);
                        Object removeAction = composer5.rememberedValue();
                        if (removeChanged || removeAction == ComposerKt.EMPTY) {
                            removeAction = new TaskRunner(rosterLinkScope, rosterApp, rosterDoc, rosterViewModel, rosterErrorMessage, 3);
                            composer5.updateRememberedValue(removeAction);
                        }
                        ButtonComponentsKt.Button(removeLabel, (Clock) removeAction, null, Emphasis.Danger, false, false, composer5, 0xc00, 0x74);
                    } else {
                        composer5.startReplaceableGroup(-605281358);
                    }
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                // Update sheet content, shown only while release info is present
                ReleaseInfo releaseInfo = (ReleaseInfo) this.app;
                UpdateState updateState = (UpdateState) this.model;
                Clock onClose = (Clock) this.payload;
                Clock onDownload = (Clock) this.state;
                Clock onLater = (Clock) this.extra;
                QzScope receiver6 = (QzScope) p1;
                Composer composer7 = (Composer) p2;
                int changedFlags7 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter("$this$QzSheet", receiver6);
                if (composer7.shouldExecute((changedFlags7 & 17) != 16, changedFlags7 & 1)) {
                    if (releaseInfo != null) {
                        NodeVisitor.showUpdateStatus(updateState, onClose, onDownload, onLater, composer7, 0);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
