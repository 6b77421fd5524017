/*
 * Composables of app.ui3.QzComponents that no live file calls (the text input, whose only caller
 * VoiceButtonLambda nothing creates; the labelled slider, whose only caller DelegatingRenderLambda
 * nothing creates; the number field, whose callers nothing creates; the section header, page
 * indicator, dimmed modifier and top rule), moved here
 * verbatim; out of the build.
 */
package app.ui3;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.common.SemanticsBlock;
import app.input.InputDecoration;
import app.progress.LabeledSliderRestart;
import app.select.OptionClick;
import app.store.MappingFunction;
import app.outbox.QueryBlock;
import app.widgets.NumberDecoration;
import app.widgets.ProgressSemantics;
import java.util.List;

/**
 * Holds Compose helpers that share one recomposition scheme: each composable opens a restart
 * group, folds its arguments into a dirty bitmask with three bits per parameter, runs its body
 * only when the skip test fails, and on leaving registers a restart object carrying its arguments.
 * dimmedModifier and qzTopRule only build Modifier chains.
 */
public abstract class QzComponentsUncalled {

    /**
     * In a parameter's 3-bit group a set low bit means the same as last time and the next bit
     * means changed; for value, changed(value) gives 4 when it differs and 2 when not. The
     * defaults mask has one bit per defaultable argument (8 modifier, 0x10 placeholder, 0x800
     * onImeAction), and a set bit makes the body use g1.m_2.a or null for that argument.
     */
    public static final void textInput(String value, j7.c_2 onValueChange, String label, Modifier modifier, String placeholder,
            boolean singleLine, int keyboardType, int imeAction, j7.a_2 onImeAction, o6.a_2 transformation,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        k7.j_2.e("value", value);
        k7.j_2.e("onValueChange", onValueChange);
        composer.startRestartGroup(-1185157156);
        int dirtyBase = (composer.changed(value) ? 4 : 2) | changed;
        int notChanged = 16;
        // onValueChange is compared only when the caller left its group (0x30) empty; a caller
        // that already knows the answer passes those bits in changed and the composer is not asked
        // again. label's group is always added: 256 when it changed, 128 when not.
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composer.changedInstance(onValueChange) ? 32 : 16) : dirtyBase)
                | (composer.changed(label) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 3 in its group (0xc00), which the skip test reads as
            // unchanged, since the default never varies.
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int placeholderDefault = defaults & 0x10;
        String actualPlaceholder;
        if (placeholderDefault != 0) {
            dirty |= 0x6000;
            actualPlaceholder = placeholder;
        } else if ((changed & 0x6000) == 0) {
            actualPlaceholder = placeholder;
            dirty |= composer.changed(placeholder) ? 16384 : 8192;
        } else {
            actualPlaceholder = placeholder;
        }
        // 0x36db0000 fills the five groups from bit 16 to bit 30 with 3, so those parameters never
        // by themselves force the body to run.
        int dirtyAll = dirty | 0x36db0000;
        int onImeDefault = defaults & 0x800;
        int dirtyExtra;
        j7.a_2 onImeArgument;
        if (onImeDefault != 0) {
            dirtyExtra = 54;
            onImeArgument = onImeAction;
        } else {
            onImeArgument = onImeAction;
            // The second dirty word tracks onImeAction: 32 when a different instance was passed,
            // 16 when the same one; a defaulted onImeAction gets 54, whose group reads as
            // unchanged.
            dirtyExtra = 6 | (composer.changedInstance(onImeAction) ? 32 : notChanged);
        }
        int dirtyExtraAll = dirtyExtra | 0x6d80;
        MutableInteractionSource actualInteraction;
        j7.a_2 actualOnIme;
        o6.a_2 actualTransformation;
        // The body runs when bit 0 of dirtyAll is set or any tracked group has its low bit clear,
        // that is, holds a changed value; otherwise the composer may skip to the group end.
        // Example: a changed value puts 4 in bits 1 to 3, leaving bit 1 clear, so the masked word
        // differs from 306783378 and the body runs.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirtyExtraAll & 0x2493) != 9362, dirtyAll & 1)) {
            Modifier companion = g1.m_2.a;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            actualOnIme = null;
            if (placeholderDefault != 0) {
                actualPlaceholder = null;
            }
            if (onImeDefault == 0) {
                actualOnIme = onImeArgument;
            }
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source lives in the slot table: taken from u0.a_2.e only while the
            // slot is empty and reused on each later recomposition, so one source carries the
            // field's interactions throughout.
            actualInteraction = (MutableInteractionSource) (remembered == empty ? u0.a_2.e(composer) : remembered);
            androidx.compose.ui.text.TextStyle textStyle = TextStyle.toComposeStyle(QzComponents.defaultStyle, false, 0, 7);
            SolidColor cursorBrush = n1.j0_2.of(Updater.cursor);
            KeyboardOptions keyboardOptions = i0.w0_2.of(7, 115);
            // The IME handler is rebuilt only when onImeAction's group reads 32 (a new instance)
            // or the slot is empty; a defaulted onImeAction gives 54 & 0x70 = 48, so the
            // remembered ImeActionHandler is kept.
            int onImeChanged = (dirtyExtraAll & 0x70) == 32 ? 1 : 0;
            Object imeHandler = composer.rememberedValue();
            if (onImeChanged != 0 || imeHandler == empty) {
                imeHandler = new ImeActionHandler(0, actualOnIme);
                composer.updateRememberedValue(imeHandler);
            }
            j7.c_2 onAction = (j7.c_2) imeHandler;
            // Every IME action runs the same handler.
            KeyboardActions keyboardActions = new KeyboardActions(onAction, onAction, onAction, onAction, onAction, onAction);
            Modifier fieldModifier = actualModifier.then(companion);
            // The semantics block is keyed on label the same way: (dirtyAll & 0x380) is 256 only
            // when label changed, and only then is a new QueryBlock remembered.
            int labelChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (labelChanged != 0 || semantics == empty) {
                semantics = new QueryBlock(label, 12);
                composer.updateRememberedValue(semantics);
            }
            // The decoration lambda, remembered under key -518912769, wraps InputDecoration with
            // the same interaction source, so field and decoration share one interaction state;
            // dirtyAll & 0xe and dirtyAll & 0x70 hand value's and onValueChange's change bits on
            // to the call.
            i0.l_2.a(value, onValueChange, SemanticsModifierKt.semantics(fieldModifier, false, (j7.c_2) semantics), textStyle, keyboardOptions,
                    keyboardActions, true, 0, 0, null, actualInteraction, cursorBrush,
                    c1.l_2.d(-518912769, new InputDecoration(actualInteraction, value, actualPlaceholder, 4), composer), composer,
                    dirtyAll & 0x70 | (dirtyAll & 0xe | 0x6000000) | 0xc00, 224304);
            // These assignments set what the restart object below captures; the field above was
            // configured before them, so they reach only a recomposition started from the scope.
            actualTransformation = VisualTransformation.Companion.getNone();
            singleLine = true;
            keyboardType = 1;
            imeAction = 7;
        } else {
            // When skipped, the restart object receives the caller's own interactionSource,
            // onImeAction and transformation unchanged.
            composer.skipToGroupEnd();
            actualInteraction = interactionSource;
            actualOnIme = onImeArgument;
            actualTransformation = transformation;
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it, and
        // then no restart is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextInputRestart(value, onValueChange, label, actualModifier, actualPlaceholder, singleLine,
                    keyboardType, imeAction, actualOnIme, actualTransformation, actualInteraction, changed, defaults));
        }
    }

    /**
     * Emits one layout node framed in Updater.border on a rounded shape of Dimens2.radiusSmall,
     * holding the text in Updater.textLabel. Skip example: text unchanged and changed = 0 give
     * dirty 0x32, and 0x32 & 0x13 is 18, so the composer may skip; a changed text gives 0x34,
     * masked 16, and the body runs.
     */
    public static final void sectionHeader(String text, Modifier modifier, Composer composer, int changed) {
        k7.j_2.e("text", text);
        composer.startRestartGroup(-750141435);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | 0x30;
        Modifier actualModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            actualModifier = g1.m_2.a;
            Modifier padded = androidx.compose.foundation.layout.a_2.c(actualModifier, 20, 2);
            float gap = Dimens2.gapBase;
            Modifier boxModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.a(padded, Updater.border, h0.c_2.a(Dimens2.radiusSmall)), 5, 1);
            MeasurePolicy measurePolicy = d0.n_2.d(g1.c_2.i, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(boxModifier, composer);
            Function0 constructor = f2.k_2.b;
            // Node emission keeps a fixed order: start a reusable node, create it when inserting
            // or reuse the existing one, then hand it the measure policy, the composition-local
            // map, the key hash and the materialized modifier; the key-hash call runs only when
            // inserting or when the remembered hash differs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, measurePolicy, composer);
            u0.w_2.y(f2.k_2.e, locals, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.w_2.y(f2.k_2.d, materialized, composer);
            TextStyle style = TextStyle.copy(TextStyles.caption, 0L, 1.5F, null, 0L, 61);
            long color = Updater.textLabel;
            TextKt.text(text, style, null, n1.p_2.box(color), 1, 0, 0, null, composer, dirty & 0xe | 0x6c00, 484);
            // endNode closes the node opened by startReusableNode; each start needs exactly one
            // end or the slot table goes out of step.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderRestart(text, actualModifier, changed, 0));
        }
    }

    /**
     * Lays out a column with merged semantics holding a row (the label, weighted 1, then an
     * optional valueText) above a Canvas bar of height Dimens2.barHeight. A null progress means
     * unknown: fraction stays 0 and a loading indicator precedes the label; the bar and value text
     * turn Updater.accent only when progress is known and fraction reaches 1.
     */
    public static final void labeledSlider(String label, Modifier modifier, Float progress, String valueText,
            Composer composer, int changed, int defaults) {
        k7.j_2.e("label", label);
        composer.startRestartGroup(397083040);
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int progressDefault = defaults & 4;
        int dirtyWithProgress;
        Float actualProgress;
        if (progressDefault != 0) {
            dirtyWithProgress = dirty | 0x180;
            actualProgress = progress;
        } else {
            actualProgress = progress;
            dirtyWithProgress = dirty | (composer.changed(progress) ? 256 : 128);
        }
        // valueText is always compared (2048 changed, 1024 not) and 0x6000 marks the last group
        // unchanged, so the skip test of 0x2493 against 9362 looks at label, modifier, progress
        // and valueText.
        int dirtyAll = dirtyWithProgress | (composer.changed(valueText) ? 2048 : 1024) | 0x6000;
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            Modifier.Companion companion = g1.m_2.a;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            if (progressDefault != 0) {
                actualProgress = null;
            }
            float fraction = 0.0F;
            if (actualProgress != null) {
                fraction = a.a_2.A(actualProgress, 0.0F, 1.0F);
            }
            int complete;
            if (actualProgress != null && fraction >= 1.0F) {
                complete = 1;
            } else {
                complete = 0;
            }
            long barColor = complete != 0 ? Updater.accent : Updater.textPrimary;
            int labelBits = dirtyAll & 0xe;
            // Bitwise | is used, not ||, so composer.changed(fraction) runs on every pass; each
            // changed call takes a slot, and short-circuiting would shift the slots read after it.
            boolean semanticsChanged = labelBits == 4 | (dirtyAll & 0x380) == 256 | composer.changed(fraction);
            Object semantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semanticsChanged || semantics == empty) {
                semantics = new ProgressSemantics(label, actualProgress, fraction);
                composer.updateRememberedValue(semantics);
            }
            Modifier columnModifier = SemanticsModifierKt.semantics(actualModifier, true, (j7.c_2) semantics);
            Arrangement.Horizontal arrangement = d0.h_2.a;
            float sectionGap = Dimens2.gapSection;
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(sectionGap), g1.c_2.q, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = g1.a_2.c(columnModifier, composer);
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = f2.k_2.f;
            u0.w_2.y(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.w_2.y(setLocals, columnLocals, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), columnKeyHash)) {
                u0.a_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.w_2.y(setModifier, columnMaterialized, composer);
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.d(companion, 1.0F);
            Alignment.Vertical centerVertically = g1.c_2.o;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.g(Dimens2.gapRow), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = g1.a_2.c(rowModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.w_2.y(setMeasurePolicy, rowPolicy, composer);
            u0.w_2.y(setLocals, rowLocals, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowKeyHash)) {
                u0.a_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            u0.w_2.y(setModifier, rowMaterialized, composer);
            // The weight has to be positive; with the constant 1.0 this check never throws.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy labelPolicy = RowKt.rowMeasurePolicy(d0.h_2.g(sectionGap), centerVertically, composer, 54);
            int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = g1.a_2.c(weight, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.w_2.y(setMeasurePolicy, labelPolicy, composer);
            u0.w_2.y(setLocals, labelLocals, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), labelKeyHash)) {
                u0.a_2.l(labelKeyHash, composer, labelKeyHash, setKeyHash);
            }
            u0.w_2.y(setModifier, labelMaterialized, composer);
            // Without a known progress a loading indicator is shown in front of the label.
            if (actualProgress == null) {
                // Each branch opens a replace group with its own key, so switching between unknown
                // and known progress replaces the indicator's slots instead of reusing them.
                composer.startReplaceGroup(-1348513199);
                IndicatorComposables.loadingIndicator(null, true, composer, 48);
            } else {
                composer.startReplaceGroup(1129470596);
            }
            composer.endReplaceGroup();
            TextKt.text(label, TextStyle.copy(TextStyles.body, 0L, 1.5F, null, Updater.textLabel, 29), null, null, 0, 0, 0,
                    null, composer, labelBits, 508);
            composer.endNode();
            if (valueText != null) {
                composer.startReplaceGroup(-127244095);
                // dirtyAll >> 9 & 0xe moves valueText's group (bits 10 to 12) down to bits 1 to 3,
                // the first-parameter position of this call; a changed valueText, 2048, becomes 4.
                IndicatorComposables.valueText(valueText, null, complete != 0 ? Updater.accent : Updater.textSecondary,
                        composer, dirtyAll >> 9 & 0xe, 2);
            } else {
                composer.startReplaceGroup(333945832);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier barModifier = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.a_2.d(companion, 1.0F), Dimens2.barHeight);
            // Both changed calls run every time for the same slot reason; the ProgressBarDraw is
            // rebuilt only when the fraction or bar colour differs.
            boolean drawChanged = composer.changed(fraction) | composer.changed(barColor);
            Object draw = composer.rememberedValue();
            if (drawChanged || draw == empty) {
                draw = new ProgressBarDraw(fraction, barColor);
                composer.updateRememberedValue(draw);
            }
            CanvasKt.Canvas(barModifier, (j7.c_2) draw, composer, 6);
            // This endNode closes the column opened first; the two before it closed the label row
            // and the outer row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets the caller's changed and defaults, not the computed dirty,
            // so a restart repeats the same defaulting.
            scope.updateScope(new LabeledSliderRestart(label, actualModifier, actualProgress, valueText, changed, defaults));
        }
    }

    /**
     * Stacks lines bars in a column with Dimens2.gapItems between them, each 11.2 high in
     * Updater.placeholder on a Dimens2.radiusBar shape; lines of zero or less emits no bars. Only
     * label is compared by the composer, and 0xc00 marks the modifier group unchanged.
     */
    public static final void pageIndicator(int lines, int changed, Modifier modifier, String label, Composer composer) {
        composer.startRestartGroup(-1230481678);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | 0xc00;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier filled = androidx.compose.foundation.layout.a_2.d(modifier, 1.0F);
            int labelChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (labelChanged != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new QueryBlock(label, 10);
                composer.updateRememberedValue(semantics);
            }
            Modifier columnModifier = SemanticsModifierKt.semantics(filled, false, (j7.c_2) semantics);
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens2.gapItems), g1.c_2.q, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(columnModifier, composer);
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, columnPolicy, composer);
            u0.w_2.y(f2.k_2.e, locals, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.w_2.y(f2.k_2.d, materialized, composer);
            RoundedCornerShape barShape = h0.c_2.a(Dimens2.radiusBar);
            composer.startReplaceGroup(1205521894);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1147824361);
            // Example: lines = 3 gives widths 1, 1 and 0.64; lines = 1 gives one full-width bar,
            // since the shorter last bar needs lines > 1.
            for (int index = 0; index < lines; index++) {
                // The last of several bars is drawn shorter.
                float widthFraction = index == lines - 1 && lines > 1 ? 0.64F : 1.0F;
                d0.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.a_2.d(g1.m_2.a, widthFraction), (float) 11.2),
                        Updater.placeholder, barShape), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Bit 0 is set on changed (changed | 1), the same bit the skip test reads through
            // dirty & 1, before the value goes through u0.w_2.A.
            scope.updateScope((c, f) -> { pageIndicator(lines, u0.w_2.A(changed | 1), modifier, label, c); return Unit.INSTANCE; });
        }
    }

    /**
     * Builds a field frame from the interaction state: an alpha layer (0.4 when disabled, else 1),
     * a ring layer, an Updater.inputBackground layer and an edge whose colour animates between
     * Updater.border and Updater.borderActive as the focused state changes.
     */
    public static final Modifier dimmedModifier(MutableInteractionSource interactionSource, boolean disabled, Composer composer) {
        State focused = l5.t_2.o(interactionSource, composer, 0);
        float radius = Dimens2.radiusMedium;
        RoundedCornerShape shape = h0.c_2.a(radius);
        State borderState = QzEffects.animateColor(0, 2,
                ((Boolean) focused.getValue()).booleanValue() ? Updater.borderActive : Updater.border, composer);
        float alpha = disabled ? 0.4F : 1.0F;
        Modifier ring = g1.m_2.a;
        Modifier faded = s4.u_2.H(ring, alpha);
        float ringWidth;
        // A focused field gets an outer ring around its border.
        if ((Boolean) focused.getValue()) {
            long ringColor = Updater.ringColor;
            // ringWidth is 3 in both branches, so what a_2.l receives never depends on focus; only
            // whether the ring layer is coloured does. The ring's corner radius is radiusMedium +
            // 3, so its corners follow the inner shape at that distance.
            ringWidth = 3;
            ring = androidx.compose.foundation.a_2.a(ring, ringColor, h0.c_2.a(radius + ringWidth));
        } else {
            ringWidth = 3;
        }
        // The chain runs faded, then the ring with its 3-unit argument, then
        // Updater.inputBackground and last the animated edge colour, both on the inner shape;
        // reordering changes which layer sits inside which.
        return androidx.compose.foundation.a_2.a(androidx.compose.foundation.a_2.a(faded.then(androidx.compose.foundation.layout.a_2.l(ring, ringWidth)),
                Updater.inputBackground, shape), n1.p_2.unbox(borderState.getValue()), shape);
    }

    /**
     * Adds a TopRuleDraw in Updater.divider, with its two flags true and false, to the given
     * modifier through androidx.compose.ui.draw.a_2.a.
     */
    public static Modifier qzTopRule(Modifier modifier) {
        long color = Updater.divider;
        k7.j_2.e("$this$qzTopRule", modifier);
        return androidx.compose.ui.draw.a_2.a(modifier, new TopRuleDraw(color, true, false));
    }
}
