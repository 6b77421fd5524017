/*
 * Draws the token management part of settings; the constructor chooses a form with a name field
 * and Create button, a list with a caption and one card per token, or the row inside each card.
 * The list makes a row instance for each (first, second) pair. While a separate name holder has a
 * value, it also makes a form instance. Each instance is wrapped by rememberKeyed with a fixed key
 * so it survives redraws. All three share scope, app and view model and hand the work to
 * TokenAction handlers.
 */
package app.ui2;

import androidx.compose.foundation.layout.SizeKt;

import actions.TokenAction;

import app.chat.AppViewModel;
import app.compose2.CardComponents;
import app.compose2.FactScope;
import app.compose2.FlowScope;
import androidx.compose.foundation.layout.Arrangement;
import app.compose2.Padding;
import app.compose2.ThemeSpacing;
import app.notes.reorganize.Localizer;
import app.sayit.jobs.Markup;
import app.sayit.jobs.StateSetter;
import app.ui3.ButtonComponentsKt;
import app.ui3.ComposeSections;
import app.ui3.Dimens;
import app.ui3.Emphasis;
import app.ui3.QzTextStyle;
import app.ui3.TextKt;
import app.ui3.TypeScaleIds;

import checks.Intrinsics;

import collections.EmptyList;

import compose.util.ComposeUtils;

import core.Pair;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import functions.Action;
import functions.Clock;
import kotlin.jvm.functions.Function3;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import ui.ModifierCompanion;
import ui.ShapeDefaults;
import androidx.compose.ui.Alignment;

import xyz.obvinex.sayit.SayItApp;

/**
 * Mode 0 is the form that creates a token, mode 1 lists the tokens, mode 2 is a single token row.
 */
public final class TokenManagerContent implements Function3 {
    /**
     * Set only by the constructors: 0 for the form, 1 for the list, 2 for a row. Mode 2 is reached
     * through the default branch.
     */
    public final int mode;
    /**
     * Its type depends on the mode. It is a state holder in modes 0 and 1, and the displayed text
     * of the token in mode 2.
     */
    public final Object label;
    public final CoroutineScope scope;
    public final SayItApp app;
    /**
     * Also mode dependent: a state holder in modes 0 and 1, and the first string of the token pair
     * in mode 2.
     */
    public final Object name;
    public final AppViewModel viewModel;
    /**
     * In mode 0 it holds the name being typed. In mode 1 it holds the newly created token. In mode
     * 2 it is the token list that Revoke receives.
     */
    public final MutableState tokenState;

