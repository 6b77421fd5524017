/*
 * Draws one of seven composable blocks, chosen by variant, from four captured objects whose
 * meaning depends on that variant. The blocks are: record cards with query words highlighted in a
 * custom title, a failed outbox item with retry and delete buttons, a pending text with a delete
 * button, a version footer with an optional update button and a terms link, an export button or
 * packing progress, an overlay list item, and an error ID with a report link. e receives the
 * scope, the composer and an integer of flags, and each branch casts the fields it needs. Most
 * branches draw only when the composer.R test passes and otherwise call composer.U(). Click
 * actions are created once and stored through composer.j0, and a new one is built only when an
 * input check reports true.
 */
package app.ui;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import android.content.Context;

import app.notes.reorganize.Localizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.model.SearchHit;
import app.config2.SessionSummary;

import app.capture.OutboxItem;

import app.update.UpdateState;

import app.ui2.ExportAction;

import app.ui3.ButtonComponentsKt;
import app.ui3.Emphasis;
import app.ui3.ColorPalette;
import app.ui3.QzTextStyle;
import app.ui3.Spacing;
import app.ui3.TextKt;
import app.ui3.TypeScaleIds;

import app.chat.AppViewModel;
import app.chat.FindRoute;
import app.chat.NoteUtilsKt;
import app.chat.OrderComparator;

import xyz.obvinex.sayit.SayItApp;

import app.access.PageScreensKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui2.LinkOpener;
import app.ui2.ShowDialogAction;
import app.ui3.Dimens;

/**
 * The variant decides how first to fourth are cast. For example, fourth is the query in variant 0,
 * the app in variant 1, UpdateState in variant 3 and the error id in the default branch.
 */
