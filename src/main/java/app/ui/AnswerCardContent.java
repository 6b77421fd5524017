/*
 * Renders one of two composable bodies, chosen by the kind set in the constructor. Kind 0 comes
 * from the state-holder constructor and draws the ask result: cited answer text, source rows, and
 * a fallback button; or a progress pill while asking; or an error with a retry button. Kind 1
 * comes from the string constructor and draws a header, spoken content, and an amber microphone
 * tile. The entry point e casts its three arguments and dispatches on kind; kind 0 goes through
 * invoke. Both constructors share the seven Object fields with different meanings, so each branch
 * casts them back to the types its own constructor stored.
 */
package app.ui;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.chat.AppViewModel;
import app.chat.FindRoute;
import app.chat.NoteUtilsKt;
import app.chat.Route;
import app.common.ClickActions;
import app.common.Texts;
import app.model.AskCitation;
import app.model.AskAnswer;
import app.notes.reorganize.Localizer;
import app.ui3.ButtonComponentsKt;
import app.ui3.ButtonSize;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.Emphasis;
import app.ui3.ItemMetrics;
import app.ui3.QzIcon;
import app.ui3.QzIcons;
import app.ui3.QzText;
import app.ui3.QzTextStyle;
import app.ui3.TextLambda;
import app.ui3.Tone;
import app.ui3.TypeScaleIds;

import java.util.ArrayList;
import java.util.List;

public final class AnswerCardContent implements j7.f_2 {
    /**
     * Picks the branch in e. It is 0 from the state-holder constructor and 1 from the string
     * constructor, and nothing changes it afterwards.
     */
    public final int kind;
    /**
     * These slots are shared by both constructors. Under kind 0 they hold the ask callback, the
     * answer holder, the view model, the route and the asking, error and link holders. Under kind
     * 1 they hold six strings and a list, placed in the order the second constructor assigns,
     * which does not follow the field names.
     */
    public final Object callback;
    public final Object answerState;
    public final Object repository;
    public final Object strings;
    public final Object askingState;
    public final Object errorState;
    public final Object linkState;

    /**
     * Builds the kind 0 instance. Each holder is read afresh through getValue inside invoke, so
     * the card always shows the holder's current value rather than a copy taken here.
     */
    public AnswerCardContent(j7.c_2 onAsk, MutableState answerState, AppViewModel appViewModel, FindRoute findRoute, MutableState askingState, MutableState errorState, MutableState linkState) {
        this.kind = 0;
        this.callback = onAsk;
        this.answerState = answerState;
        this.repository = appViewModel;
        this.strings = findRoute;
        this.askingState = askingState;
        this.errorState = errorState;
        this.linkState = linkState;
    }