    /**
     * Row constructor: category becomes the text shown and label13 the other string of the pair.
     * Both strings and the list holder go to the Revoke handler.
     */
    public TokenManagerContent(String category, String label13, MutableState filterStates, AppViewModel viewModel, CoroutineScope scope7, SayItApp app111) {
        mode = 2;
        this.label = category;
        this.scope = scope7;
        this.app = app111;
        this.name = label13;
        this.viewModel = viewModel;
        this.tokenState = filterStates;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object empty = ComposerKt.EMPTY;
        kotlin.Unit unit = Unit.INSTANCE;
        Object name = this.name;
        Object label = this.label;
        switch (mode) {
            case 0: {
                MutableState mutableState2 = (MutableState) label;
                MutableState mutableState22 = (MutableState) name;
                // The form is drawn inside a flow row. A null receiver throws at the check below,
                // before anything is drawn.
                FlowScope qzComposerEx33 = (FlowScope) obj;
                Composer qzComposerEx34 = (Composer) obj2;
                int intValue56 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$FlowRow", qzComposerEx33);
                if (qzComposerEx34.shouldExecute((intValue56 & 17) != 16, intValue56 & 1)) {
                    MutableState tokenState = this.tokenState;
                    // checkNotNull throws if the name holder is empty. The list draws the form
                    // only after finding a value in that same holder.
                    String str11 = (String) tokenState.getValue();
                    Intrinsics.checkNotNull(str11);
                    Object O26 = qzComposerEx34.rememberedValue();
                    // The setter is created once for this slot and reused on every later pass; no
                    // changed() test is made here.
                    if (O26 == empty) {
                        O26 = new StateSetter(tokenState, 8);
                        qzComposerEx34.updateRememberedValue(O26);
                    }
                    ButtonComponentsKt.TextField(str11, (Action) O26, Localizer.localized("给谁用（名字）", "Who it's for"), SizeKt.widthIn(ModifierCompanion.INSTANCE, 160, 0.0f, 2), "Obsidian", null, false, false, 0, 0, null, null, null, qzComposerEx34, 27696, 65504);
                    String localized4 = Localizer.localized("生成", "Create");
                    CoroutineScope coroutineScope4 = this.scope;
                    boolean h9 = qzComposerEx34.changedInstance(coroutineScope4);
                    SayItApp sayItApp4 = this.app;
                    boolean h10 = h9 | qzComposerEx34.changedInstance(sayItApp4);
                    AppViewModel appViewModel4 = this.viewModel;
                    boolean h11 = h10 | qzComposerEx34.changedInstance(appViewModel4);
                    Object O27 = qzComposerEx34.rememberedValue();
                    // Create's handler captures the typed name holder and both of the other
                    // holders. It is rebuilt only when scope, app or view model change, because
                    // the holders are not compared.
                    if (h11 || O27 == empty) {
                        TokenAction tokenAction = new TokenAction(coroutineScope4, tokenState, sayItApp4, mutableState2, mutableState22, appViewModel4, 2);
                        qzComposerEx34.updateRememberedValue(tokenAction);
                        O27 = tokenAction;
                    }
                    ButtonComponentsKt.Button(localized4, (Clock) O27, null, null, false, false, qzComposerEx34, 0, 124);
                } else {
                    qzComposerEx34.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // label holds the list of token pairs, and name holds the value that makes the
                // form card appear.
                MutableState mutableState24 = (MutableState) label;
                MutableState mutableState25 = (MutableState) name;
                FactScope qzComposerEx37 = (FactScope) obj;
                Composer qzComposerEx38 = (Composer) obj2;
                int intValue58 = ((Integer) obj3).intValue();
                Alignment.Vertical shapeSpec4 = ShapeDefaults.shape;
                Intrinsics.checkNotNullParameter("$this$QzFact", qzComposerEx37);
                if (qzComposerEx38.shouldExecute((intValue58 & 17) != 16, intValue58 & 1)) {
                    MutableState tokenState = this.tokenState;
                    String caption;
                    // Caption priority: a newly created token is shown in full. Otherwise a list
                    // with at least one pair reads Read only, and an empty or null list reads
                    // None.
                    if ((String) tokenState.getValue() != null) {
                        caption = Localizer.localized(Markup.join("新令牌只显示这一次：", (String) tokenState.getValue()), "New token, shown only once: " + (String) tokenState.getValue());
                    } else {
                        Collection list4 = (List) mutableState24.getValue();
                        caption = list4 != null && !list4.isEmpty() ? Localizer.localized("只能读，不能改", "Read only") : Localizer.localized("没有", "None");
                    }
                    ComposeSections.drawCaption(caption, null, false, qzComposerEx38, 0, 6);
                    qzComposerEx38.startReplaceGroup(-1617825331);
                    List list5 = (List) mutableState24.getValue();
                    // A null list is treated as empty, so no cards are drawn and only the caption
                    // appears.
                    Iterator iterator = (list5 == null ? EmptyList.INSTANCE : list5).iterator();
                    CoroutineScope coroutineScope3;
                    SayItApp sayItApp3;
                    AppViewModel appViewModel3;
                    // Scope, app and view model are loaded before the hasNext test. This sets the
                    // three locals even for an empty list, which matters because the form card
                    // after the loop needs them.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        coroutineScope3 = this.scope;
                        sayItApp3 = this.app;
                        appViewModel3 = this.viewModel;
                        if (!hasNext) {
                            break;
                        }
                        Pair pair4 = (Pair) iterator.next();
                        String str14 = (String) pair4.first;
                        String str15 = (String) pair4.second;
                        Arrangement.Horizontal t7 = ThemeSpacing.horizontal;
                        Padding spacing = ThemeSpacing.spacedBy(Dimens.space12);
                        // Each pair becomes a row. The second string is shown, and the first
                        // string goes to the Revoke handler with it.
                        TokenManagerContent composableLambda15 = new TokenManagerContent(str15, str14, mutableState24, appViewModel3, coroutineScope3, sayItApp3);
                        // rememberKeyed binds the row lambda to a fixed key in this composer so it
                        // is kept across passes. Every card uses the shared shape and space12
                        // spacing.
                        CardComponents.card(null, spacing, null, shapeSpec4, 0, 0, ComposeUtils.rememberKeyed(-11886012, composableLambda15, qzComposerEx38), qzComposerEx38, 1575936, 53);
                    }
                    qzComposerEx38.endReplaceGroup();
                    // The form card appears only while the name holder has a value. The empty else
                    // group keeps the group structure the same on both paths, and the single
                    // end(false) closes whichever group was opened.
                    if ((String) mutableState25.getValue() != null) {
                        qzComposerEx38.startReplaceGroup(-1617807916);
                        Arrangement.Horizontal t8 = ThemeSpacing.horizontal;
                        // The holders change roles in the form. This list's name holder becomes
                        // the form's text holder, the new-token holder becomes its label, and the
                        // token list becomes its name.
                        CardComponents.card(null, ThemeSpacing.spacedBy(Dimens.space8), null, shapeSpec4, 0, 0, ComposeUtils.rememberKeyed(447263973, new TokenManagerContent(coroutineScope3, sayItApp3, appViewModel3, mutableState25, tokenState, mutableState24), qzComposerEx38), qzComposerEx38, 1575936, 53);
                    } else {
                        qzComposerEx38.startReplaceGroup(1357248157);
                    }
                    qzComposerEx38.endReplaceGroup();
                    return unit;
                }
                qzComposerEx38.skipToGroupEnd();
                return unit;
            }
            default: {
                // In this mode label is the text shown and name is the other string of the pair;
                // both are plain strings.
                String str10 = (String) label;
                String str11 = (String) name;
                FlowScope qzComposerEx35 = (FlowScope) obj;
                Composer qzComposerEx36 = (Composer) obj2;
                int intValue57 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$FlowRow", qzComposerEx35);
                if (qzComposerEx36.shouldExecute((intValue57 & 17) != 16, intValue57 & 1)) {
                    TextKt.StyledText(str10, new QzTextStyle(TypeScaleIds.bodyId, 1.47f, null, 0.0f, 0L, 28), null, null, 0, 0, 0, null, qzComposerEx36, 0, 508);
                    String localized6 = Localizer.localized("作废", "Revoke");
                    CoroutineScope coroutineScope6 = this.scope;
                    boolean h14 = qzComposerEx36.changedInstance(coroutineScope6);
                    SayItApp sayItApp6 = this.app;
                    boolean h15 = h14 | qzComposerEx36.changedInstance(sayItApp6) | qzComposerEx36.changed(str11);
                    AppViewModel appViewModel6 = this.viewModel;
                    // The cached Revoke handler is replaced when scope, app, view model or either
                    // string changes. A card reused for a different token therefore always gets a
                    // handler for that token.
                    boolean f11 = h15 | qzComposerEx36.changedInstance(appViewModel6) | qzComposerEx36.changed(str10);
                    Object O29 = qzComposerEx36.rememberedValue();
                    if (f11 || O29 == empty) {
                        // This TokenAction overload takes both strings, the token list holder, the
                        // view model, the scope and the app.
                        TokenAction tokenAction = new TokenAction(str11, str10, tokenState, appViewModel6, coroutineScope6, sayItApp6);
                        qzComposerEx36.updateRememberedValue(tokenAction);
                        O29 = tokenAction;
                    }
                    ButtonComponentsKt.Button(localized6, (Clock) O29, null, Emphasis.Danger, false, false, qzComposerEx36, 3072, 116);
                } else {
                    qzComposerEx36.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * List constructor: the new-token holder comes first, the token list holder second, and the
     * name holder last.
     */
    public TokenManagerContent(MutableState mutableState2, MutableState mutableState22, CoroutineScope coroutineScope, SayItApp sayItApp, AppViewModel appViewModel, MutableState mutableState23) {
        this.mode = 1;
        this.tokenState = mutableState2;
        this.label = mutableState22;
        this.scope = coroutineScope;
        this.app = sayItApp;
        this.viewModel = appViewModel;
        this.name = mutableState23;
    }

    /**
     * Form constructor. It has the same number of parameters as the list constructor; only the
     * parameter order separates the two.
     */
    public TokenManagerContent(CoroutineScope coroutineScope, SayItApp sayItApp, AppViewModel appViewModel, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.app = sayItApp;
        this.viewModel = appViewModel;
        this.tokenState = mutableState2;
        this.label = mutableState22;
        this.name = mutableState23;
    }
}