public final class ComposeContentLambda2 implements j7.f_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Takes the four captured values in field order, plus the variant that selects the branch in
     * e.
     */
    public ComposeContentLambda2(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This overload takes a String as its first parameter and stores it in fourth. It fills the
     * same five fields as the other constructor and differs only in parameter order.
     */
    public ComposeContentLambda2(String fourth, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Modifier.Companion modifier = Modifier.Companion;
        // Results of composer.O() are compared against empty. A match means nothing has been
        // stored yet, so the branch builds the action and passes it to composer.j0.
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = u6.b0_2.a;
        switch (this.variant) {
            case 0:
                {
                    ArrayList list = (ArrayList) this.first;
                    AppViewModel viewModel = (AppViewModel) this.second;
                    FindRoute route = (FindRoute) this.third;
                    String query = (String) this.fourth;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // The second argument is false only when the bits under 0x11 equal exactly 16,
                    // that is, bit 16 is set and bit 1 is clear. So 16 gives false, while 17 and 0
                    // give true. When the call returns false, nothing is drawn and composer.U()
                    // runs instead.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        int size = list.size();
                        int index = 0;
                        while (index < size) {
                            Object element = list.get(index);
                            index++;
                            u6.l_2 pair = (u6.l_2) element;
                            SearchHit sessionConfig = (SearchHit) pair.e;
                            SessionSummary sessionSummary = (SessionSummary) pair.f;
                            String title = sessionConfig.title;
                            boolean sameAsDisplayTitle;
                            // sameAsDisplayTitle stays false whenever s7.l_2.x0(title) is true. In
                            // that case the title is cleared below anyway, so the comparison is
                            // not needed.
                            if (!s7.l_2.x0(title)) {
                                sameAsDisplayTitle = k7.j_2.a(
                                        s7.l_2.M0(NoteUtilsKt.displayTitle(sessionSummary)).toString(),
                                        s7.l_2.M0(title).toString());
                            } else {
                                sameAsDisplayTitle = false;
                            }
                            String scope = route.scope;
                            // Only a custom title that differs from the displayed one is shown
                            if (s7.l_2.x0(title) || sameAsDisplayTitle) {
                                title = null;
                            }
                            AnnotatedString highlightedTitle;
                            // From here on the title is non-null. A null title skips all
                            // highlighting and passes null to RecordCard.
                            if (title != null) {
                                // Split the query into words on whitespace
                                String trimmedQuery = s7.l_2.M0(query).toString();
                                Pattern pattern = Pattern.compile("\\s+");
                                Matcher matcher = pattern.matcher(trimmedQuery);
                                Iterable words;
                                // With no separator found, the trimmed query is handed to
                                // io.sentry.config.a_2.L as the word source. Otherwise the text
                                // between matches is collected piece by piece.
                                if (!matcher.find()) {
                                    words = io.sentry.config.a_2.L(trimmedQuery.toString());
                                } else {
                                    ArrayList parts = new ArrayList<>(10);
                                    int start = 0;
                                    do {
                                        parts.add(trimmedQuery.subSequence(start, matcher.start()).toString());
                                        start = matcher.end();
                                    } while (matcher.find());
                                    // The tail after the last separator is added after the loop,
                                    // so "a  b" yields "a" and then "b".
                                    parts.add(trimmedQuery.subSequence(start, trimmedQuery.length()).toString());
                                    words = parts;
                                }
                                // Empty pieces must be removed here. The search loop below resumes
                                // at at + word.length(), so a zero-length word would never move
                                // its start forward.
                                ArrayList nonEmptyWords = new ArrayList<>();
                                for (Object word : words) {
                                    if (((String) word).length() > 0) {
                                        nonEmptyWords.add(word);
                                    }
                                }
                                // Collect every case-insensitive occurrence of each word in the title
                                ArrayList ranges = new ArrayList<>();
                                int wordCount = nonEmptyWords.size();
                                int wordIndex = 0;
                                while (wordIndex < wordCount) {
                                    Object next = nonEmptyWords.get(wordIndex);
                                    wordIndex++;
                                    String word = (String) next;
                                    // Each new search for the same word starts at the end of the
                                    // previous hit, so hits of one word never overlap. For
                                    // example, "plan" in "plan plan" is found at 0 and 5. Hits of
                                    // different words can still overlap.
                                    for (int at = s7.l_2.v0(title, word, 0, true, 2); at >= 0; at = s7.l_2.s0(title,
                                            word, word.length() + at, true)) {
                                        ranges.add(b9.g_2.U(at, word.length() + at));
                                    }
                                }
                                // Ranges are sorted with OrderComparator(0) before the text is
                                // built. The overlap skip below acts on ranges in the order this
                                // sort gives.
                                List sortedRanges = v6.m_2.F0(ranges, new OrderComparator(0));
                                if (sortedRanges.isEmpty()) {
                                    // With no hit at all, the whole title is wrapped as one
                                    // unstyled text.
                                    highlightedTitle = new AnnotatedString(title, java.util.List.of());
                                } else {
                                    // Build the title with matched parts in the highlight color, skipping overlaps
                                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                                    Iterator iterator = sortedRanges.iterator();
                                    // cursor is the exclusive end of everything appended so far,
                                    // and it only grows.
                                    int cursor = 0;
                                    while (iterator.hasNext()) {
                                        p7.b_2 range = (p7.d_2) iterator.next();
                                        int rangeStart = range.e;
                                        int rangeEnd = range.f;
                                        // A range that starts before cursor overlaps text already
                                        // appended, so it is dropped whole rather than merged.
                                        // With title "planning" and words "plan" and "lan": if
                                        // "plan" covers 0 to 3, the cursor becomes 4 and "lan" at
                                        // 1 is skipped.
                                        if (rangeStart >= cursor) {
                                            String before = title.substring(cursor, rangeStart);
                                            builder.append(before);
                                            int styleIndex = builder.pushStyle(bridge.ComposeValues.spanStyle(ColorPalette.highlight, 0L, null,
                                                    null, null, null, null, 0L, null, null, null, 0L, null, null,
                                                    65534));
                                            // The finally hands the index from builder.d back to
                                            // builder.c, even if substring throws.
                                            try {
                                                int matchStart = range.e;
                                                // range.f is treated as an inclusive end. One is
                                                // added to turn it into the exclusive end for
                                                // substring, and the cursor then moves past it.
                                                rangeEnd++;
                                                String match = title.substring(matchStart, rangeEnd);
                                                builder.append(match);
                                            } finally {
                                                builder.pop(styleIndex);
                                            }
                                            cursor = rangeEnd;
                                        }
                                    }
                                    // Text after the last hit is appended unstyled. For "Weekly
                                    // plan" with "plan" covering 7 to 10, the cursor ends at 11,
                                    // which is the length, so nothing is added.
                                    if (cursor < title.length()) {
                                        String rest = title.substring(cursor);
                                        builder.append(rest);
                                    }
                                    highlightedTitle = builder.toAnnotatedString();
                                }
                            } else {
                                highlightedTitle = null;
                            }
                            // scope comes from route for every card. highlightedTitle is null
                            // whenever the custom title is hidden.
                            RecordScreensKt.RecordCard(viewModel, sessionSummary, scope, highlightedTitle, composer, 0,
                                    0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 1 shows an outbox item: its text, an error dialog, and then the retry and
            // delete buttons.
            case 1:
                {
                    OutboxItem outboxItem = (OutboxItem) this.first;
                    AppViewModel viewModel = (AppViewModel) this.second;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.third;
                    SayItApp sayItApp = (SayItApp) this.fourth;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        TextKt.StyledText(outboxItem.preview, new QzTextStyle(TypeScaleIds.body, 1.47F, null, 0.0F, 0L,
                                28), null, null, 0, 0, 0, null, composer, 0, 508);
                        String error = outboxItem.lastError;
                        // A null error falls back to the localized "Didn't upload." message.
                        String message = error == null ? Localizer.localized("没传上去。", "Didn't upload.") : error;
                        String errorCode = outboxItem.lastErrorId;
                        // Without a stored code, one is produced by ErrorViewsKt.memoizedText from
                        // the item id and "outbox". Each branch calls composer.a0 with its own
                        // constant, and the single composer.p(false) after the if serves both
                        // branches.
                        if (errorCode == null) {
                            composer.startReplaceGroup(1224129328);
                            errorCode = PageScreensKt.memoizedText(outboxItem.clientCaptureId, "outbox", composer);
                        } else {
                            composer.startReplaceGroup(1224128801);
                        }
                        composer.endReplaceGroup();
                        PageScreensKt.ErrorDialog(message, errorCode, viewModel.navStack.top().path(), null, null,
                                composer, 0, 24);
                        String retryLabel = Localizer.localized("重试", "Retry");
                        // The plain | makes all three composer.h calls run on every pass. With ||,
                        // the later calls would be skipped once an earlier one returned true.
                        boolean retryChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(sayItApp)
                                | composer.changedInstance(outboxItem);
                        Object retryAction = composer.rememberedValue();
                        if (retryChanged || retryAction == empty) {
                            // OutboxAction variant 1 is used for retry and variant 0 for delete.
                            // Both capture the same scope, app and item.
                            retryAction = new ExportAction(coroutineScope, sayItApp, outboxItem, 1);
                            composer.updateRememberedValue(retryAction);
                        }
                        ButtonComponentsKt.Button(retryLabel, (j7.a_2) retryAction, null, null, false, false, composer,
                                0, 124);
                        String deleteLabel = Localizer.localized("删掉", "Delete");
                        boolean deleteChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(sayItApp)
                                | composer.changedInstance(outboxItem);
                        Object deleteAction = composer.rememberedValue();
                        if (deleteChanged || deleteAction == empty) {
                            deleteAction = new ExportAction(coroutineScope, sayItApp, outboxItem, 0);
                            composer.updateRememberedValue(deleteAction);
                        }
                        ButtonComponentsKt.Button(deleteLabel, (j7.a_2) deleteAction, null, Emphasis.Danger, false,
                                false, composer, 3072, 116);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // In variant 2, fourth is a text shown with a delete button. first, second and third
            // are the scope, app and state handed to RemoveAction.
            case 3:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.first;
                    SayItApp sayItApp = (SayItApp) this.second;
                    Context context = (Context) this.third;
                    State updateState = (State) this.fourth;
                    FlowRowScope flowScope = (FlowRowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // When the bits under 6 are clear, the flags are completed from
                    // composer.f(flowScope): 4 if it returns true, otherwise 2. With flags 0 and a
                    // true result, intValue becomes 4. Then 4 & 0x13 is 0, not 18, so drawing
                    // proceeds, and 4 & 0xe equals 4, which later forces the link action to be
                    // rebuilt.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(flowScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        String versionText = a0.i_2.l("SayIt ", ((UpdateState) updateState.getValue()).currentVersion,
                                ((UpdateState) updateState.getValue()).next != null
                                ? Localizer.localized(" · 有新版本", " · update ready") : "");
                        long footnote = TypeScaleIds.footnote;
                        long muted = ColorPalette.muted;
                        TextKt.StyledText(versionText, new QzTextStyle(footnote, 1.55F, null, 0.0F, muted, 12), null,
                                null, 0, 0, 0, null, composer, 0, 508);
                        // The update button appears only when UpdateState.next is non-null. The
                        // same test chooses the version suffix above, so the suffix and the button
                        // always appear together.
                        if (((UpdateState) updateState.getValue()).next != null) {
                            composer.startReplaceGroup(-312097844);
                            String updateLabel = Localizer.localized("更新", "Update");
                            boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(sayItApp);
                            Object updateAction = composer.rememberedValue();
                            if (changed || updateAction == empty) {
                                updateAction = new ShowDialogAction(coroutineScope, sayItApp, 2);
                                composer.updateRememberedValue(updateAction);
                            }
                            ButtonComponentsKt.Button(updateLabel, (j7.a_2) updateAction, null, null, false, false,
                                    composer, 0, 124);
                        } else {
                            composer.startReplaceGroup(-1127979599);
                        }
                        composer.endReplaceGroup();
                        Object remembered = composer.rememberedValue();
                        // The interaction source is the composer.O() result when that is not
                        // empty. Otherwise it is created by u0.a_2.e(composer).
                        MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? u0.a_2.e(composer) : remembered);
                        Modifier padded = androidx.compose.foundation.layout.a_2.f(modifier, Spacing.inset, 0.0F, 2);
                        // (intValue & 0xe) == 4 carries the flowScope check made at the top. The
                        // link action is rebuilt when it holds, or when the context or app checks
                        // return true.
                        boolean changed = (intValue & 0xe) == 4 | composer.changedInstance(context) | composer.changedInstance(sayItApp);
                        Object openLink = composer.rememberedValue();
                        if (changed || openLink == empty) {
                            openLink = new LinkOpener(flowScope, context, sayItApp, 2);
                            composer.updateRememberedValue(openLink);
                        }
                        Modifier clickable = ButtonComponentsKt.clickable(padded, interactionSource, false, null,
                                (j7.a_2) openLink, 14);
                        // Box holding the terms link
                        MeasurePolicy measurePolicy = d0.n_2.d(g1.c_2.h, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(clickable, composer);
                        Function0 factory = f2.k_2.b;
                        // These steps must keep their order: composer.c0(), then
                        // composer.k(factory) when composer.S is true or composer.m0() otherwise,
                        // then the three u0.x_2.z calls around the hash step, then the child text.
                        // The sequence is closed by composer.p(true). Variant 5 and the default
                        // branch repeat the same sequence.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        u0.x_2.z(f2.k_2.f, measurePolicy, composer);
                        u0.x_2.z(f2.k_2.e, locals, composer);
                        Function2 setHash = f2.k_2.g;
                        // The hash from composer.T is written when composer.S is true or when
                        // composer.O() differs from it.
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                            u0.a_2.l(hashCode, composer, hashCode, setHash);
                        }
                        u0.x_2.z(f2.k_2.d, materialized, composer);
                        TextKt.StyledText(Localizer.localized("条款与隐私", "Terms and privacy"),
                                new QzTextStyle(footnote, 1.55F, null, 0.0F, muted, 12), null, null, 0, 0, 0, null,
                                composer, 0, 508);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // In variant 4, while progressState holds a pair, a packing progress bar 144 wide
            // replaces the export button. Each branch is opened by composer.a0 and closed by
            // composer.p(false).
            case 4:
                {
                    ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.first;
                    SayItApp sayItApp = (SayItApp) this.second;
                    State progressState = (MutableState) this.third;
                    State lastExportState = (MutableState) this.fourth;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        u6.l_2 progress = (u6.l_2) progressState.getValue();
                        if (progress != null) {
                            Object done = progress.e;
                            Object total = progress.f;
                            composer.startReplaceGroup(1469044472);
                            String label = Localizer.localized("正在打包", "Packing");
                            Modifier sized = androidx.compose.foundation.layout.a_2.r(modifier, 144);
                            Number totalNumber = (Number) total;
                            // A fraction and a counter text are given only when total is above
                            // zero, so no fraction over zero is ever computed. For example, done 3
                            // of total 12 gives 0.25 and "3/12", while total 0 gives null for
                            // both.
                            ButtonComponentsKt.LabeledProgress(label, sized,
                                    totalNumber.intValue() > 0
                                    ? Float.valueOf(((Number) done).intValue() / totalNumber.floatValue()) : null,
                                    totalNumber.intValue() > 0 ? done + "/" + total : null, null, composer, 48, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1469051142);
                            String chinese;
                            String english;
                            // Any non-null last export turns the label into "Export again".
                            if (lastExportState.getValue() != null) {
                                chinese = "再导一次";
                                english = "Export again";
                            } else {
                                chinese = "导出";
                                english = "Export";
                            }
                            String label = Localizer.localized(chinese, english);
                            boolean changed = composer.changedInstance(launcher) | composer.changedInstance(sayItApp);
                            Object exportAction = composer.rememberedValue();
                            if (changed || exportAction == empty) {
                                // The export action captures the launcher and the app. It is
                                // rebuilt only when either composer.h check returns true.
                                exportAction = new f1.b_2(19, launcher, sayItApp);
                                composer.updateRememberedValue(exportAction);
                            }
                            ButtonComponentsKt.Button(label, (j7.a_2) exportAction, null, null, false, false, composer,
                                    0, 124);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 5 has no flags test and always draws. It places ListItemContent inside a box
            // padded by Dimens.overlayInset, with fourth as the title and first as the body.
            default:
                {
                    String errorId = (String) this.fourth;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) this.first;
                    Context context = (Context) this.second;
                    String details = (String) this.third;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        String label = Localizer.localized("错误编号 ".concat(errorId), "Error ID ".concat(errorId));
                        long bodyStyle = TypeScaleIds.body;
                        QzTextStyle textStyle = new QzTextStyle(bodyStyle, 1.47F, null, 0.0F, 0L, 28);
                        long muted = ColorPalette.muted;
                        TextKt.StyledText(label, textStyle, null, bridge.ComposeValues.color(muted), 0, 0, 0, null, composer, 0, 500);
                        Modifier padded = androidx.compose.foundation.layout.a_2.f(modifier, Spacing.inset, 0.0F, 2);
                        // The report action is rebuilt when the context, errorId or details
                        // change. The strings are checked with composer.f and the context with
                        // composer.h.
                        boolean changed = composer.changedInstance(context) | composer.changed(errorId) | composer.changed(details);
                        Object reportAction = composer.rememberedValue();
                        if (changed || reportAction == empty) {
                            reportAction = new a0.l_2(context, errorId, details, 29);
                            composer.updateRememberedValue(reportAction);
                        }
                        Modifier clickable = ButtonComponentsKt.clickable(padded, interactionSource, false, null,
                                (j7.a_2) reportAction, 14);
                        // Box holding the underlined report link
                        MeasurePolicy measurePolicy = d0.n_2.d(g1.c_2.h, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(clickable, composer);
                        Function0 factory = f2.k_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        u0.x_2.z(f2.k_2.f, measurePolicy, composer);
                        u0.x_2.z(f2.k_2.e, locals, composer);
                        Function2 setHash = f2.k_2.g;
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                            u0.a_2.l(hashCode, composer, hashCode, setHash);
                        }
                        u0.x_2.z(f2.k_2.d, materialized, composer);
                        // Only the "Report a problem" text sits inside the pushed style. The
                        // finally closes that style through builder.c, even if the append throws.
                        AnnotatedString.Builder builder = new AnnotatedString.Builder();
                        int styleIndex = builder.pushStyle(bridge.ComposeValues.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, TextDecoration.Companion.getUnderline(), null, 61439));
                        try {
                            builder.append(Localizer.localized("反馈问题", "Report a problem"));
                        } finally {
                            builder.pop(styleIndex);
                        }
                        TextKt.AnnotatedStyledText(builder.toAnnotatedString(), new QzTextStyle(bodyStyle, 1.47F, null, 0.0F, 0L, 28),
                                null, null, 0, 0, 0, null, composer, 0, 508);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