    @Override // j7.f_2
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        // Any kind other than 0 falls into the default branch, which is the kind 1 layout.
        switch (this.kind) {
            case 0:
                return invoke((ColumnScope) receiver, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // If bits 1 and 2 of changed (mask 6) are both clear, a value for the scope is
                // folded in: 4 when f(scope) is true, otherwise 2. For example, changed 0 becomes
                // 4 when f is true. The result is forwarded below as changed & 14.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and that result is compared with 18. The layout
                // runs only when R returns true; otherwise the else branch calls U.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Under kind 1, linkState holds the header text and repository holds the
                    // header detail, so both header strings come from these two slots.
                    ButtonComponentsKt.frameHeader(c1.l_2.d(-601316739, new TextLambda((String) this.linkState, (String) this.repository, 0, (byte) 0), composer), composer, 6);
                    // The title, subtitle, hint and item list are taken from the callback,
                    // answerState, askingState and errorState slots, matching how the second
                    // constructor filled them.
                    ButtonComponentsKt.speakContent(scope, (String) this.callback, (String) this.answerState, (String) this.askingState, (List) this.errorState, null, composer, changed & 14, 16);
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier padded = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 0.0F, Dimens.space40, 7);
                    float innerSize = Dimens.width200;
                    // The outer box is the inner width plus gap18 on each side, so the glow
                    // background extends past the inner tile. For example, an inner size of 100
                    // and a gap of 10 give an outer box of 120.
                    Modifier outerSized = androidx.compose.foundation.layout.a_2.n(padded, innerSize + (Dimens.gap18 * 2));
                    long glowColor = ColorPalette.amberGlowColor;
                    float cornerRadius = Dimens.maxLines;
                    Modifier glowModifier = androidx.compose.foundation.a_2.a(outerSized, glowColor, h0.c_2.a(cornerRadius));
                    MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.i, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = g1.a_2.c(glowModifier, composer);
                    Function0 nodeFactory = f2.k_2.b;
                    // Node sequence, repeated for every layout node in this file: c0, then
                    // k(nodeFactory) when S is true or m0 otherwise, then the policy, locals and
                    // modifier setters. The hash setter runs only when S is true or the stored
                    // value differs from the current hash. The node is later matched by one
                    // p(true).
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    u0.x_2.z(f2.k_2.f, boxPolicy, composer);
                    u0.x_2.z(f2.k_2.e, boxLocals, composer);
                    Function2 setHash = f2.k_2.g;
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                        u0.a_2.l(hashCode, composer, hashCode, setHash);
                    }
                    u0.x_2.z(f2.k_2.d, boxModifier, composer);
                    // The inner tile uses the same corner radius as the glow, so the two rounded
                    // shapes stay concentric.
                    Modifier innerModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.n(modifier, innerSize), ColorPalette.amberColor, h0.c_2.a(cornerRadius));
                    Alignment.Horizontal centerHorizontally = g1.c_2.r;
                    Arrangement.Horizontal arrangement = d0.h_2.a;
                    MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.h(Dimens.space12), centerHorizontally, composer, 54);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = g1.a_2.c(innerModifier, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    u0.x_2.z(f2.k_2.f, columnPolicy, composer);
                    u0.x_2.z(f2.k_2.e, columnLocals, composer);
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), columnHash)) {
                        u0.a_2.l(columnHash, composer, columnHash, setHash);
                    }
                    u0.x_2.z(f2.k_2.d, columnModifier, composer);
                    // The icon and label share inkOnAmberColor so both read against the amber
                    // tile.
                    QzIcons.icon(QzIcon.Mic, null, ColorPalette.inkOnAmberColor, Dimens.iconSize, composer, 3462, 18);
                    long labelColor = ColorPalette.inkOnAmberColor;
                    QzText.text((String) this.strings, new QzTextStyle(TypeScaleIds.subtitleId, 1.47f, FontWeight.Companion.getMedium(), 0.0f, 0L, 24), null, bridge.ComposeValues.color(labelColor), 0, 0, 0, null, composer, 3120, 500);
                    // One p(true) for each node started above: first the column, then the box.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
        }
    }

    /**
     * Builds the kind 1 instance. The arguments are stored into slots whose names do not describe
     * them, and the default branch of e reads them back by these same slots.
     */
    public AnswerCardContent(String contentTitle, String contentSubtitle, String contentHint, List contentItems, String headerText, String headerDetail, String micLabel) {
        this.kind = 1;
        this.callback = contentTitle;
        this.answerState = contentSubtitle;
        this.askingState = contentHint;
        this.errorState = contentItems;
        this.linkState = headerText;
        this.repository = headerDetail;
        this.strings = micLabel;
    }

    /**
     * The kind 0 body. It opens one outer column, then chooses among three branches. A non-null
     * answer takes priority over the asking flag, and the asking flag takes priority over the
     * error branch.
     */
    private Object invoke(ColumnScope scope, Composer composer, int changed) {
        j7.c_2 onAsk = (j7.c_2) this.callback;
        MutableState answerHolder = (MutableState) this.answerState;
        AppViewModel viewModel = (AppViewModel) this.repository;
        Route route = (FindRoute) this.strings;
        MutableState askingHolder = (MutableState) this.askingState;
        MutableState errorHolder = (MutableState) this.errorState;
        MutableState linkHolder = (MutableState) this.linkState;
        Modifier.Companion modifier = Modifier.Companion;
        Alignment.Horizontal alignStart = g1.c_2.q;
        // Same guard as the kind 1 branch, but with mask 0x11 (bits 0 and 4) compared against 16.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            float topPadding = Dimens.cardInset;
            float gap = Dimens.space12;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, topPadding, gap, 5);
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(gap), alignStart, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = g1.a_2.c(paddedModifier, composer);
            Function0 nodeFactory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, columnPolicy, composer);
            u0.x_2.z(f2.k_2.e, columnLocals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            u0.x_2.z(f2.k_2.d, columnModifier, composer);
            // The answer is read on every pass. A null value means no answer has arrived yet,
            // which moves on to the asking or error branches.
            AskAnswer answer = (AskAnswer) answerHolder.getValue();
            Emphasis tonal = Emphasis.Tonal;
            Object emptySlot = Composer.Companion.getEmpty();
            // Every branch below opens an a0 group with its own key and closes it with p(false).
            // Empty alternatives share key 427362646, so each path leaves the same group nesting.
            if (answer != null) {
                List sources = answer.citations;
                Boolean general = answer.general;
                composer.startReplaceGroup(452777810);
                String text = answer.answer;
                // Citation markers such as [3] are shown as highlighted numbers.
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                // The pattern matches one or more digits inside square brackets, and group 1
                // captures the digits alone.
                f7.j_2 matches = s7.j_2.c(new s7.j_2("\\[(\\d+)]"), text);
                java.util.Iterator matchIterator = matches.iterator();
                int position = 0;
                while (matchIterator.hasNext()) {
                    s7.h_2 match = (s7.h_2) matchIterator.next();
                    // Plain text between the previous marker and this match is appended unstyled.
                    // match.b().e is the index where the match starts.
                    String before = text.substring(position, match.b().e);
                    builder.append(before);
                    // The style pushed here gets amber text on a soft amber background. The
                    // finally block pairs d with c on the same index, even if the append throws.
                    int styleIndex = builder.pushStyle(bridge.ComposeValues.spanStyle(ColorPalette.amberColor, 0L, null, null, null, null, null, 0L, null, null,
                            null, ColorPalette.amberSoftColor, null, null, 63486));
                    try {
                        // The brackets are dropped and the digits are padded with spaces. For "see
                        // [3]." this appends "see ", then the styled " 3 ", and the trailing "."
                        // is added after the loop.
                        builder.append(" " + ((s7.f_2) match.a()).get(1) + " ");
                    } finally {
                        builder.pop(styleIndex);
                    }
                    // match.b().f is the last index inside the match, so adding 1 resumes just
                    // past the closing bracket. In "see [3]." the marker spans indices 4 to 6, so
                    // position becomes 7.
                    position = match.b().f + 1;
                }
                // When the text ends with a marker, position equals the length and nothing more is
                // appended. Text with no markers goes through here whole.
                if (position < text.length()) {
                    String rest = text.substring(position);
                    builder.append(rest);
                }
                QzText.annotatedText(builder.toAnnotatedString(), new QzTextStyle(TypeScaleIds.bodyId, 1.625F, null, 0.0F, 0L, 28), null, null, 0, 0, 0, null,
                        composer, 0, 508);
                // The general-answer note appears only when general is exactly TRUE. A null
                // general is treated the same as false.
                if (k7.j_2.a(general, Boolean.TRUE)) {
                    composer.startReplaceGroup(291703424);
                    QzText.text(Localizer.localize("\u8fd9\u662f\u5e38\u8bc6\u56de\u7b54\uff0c\u4e0d\u51fa\u81ea\u4f60\u7684\u8bb0\u5f55\u3002",
                            "A general answer, not from your notes."),
                            new QzTextStyle(TypeScaleIds.captionId, 1.55F, null, 0.0F, ColorPalette.mutedColor, 12), null, null, 0, 0, 0,
                            null, composer, 0, 508);
                } else {
                    composer.startReplaceGroup(427362646);
                }
                composer.endReplaceGroup();
                // sources must be non-null here; an empty list skips the whole source column.
                if (!sources.isEmpty()) {
                    composer.startReplaceGroup(291709112);
                    MeasurePolicy listPolicy = d0.u_2.a(d0.h_2.b, alignStart, composer, 0);
                    int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                    Modifier listModifier = g1.a_2.c(modifier, composer);
                    Function0 listFactory = f2.k_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(listFactory);
                    } else {
                        composer.useNode();
                    }
                    u0.x_2.z(f2.k_2.f, listPolicy, composer);
                    u0.x_2.z(f2.k_2.e, listLocals, composer);
                    Function2 listSetHash = f2.k_2.g;
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), listHash)) {
                        u0.a_2.l(listHash, composer, listHash, listSetHash);
                    }
                    u0.x_2.z(f2.k_2.d, listModifier, composer);
                    composer.startReplaceGroup(1761620177);
                    for (AskCitation source : (List<AskCitation>) sources) {
                        // Each row keeps one remembered interaction source, created only the first
                        // time its slot is empty.
                        Object remembered = composer.rememberedValue();
                        if (remembered == emptySlot) {
                            remembered = u0.a_2.e(composer);
                        }
                        MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                        Modifier rowBase = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a,
                                ItemMetrics.verticalPadding, 0.0F, 2);
                        // The bitwise | makes all three checks run on every pass, so each call
                        // happens every time regardless of earlier results. The click action is
                        // rebuilt when the view model, the source or the route changed, or when
                        // nothing has been stored yet.
                        boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(source) | composer.changed(route);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == emptySlot) {
                            onClick = new ClickActions(viewModel, source, route, 7);
                            composer.updateRememberedValue(onClick);
                        }
                        // The row itself is pressable and uses the remembered interaction source
                        // and the cached click action.
                        Modifier rowModifier = ButtonComponentsKt.pressable(rowBase, interactionSource, false, null, (j7.a_2) onClick, 14);
                        Alignment.Vertical centerVertically = g1.c_2.o;
                        Arrangement.Horizontal arrangement = d0.h_2.a;
                        MeasurePolicy rowPolicy = d0.d1_2.a(d0.h_2.g(Dimens.itemGap), centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = g1.a_2.c(rowModifier, composer);
                        Function0 rowFactory = f2.k_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = f2.k_2.f;
                        u0.x_2.z(setPolicy, rowPolicy, composer);
                        Function2 setLocals = f2.k_2.e;
                        u0.x_2.z(setLocals, rowLocals, composer);
                        Function2 rowSetHash = f2.k_2.g;
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowHash)) {
                            u0.a_2.l(rowHash, composer, rowHash, rowSetHash);
                        }
                        Function2 setModifier = f2.k_2.d;
                        u0.x_2.z(setModifier, rowMaterialized, composer);
                        // A square badge of badgeSize with a soft amber rounded background,
                        // holding the source's index.
                        Modifier badgeModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.n(modifier,
                                Dimens.badgeSize), ColorPalette.amberSoftColor, h0.c_2.a(Dimens.maxLines));
                        MeasurePolicy badgePolicy = d0.n_2.d(g1.c_2.i, false);
                        int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                        Modifier badgeMaterialized = g1.a_2.c(badgeModifier, composer);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        u0.x_2.z(setPolicy, badgePolicy, composer);
                        u0.x_2.z(setLocals, badgeLocals, composer);
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), badgeHash)) {
                            u0.a_2.l(badgeHash, composer, badgeHash, rowSetHash);
                        }
                        u0.x_2.z(setModifier, badgeMaterialized, composer);
                        String number = String.valueOf(source.n);
                        QzTextStyle numberStyle = new QzTextStyle(TypeScaleIds.captionId, 1.47F, null, 0.0F, ColorPalette.mutedColor, 12);
                        long numberColor = ColorPalette.amberColor;
                        QzText.text(number, numberStyle, null, bridge.ComposeValues.color(numberColor), 0, 0, 0, null, composer, 0, 500);
                        composer.endNode();
                        // The meta line is built from the title and the formatted date. Parts for
                        // which x0 returns true are dropped, and the rest are joined with the
                        // middle-dot separator. For example, a title "Trip" with a dropped date
                        // yields just "Trip".
                        String[] parts = new String[2];
                        parts[0] = source.title;
                        parts[1] = NoteUtilsKt.formatRelativeTime(source.capturedAt);
                        Iterable candidates = v6.l_2.X(parts);
                        ArrayList list = new ArrayList<>();
                        for (Object part : candidates) {
                            if (!s7.l_2.x0((String) part)) {
                                list.add(part);
                            }
                        }
                        String meta = v6.m_2.w0(list, " \u00b7 ", null, null, null, 62);
                        QzTextStyle metaStyle = new QzTextStyle(TypeScaleIds.captionId, 1.55F, null, 0.0F, ColorPalette.mutedColor, 12);
                        // The weight constant is 1.0, so this check always passes.
                        if (!(1.0F > 0.0)) {
                            e0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weight element gives the meta text the row width left after the
                        // badge.
                        QzText.text(meta, metaStyle, new LayoutWeightElement(1.0F, true), null, 1, 0, 0, null, composer, 24576,
                                488);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(427362646);
                }
                composer.endReplaceGroup();
                // The general-knowledge button is shown only when the answer is not marked
                // answered and general is not TRUE. Once an answer comes back general, the button
                // no longer shows.
                if (!answer.found && !k7.j_2.a(general, Boolean.TRUE)) {
                    composer.startReplaceGroup(291748362);
                    String label = Localizer.localize("\u7528\u5e38\u8bc6\u56de\u7b54", "Answer from general knowledge");
                    boolean callbackChanged = composer.changed(onAsk);
                    Object onClick = composer.rememberedValue();
                    if (callbackChanged || onClick == emptySlot) {
                        // This uses AskAction with kind 0, while the retry button below uses kind
                        // 1 with the same callback. It is rebuilt only when onAsk changes or the
                        // slot is empty.
                        onClick = new AskAction(onAsk, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonComponentsKt.qzButton(label, (j7.a_2) onClick, null, tonal, ButtonSize.Sm, false, false, false, false, false, null,
                            null, composer, 27648, 0, 16356);
                } else {
                    composer.startReplaceGroup(427362646);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if ((Boolean) askingHolder.getValue()) {
                composer.startReplaceGroup(291754285);
                ButtonComponentsKt.StatusTag(Localizer.localize("\u6b63\u5728\u95ee\u2026", "Asking\u2026"), null, Tone.Amber, true, composer,
                        3456, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(454554482);
                // The error message is built twice, once per language, from the same error holder
                // value.
                QzText.text(Localizer.localize(Texts.concat("\u6ca1\u95ee\u6210\uff1a", (String) errorHolder.getValue()),
                        "Couldn't ask: " + (String) errorHolder.getValue()),
                        new QzTextStyle(TypeScaleIds.bodyId, 1.625F, null, 0.0F, 0L, 28), null, null, 0, 0, 0, null, composer, 0,
                        508);
                String link = (String) linkHolder.getValue();
                // The link row is optional. Each of the two outcomes opens its own a0 key, and one
                // p(false) closes either.
                if (link == null) {
                    composer.startReplaceGroup(454705172);
                } else {
                    composer.startReplaceGroup(454705173);
                    // The link uses the route's link handler, the same route that the source rows
                    // pass to ClickActions.
                    // (The "link" is the failed ask's error id, from ErrorReporter; ErrorScreen shows it with the page it
                    // happened on, the route's path, as AppViewModel.reportError does.)
                    app.access.PageScreensKt.ErrorScreen(link, route.path(), null, composer, 0);
                }
                composer.endReplaceGroup();
                String label = Localizer.localize("\u518d\u95ee\u4e00\u6b21", "Ask again");
                boolean callbackChanged = composer.changed(onAsk);
                Object onClick = composer.rememberedValue();
                if (callbackChanged || onClick == emptySlot) {
                    onClick = new AskAction(onAsk, 1);
                    composer.updateRememberedValue(onClick);
                }
                ButtonComponentsKt.qzButton(label, (j7.a_2) onClick, null, tonal, ButtonSize.Sm, false, false, false, false, false, null,
                        null, composer, 27648, 0, 16356);
                composer.endReplaceGroup();
            }
            // Closes the outer column started at the top of this method.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
