/*
 * Draws the status area of a note as a Compose column: a title line, then one body section picked
 * by state, then an optional legacy notice. invoke is called with a ContinuationState receiver,
 * the Composer and the changed-flag int, emits the column node directly through the composer and
 * returns Done.instance. The title line is an inline rename row while renameDraft holds a value,
 * empty while processing with no summary text yet, and otherwise the title text, which can be
 * tapped to rename once a summary exists and processing is over. The body is a progress row while
 * processing, else a failure panel when showFailure produced a Failure, else the excerpt if it is
 * not blank. Failure text comes from the error code first, then from patterns matched against the
 * error message, and last from the stage the note stopped at.
 */
package app.notes.ui;

import app.message.Failure;
import app.notes.reorganize.Localizer;
import app.message.Progress;
import app.model.ProcessingStages;
import app.model.SessionSummary;
import app.recording.ui.EditorViewModel;
import app.recording.ui.FunctionalUtils;
import app.ui.Arrangements;
import app.ui.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.ContinuationState;
import app.ui.FlowRows;
import app.ui.RowPolicies;
import androidx.compose.foundation.layout.Arrangement;
import app.ui3.ComponentsKt;
import app.ui3.Dimens2;
import app.ui3.Dimens3;
import app.ui3.IndicatorComposables;
import app.ui3.NoteTextStyle;
import app.ui3.SemanticsSetup;
import app.ui3.StatusComponents;
import app.ui3.TextStyles;
import app.ui3.Texts;
import app.ui3.Tokens;
import base.Done;
import checks.Checks;
import compose.SwitchTask;
import functions.Action;
import functions.Callback;
import functions.Invocable;
import interaction.InteractionState;
import lambdas.LambdaCache;
import listutil.ListOps;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import modifier.Decorations;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import node.NodeOps;
import kotlin.jvm.functions.Function2;
import node.UiNode;
import androidx.compose.runtime.Composer;
import runtime.ComposerSupport;
import runtime.EmptySlot;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.NodeUpdater;
import runtime.Slots;
import semantics.SemanticsModifiers;
import textutil.GroupList;
import textutil.MatchInfo;
import textutil.TextChecks;
import typography.Weight;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Holds the values captured for one composition of the status area. The fields are final, and
 * invoke only reads them.
 */
public final class OrganizeStatusContent implements Invocable {

    /**
     * When true, the body shows the progress row and skips the failure panel and excerpt. The
     * title is not clickable, and it is not shown at all while the summary text is still null.
     */
    public final boolean processing;

    /**
     * Supplies every note-specific value read here: excerpt, errorCode, stage, summary text,
     * error, phase and the legacy flag. It is also passed to the rename, clip and retry callbacks
     * and to the preview text.
     */
    public final SessionSummary summary;

    /**
     * Shown as the title line, and used as the start of the rename accessibility label.
     */
    public final String title;

    /**
     * A non-null value switches the title line to the inline rename row. A change of this state
     * also makes the rename callback get rebuilt.
     */
    public final MutableState renameDraft;

    /**
     * Gates the whole failure lookup. When false, failure stays null and the body falls through to
     * the excerpt unless processing is set.
     */
    public final boolean showFailure;

    /**
     * Passed to the rename row and to the retry action. A change of instance makes the retry
     * callback get rebuilt.
     */
    public final EditorViewModel viewModel;

