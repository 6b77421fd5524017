/*
 * The kinds of app.ui.ComposeContentLambda2 that no file in the knot creates (2 to 5; kind 5 only the
 * moved branch 6 of app.ui.SettingsContent creates), moved here verbatim; kinds 0, 1 and the default
 * (6) stay in ComposeContentLambda2.java. Out of the build (README).
 */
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

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.content.Context;

import app.notes.reorganize.Localizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config2.SessionConfig;
import app.config2.SessionSummary;

import app.capture.OutboxItem;

import app.update.UpdateState;

import app.ui2.LinkOpener;
import app.ui2.OutboxAction;
import app.ui2.ShowDialogAction;

import app.ui3.ButtonComponentsKt;
import app.ui3.ButtonKind;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.QzTextStyle;
import app.ui3.Spacing;
import app.ui3.TextKt;
import app.ui3.TypeScaleIds;

import app.chat.AppViewModel;
import app.chat.FindRoute;
import app.chat.NoteUtilsKt;
import app.chat.OrderComparator;

import xyz.obvinex.sayit.SayItApp;

import app.access.ErrorViewsKt;

/**
 * The variant decides how first to fourth are cast. For example, fourth is the query in variant 0,
 * the app in variant 1, UpdateState in variant 3 and the error id in the default branch.
 */
public final class ComposeContentLambda2AppRoles implements j7.f_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Takes the four captured values in field order, plus the variant that selects the branch in
     * e.
     */
    public ComposeContentLambda2AppRoles(Object first, Object second, Object third, Object fourth, int variant) {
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
    public ComposeContentLambda2AppRoles(String fourth, Object first, Object second, Object third, int variant) {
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
            case 2:
                {
                    String text = (String) this.fourth;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.first;
                    SayItApp sayItApp = (SayItApp) this.second;
                    MutableState state = (MutableState) this.third;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        TextKt.StyledText(text, new QzTextStyle(TypeScaleIds.body, 1.47F, null, 0.0F, 0L, 28), null,
                                null, 0, 0, 0, null, composer, 0, 508);
                        String deleteLabel = Localizer.localized("删掉", "Delete");
                        // The text is checked with composer.f and the two objects with composer.h.
                        // state is not checked, so a new state alone does not cause the action to
                        // be rebuilt.
                        boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(sayItApp) | composer.changed(text);
                        Object deleteAction = composer.rememberedValue();
                        if (changed || deleteAction == empty) {
                            deleteAction = new RemoveAction(coroutineScope, sayItApp, text, state, 2);
                            composer.updateRememberedValue(deleteAction);
                        }
                        ButtonComponentsKt.Button(deleteLabel, (j7.a_2) deleteAction, null, ButtonKind.Danger, false,
                                false, composer, 3072, 116);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 3 draws the version line, an update button when an update is waiting, and a
            // clickable terms link. fourth holds the UpdateState.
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
            case 5:
                {
                    String title = (String) this.fourth;
                    String body = (String) this.first;
                    j7.e_2 onSecond = (j7.e_2) this.second;
                    j7.f_2 onThird = (j7.f_2) this.third;
                    Composer composer = (Composer) obj2;
                    Modifier boxModifier = androidx.compose.foundation.layout.a_2.h(
                            g1.a_2.a(d0.b_2.l(d0.b_2.m(modifier)), new d0.q1_2(0)), Dimens.overlayInset);
                    MeasurePolicy measurePolicy = d0.n_2.d(g1.c_2.e, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = g1.a_2.c(boxModifier, composer);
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
                    ButtonComponentsKt.ListItemContent(title, body, null, onSecond, onThird, composer, 0);
                    composer.endNode();
                    return unit;
                }
            // Every variant value other than 0 to 5 lands here. first is the interaction source,
            // second the context, third the details and fourth the error id.
        }
    }
}
