/*
 * The kinds of app.ui.ComposeContentLambda2 that no file in the knot creates (2 and 5; kind 5 only the
 * moved branch 6 of app.ui.SettingsContent creates), moved here verbatim; kinds 0, 1, 3, 4 (app/settings/SettingsRows.kt) and the default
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
        return unit;
    }
}