    /**
     * Only stores the arguments and makes no checks.
     */
    public OrganizeStatusContent(boolean processing, SessionSummary summary, String title, MutableState renameDraft, boolean showFailure, EditorViewModel viewModel) {
        this.processing = processing;
        this.summary = summary;
        this.title = title;
        this.renameDraft = renameDraft;
        this.showFailure = showFailure;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SessionSummary summary = this.summary;
        String excerpt = summary.excerpt;
        String errorCode = summary.errorCode;
        String stage = summary.stage;
        String summaryText = summary.summary;
        ContinuationState continuationState = (ContinuationState) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        Checks.requireParam("<this>", continuationState);
        // Runs the body only when the changed-flags test in shouldExecute passes. Otherwise
        // skipToGroupEnd keeps the content emitted before, and the method still returns
        // Done.instance.
        if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            Arrangement.Vertical topArrangement = Arrangements.top;
            float sectionGap = Dimens2.sectionGap;
            // The outer column stacks its children with sectionGap between them and aligns them to
            // the start. The same gap is reused for the progress row and the failure column.
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(sectionGap);
            Alignment.Horizontal start = Alignments.start;
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(spacing, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = EmptyModifier.instance;
            Modifier materialized = Decorations.materialize(modifier, composer);
            UiNode.shared.getClass();
            Function0 factory = NodeOps.create;
            // Emits the column node by hand. After startNode, a node is created with the factory
            // on first insertion, and the existing one is reused on recomposition. The matching
            // endNode is the last call in the executed branch.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeOps.setPolicy;
            NodeUpdater.set(setPolicy, columnPolicy, composer);
            Function2 setLocals = NodeOps.setLocals;
            NodeUpdater.set(setLocals, locals, composer);
            Function2 setKeyHash = NodeOps.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash causes no node update.
            if (composer.getInserting() || !Checks.same(composer.rememberedValue(), keyHash)) {
                ComposerSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = NodeOps.setModifier;
            NodeUpdater.set(setModifier, materialized, composer);
            MutableState renameDraft = this.renameDraft;
            String draftValue = (String) renameDraft.getValue();
            boolean processing = this.processing;
            EditorViewModel viewModel = this.viewModel;
            Object empty = Slots.empty;
            // The title line has three exclusive cases, and each gets its own replace group.
            // Switching case then makes the composer replace the old content instead of reusing
            // slots of a different shape.
            if (draftValue != null) {
                composer.startReplaceGroup(752115629);
                // While a rename draft exists, the title is replaced by a flow row. Its content is
                // the PendingClip lambda, cached by LambdaCache under a fixed key.
                FlowRows.flowRow(null, Arrangements.spacedBy(Dimens2.clipGap), null, Alignments.centerVertically, 0, 0,
                        LambdaCache.remember(-2000107427, new PendingClip(renameDraft, summary, viewModel), composer),
                        composer, 1575936, 53);
                composer.endReplaceGroup();
            } else if (processing && summaryText == null) {
                composer.startReplaceGroup(739815077);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(752933130);
                // The interaction state is read from the slot table. It is created through
                // ComposerSupport.newInteraction only when the slot is still empty.
                Object rememberedInteraction = composer.rememberedValue();
                InteractionState interactionState = (InteractionState) (rememberedInteraction == empty
                        ? ComposerSupport.newInteraction(composer) : rememberedInteraction);
                long titleColor = Dimens3.title;
                Weight weight = Weight.emphasis;
                long letterSpacing = Tokens.letterSpacing;
                NoteTextStyle titleStyle = new NoteTextStyle(titleColor, 1.35F, weight, 0.0F, letterSpacing, 24);
                // The semantics setup is remembered with no key, so it is built once for its slot
                // and kept across recompositions.
                Object semanticsSetup = composer.rememberedValue();
                if (semanticsSetup == empty) {
                    semanticsSetup = new SemanticsSetup(10);
                    composer.updateRememberedValue(semanticsSetup);
                }
                Modifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (kotlin.jvm.functions.Function1) semanticsSetup);
                String title = this.title;
                Modifier titleModifier;
                // The title becomes tappable only when a summary text exists and processing has
                // finished. Otherwise titleModifier stays the plain modifier.
                if (summaryText != null && !processing) {
                    composer.startReplaceGroup(-1499720888);
                    // Localizer.pick chooses the Chinese or the English form. The label is the
                    // title followed by the rename hint: for example, a title "Standup" gives
                    // "Standup (tap to rename)" in English.
                    String renameLabel = Localizer.pick(title.concat("（点一下改标题）"), title.concat(" (tap to rename)"));
                    // Uses | rather than || so both changed checks always run, since each records
                    // its value in the composer. The callback is rebuilt when renameDraft or the
                    // summary instance changes, and on first use.
                    boolean changed = composer.changed(renameDraft) | composer.changedInstance(summary);
                    Object onRename = composer.rememberedValue();
                    if (changed || onRename == empty) {
                        onRename = new SwitchTask(26, summary, renameDraft);
                        composer.updateRememberedValue(onRename);
                    }
                    titleModifier = ComponentsKt.clickable(modifier, interactionState, false, renameLabel, (Callback) onRename, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1499717371);
                    composer.endReplaceGroup();
                    titleModifier = modifier;
                }
                // The semantics modifier comes first in the chain, followed by the optional
                // clickable modifier.
                Texts.drawText(title, titleStyle, semanticsModifier.then(titleModifier), null, 0, 0, 0, null, composer, 0, 504);
                composer.endReplaceGroup();
            }
            // failure ends up null when showFailure is false. Otherwise the labeled block always
            // assigns it, either through an early break from the error-code switch or at the end
            // of the pattern chain.
            Failure failure;
            failureLookup:
            {
                if (this.showFailure) {
                    int stageCount = Progress.stageCount;
                    String error = summary.error;
                    Checks.requireParam("stage", stage);
                    // hint stays empty unless the unsupported case extracts one. A missing error
                    // becomes the empty string, so the pattern checks below never receive null.
                    String hint = "";
                    if (error == null) {
                        error = "";
                    }
                    // A known error code wins over any text in the error message. A null or
                    // unknown code falls through to the message patterns.
                    if (errorCode != null) {
                        switch (errorCode) {
                            // Old-version notes are retryable, because the device converts the
                            // original before reorganizing.
                            case "client_outdated": {
                                String reason = Localizer.pick("这一条是旧版本记的。", "This note came from an older version.");
                                String advice = Localizer.pick("点「重新整理」，这台手机会先转换原件，不用重记。",
                                        "Tap Reorganize. This device converts it first; no need to redo it.");
                                failure = new Failure(reason, advice, true);
                                break failureLookup;
                            }
                            case "model_unavailable": {
                                String reason = Localizer.pick("整理服务没有响应。", "The organizing service did not respond.");
                                String advice = Localizer.pick("过一会儿再点「重新整理」。", "Tap Reorganize again later.");
                                failure = new Failure(reason, advice, true);
                                break failureLookup;
                            }
                            // Marked retryable, so the panel below shows its own sign-in sentence
                            // for this code instead of this advice.
                            case "login_required": {
                                String reason = Localizer.pick("这个链接要登录平台才能读全文。",
                                        "This link needs a sign-in to read in full.");
                                String advice = Localizer.pick("在「我 → 连接与入口 → 已连接的平台」登录后重新整理。",
                                        "Sign in under Me \u2192 Connections \u2192 Connected platforms, then reorganize.");
                                failure = new Failure(reason, advice, true);
                                break failureLookup;
                            }
                            case "unsupported": {
                                // Takes capture group 1 of Progress.hintPattern from the error
                                // message, trims it and removes one trailing ASCII or full-width
                                // period. The reason then adds the period for the chosen language:
                                // for example, a group " Blurry image. " becomes "Blurry image"
                                // and then "Blurry image.".
                                MatchInfo match = Progress.hintPattern.find(error);
                                if (match != null) {
                                    String group = (String) ((GroupList) match.groupValues()).get(1);
                                    if (group != null) {
                                        String trimmed = TextChecks.trim(group).toString();
                                        if (trimmed != null) {
                                            Pattern pattern = Pattern.compile("[。.]$");
                                            Checks.requireValue("compile(...)", pattern);
                                            hint = pattern.matcher(trimmed).replaceAll("");
                                            Checks.requireValue("replaceAll(...)", hint);
                                        }
                                    }
                                }
                                // With no hint, the reason falls back to the no-text message.
                                // Either way the failure is not retryable, so the panel shows this
                                // advice to the user.
                                String reason = hint.length() > 0 ? Localizer.pick(hint.concat("。"), hint.concat("."))
                                        : Localizer.pick("里面没有读到文字。", "No text was found in it.");
                                String advice = Localizer.pick("换一个清楚些的，或直接打字记。", "Try a clearer one, or type it in.");
                                failure = new Failure(reason, advice, false);
                                break failureLookup;
                            }
                            default:
                                break;
                        }
                    }
                    // The message patterns are tried in this order, and the first match decides
                    // the failure. A message that matches several patterns gets the earliest one,
                    // and find() matches anywhere in the text.
                    Pattern pattern = Pattern.compile("摘要");
                    Checks.requireValue("compile(...)", pattern);
                    if (pattern.matcher(error).find()) {
                        String reason = Localizer.pick("整理稿和原话差太多，没有采用。", "The write-up strayed too far from what you said.");
                        String advice = Localizer.pick("点「重新整理」再试。", "Tap Reorganize to try again.");
                        failure = new Failure(reason, advice, true);
                    } else {
                        Pattern emptyInputPattern = Pattern.compile("没有从这次输入里抽到任何文字");
                        Checks.requireValue("compile(...)", emptyInputPattern);
                        // Gives the same reason and advice as an unsupported code with no hint,
                        // and is likewise not retryable.
                        if (emptyInputPattern.matcher(error).find()) {
                            String reason = Localizer.pick("里面没有读到文字。", "No text was found in it.");
                            String advice = Localizer.pick("换一个清楚些的，或直接打字记。", "Try a clearer one, or type it in.");
                            failure = new Failure(reason, advice, false);
                        } else {
                            Pattern fileTypePattern = Pattern.compile("需要 extractor|文档类型");
                            Checks.requireValue("compile(...)", fileTypePattern);
                            if (fileTypePattern.matcher(error).find()) {
                                String reason = Localizer.pick("这种文件还读不了。", "This file type can't be read yet.");
                                String advice = Localizer.pick("把内容复制成文字再记。", "Copy the content as text and save it again.");
                                failure = new Failure(reason, advice, false);
                            } else {
                                Pattern missingSourcePattern = Pattern.compile("缺少(音频文件|图片|URL)");
                                Checks.requireValue("compile(...)", missingSourcePattern);
                                if (missingSourcePattern.matcher(error).find()) {
                                    String reason = Localizer.pick("原件没有传上来。", "The original wasn't uploaded.");
                                    String advice = Localizer.pick("请重新记一次。", "Please save it again.");
                                    failure = new Failure(reason, advice, false);
                                } else {
                                    Pattern extractorPattern = Pattern.compile("extractor .*返回");
                                    Checks.requireValue("compile(...)", extractorPattern);
                                    if (extractorPattern.matcher(error).find()) {
                                        String reason = Localizer.pick("没能打开这个链接或文件。", "Couldn't open this link or file.");
                                        String advice = Localizer.pick("过一会儿再点「重新整理」。", "Tap Reorganize again later.");
                                        failure = new Failure(reason, advice, true);
                                    } else {
                                        // 66 = CASE_INSENSITIVE | UNICODE_CASE
                                        Pattern servicePattern = Pattern.compile("密钥|401|403|429|冷却|没有可用|未配置|模型|截断|超时|timeout", 66);
                                        Checks.requireValue("compile(...)", servicePattern);
                                        // Matches case-insensitively, so "Timeout" counts as well
                                        // as "timeout". Any match gets the same reason, advice and
                                        // retry flag as the model_unavailable code.
                                        if (servicePattern.matcher(error).find()) {
                                            String reason = Localizer.pick("整理服务没有响应。", "The organizing service did not respond.");
                                            String advice = Localizer.pick("过一会儿再点「重新整理」。", "Tap Reorganize again later.");
                                            failure = new Failure(reason, advice, true);
                                        } else {
                                            // No code or pattern matched, so the reason comes from
                                            // the stage the note stopped at. The 1-based position
                                            // is clamped between 1 and Progress.stageCount. A
                                            // stage missing from ProcessingStages.order gives
                                            // indexOf -1, then max(1, 0) = 1, which is the reading
                                            // case; a stage at index 3 gives 4, the to-dos case.
                                            int stageIndex = ProcessingStages.order.indexOf(stage);
                                            String stageReason;
                                            switch (Math.min(Progress.stageCount, Math.max(1, stageIndex + 1))) {
                                                case 1:
                                                    stageReason = Localizer.pick("没能读出里面的内容。", "Couldn't read the content.");
                                                    break;
                                                case 2:
                                                    stageReason = Localizer.pick("没分清是谁说的。", "Couldn't tell who was speaking.");
                                                    break;
                                                case 3:
                                                    stageReason = Localizer.pick("没能理成文字。", "Couldn't write it up.");
                                                    break;
                                                case 4:
                                                    stageReason = Localizer.pick("没能找出要点和待办。", "Couldn't find the to-dos.");
                                                    break;
                                                case 5:
                                                    stageReason = Localizer.pick("没能和以前的记录比对。", "Couldn't compare with earlier notes.");
                                                    break;
                                                case 6:
                                                    stageReason = Localizer.pick("没能归到项目。", "Couldn't file it.");
                                                    break;
                                                case 7:
                                                    stageReason = Localizer.pick("没能归档。", "Couldn't archive it.");
                                                    break;
                                                case 8:
                                                    stageReason = Localizer.pick("只差最后一步没做完。", "Only the last step didn't finish.");
                                                    break;
                                                // Reached only when the clamped position is above 8.
                                                // The generic not-fully-organized reason is used
                                                // then.
                                                default:
                                                    stageReason = null;
                                                    break;
                                            }
                                            String reason = stageReason == null
                                                    ? Localizer.pick("这一条没有整理完。", "This note wasn't fully organized.") : stageReason;
                                            String advice = Localizer.pick("点「重新整理」再试。", "Tap Reorganize to try again.");
                                            // Every stage-based failure is retryable.
                                            failure = new Failure(reason, advice, true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    failure = null;
                }
            }
            // Processing takes precedence: any failure computed above is ignored while this flag
            // is true.
            if (processing) {
                composer.startReplaceGroup(753620462);
                // The progress row puts the chevron and the preview text side by side with the
                // same gap, aligned to the top. It is a child node of the column and uses the same
                // create-or-reuse sequence.
                MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(sectionGap), Alignments.top, composer, 0);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = Decorations.materialize(modifier, composer);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, rowPolicy, composer);
                NodeUpdater.set(setLocals, rowLocals, composer);
                if (composer.getInserting() || !Checks.same(composer.rememberedValue(), rowKeyHash)) {
                    ComposerSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                NodeUpdater.set(setModifier, rowModifier, composer);
                NoteTextStyle labelStyle = TextStyles.label;
                long bodyColor = Dimens3.body;
                IndicatorComposables.drawChevron(null, NoteTextStyle.copy(labelStyle, bodyColor, 1.7F, null, 0L, 60), composer, 0, 1);
                Object previewTexts = FunctionalUtils.instance;
                Texts.drawText(FunctionalUtils.previewText(summary), new NoteTextStyle(bodyColor, 1.7F, null, 0.0F, 0L, 60), null, null,
                        0, 0, 0, null, composer, 0, 508);
                // Closes the row node before the status line, so the status becomes a sibling of
                // the row inside the column.
                composer.endNode();
                int stageCount = Progress.stageCount;
                String phase = summary.phase;
                Checks.requireParam("stage", stage);
                // The phase-specific label from Progress.statusLabel wins, and a label is picked
                // by stage position only when it returns null. The same clamp as the failure
                // lookup maps the stage to 1..stageCount, and subtracting 1 gives the list index.
                // So an unknown stage shows "Reading", and the last two positions both show
                // "Almost done".
                String statusLabel = Progress.statusLabel(phase);
                if (statusLabel == null) {
                    List labels = ListOps.asList(new String[]{Localizer.pick("正在读内容", "Reading"),
                            Localizer.pick("正在分清是谁说的", "Working out who's speaking"),
                            Localizer.pick("正在理成文字", "Writing it up"),
                            Localizer.pick("正在找出要点和待办", "Finding to-dos"),
                            Localizer.pick("正在和以前的记录比对", "Comparing with earlier notes"),
                            Localizer.pick("正在归到项目", "Filing"),
                            Localizer.pick("马上好", "Almost done"),
                            Localizer.pick("马上好", "Almost done")});
                    int stageIndex = ProcessingStages.order.indexOf(stage);
                    statusLabel = (String) labels.get(Math.min(Progress.stageCount, Math.max(1, stageIndex + 1)) - 1);
                }
                // The status line always carries the note that what the user said is saved.
                StatusComponents.showStatus(statusLabel, null, null, Localizer.pick("原话已经收好", "What you said is saved"), composer, 0,
                        22);
                composer.endReplaceGroup();
            } else if (failure != null) {
                String advice = failure.advice;
                boolean retryable = failure.retryable;
                String reason = failure.reason;
                composer.startReplaceGroup(-1499692556);
                MeasurePolicy failurePolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(sectionGap), start, composer, 0);
                int failureKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap failureLocals = composer.getCurrentCompositionLocalMap();
                Modifier failureModifier = Decorations.materialize(modifier, composer);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, failurePolicy, composer);
                NodeUpdater.set(setLocals, failureLocals, composer);
                if (composer.getInserting() || !Checks.same(composer.rememberedValue(), failureKeyHash)) {
                    ComposerSupport.updateKeyHash(failureKeyHash, composer, failureKeyHash, setKeyHash);
                }
                NodeUpdater.set(setModifier, failureModifier, composer);
                // For example, the reason "Couldn't file it." gives the heading "Not organized:
                // Couldn't file it.".
                String heading = Localizer.pick("没整理成：".concat(reason), "Not organized: ".concat(reason));
                long bodyColor = Dimens3.body;
                NoteTextStyle headingStyle = new NoteTextStyle(bodyColor, 1.6F, null, 0.0F, 0L, 60);
                long errorColor = Tokens.errorColor;
                Texts.drawText(heading, headingStyle, null, bridge.ComposeValues.color(errorColor), 0, 0, 0, null, composer, 0, 500);
                // The caption is chosen in order. The login_required code always gets the sign-in
                // line; other retryable failures get a generic try-again line and never show their
                // advice. Only non-retryable failures show their advice, followed by the saved
                // note.
                Texts.drawText(Checks.same(errorCode, "login_required")
                        ? Localizer.pick("在「设置 · 连接」里登录这个平台，再试一次。原话已经收好。",
                        "Sign in to the platform under Settings \u00b7 Connections, then try again. What you said is saved.")
                        : retryable
                        ? Localizer.pick("原话已经收好，可以再试一次。", "What you said is saved; you can try again.")
                        : Localizer.pick(advice.concat("原话已经收好。"), advice.concat(" What you said is saved.")),
                        NoteTextStyle.copy(TextStyles.caption, 0L, 1.6F, null, Tokens.letterSpacing, 29), null,
                        null, 0, 0, 0, null, composer, 0, 508);
                // The retry callback is rebuilt when the view model or the summary instance
                // changes, and on first use. Both changed checks run because they are joined with
                // |.
                if (retryable) {
                    composer.startReplaceGroup(-470687218);
                    String retryLabel = Localizer.pick("再试一次", "Try again");
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(summary);
                    Object onRetry = composer.rememberedValue();
                    if (changed || onRetry == empty) {
                        onRetry = new NoteActions(viewModel, summary, 5);
                        composer.updateRememberedValue(onRetry);
                    }
                    ComponentsKt.showPrimaryButton(retryLabel, (Callback) onRetry, null, null, false, false, false, false, null, null, null,
                            composer, 0, 0, 2044);
                } else {
                    // The else branch opens its own group, so the single endReplaceGroup that
                    // follows closes whichever group was opened.
                    composer.startReplaceGroup(-1721624914);
                }
                composer.endReplaceGroup();
                // Closes the failure column node, then the group opened for the failure branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // When the note is neither processing nor failing, the excerpt shows only if it is
                // non-null and not blank according to TextChecks.isBlank. Otherwise the body stays
                // empty.
                if (excerpt != null && !TextChecks.isBlank(excerpt)) {
                    composer.startReplaceGroup(-1499660281);
                    Checks.requireNotNull(excerpt);
                    long secondaryColor = Dimens3.secondary;
                    Weight weight = Weight.emphasis;
                    Texts.drawText(excerpt, new NoteTextStyle(secondaryColor, 1.5F, weight, 0.0F, 0L, 56),
                            androidx.compose.foundation.layout.a_2.x(modifier, 0.0F, 560, 1), null, 0, 0, 0, null, composer, 384,
                            504);
                } else {
                    composer.startReplaceGroup(739815077);
                }
                composer.endReplaceGroup();
            }
            // The legacy notice does not depend on the body branch, so it can appear under the
            // progress row, the failure panel or the excerpt.
            if (summary.legacy) {
                composer.startReplaceGroup(-1499655264);
                ComponentsKt.showText(Localizer.pick("这条是旧版本整理的。可以在「更多」里按新的方式重新整理。",
                        "Organized by an old version. Reorganize it from More."), null, 0L, composer, 0);
            } else {
                composer.startReplaceGroup(739815077);
            }
            composer.endReplaceGroup();
            // Closes the outer column node started before the title line.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Done.instance whether the body ran or was skipped.
        return Done.instance;
    }
}
