/*
 * Builds three Compose controls by driving the Composer directly: a single-choice row of option
 * chips, a labeled switch with an animated thumb and track, and a text field for a TextFieldValue
 * decorated by NumberDecoration. Each control opens a restart group and merges the caller's change
 * bits with its own equality checks into a dirty mask. It then either emits its layout nodes or
 * skips to the group end. Last, it registers a restart object that can call the same function
 * again with the same arguments. Remembered slots hold the per-call objects, such as semantics
 * blocks, click handlers and interaction sources; they are rebuilt only when the inputs they
 * capture are reported changed. Colors and sizes come from the shared Updater, Dimens2, Dimens3
 * and ControlSizes values.
 */
package app.ui3;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.internal.FloatCompanionObject;
import androidx.compose.foundation.layout.RowKt;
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

import app.select.OptionClick;
import app.outbox.QueryBlock;
import app.widgets.NumberDecoration;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.List;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class QzComponents {

    /**
     * Shared body text style with line-height factor 1.5; numberField builds its own copy with
     * 1.65 instead of reusing this one.
     */
    public static final TextStyle defaultStyle = new TextStyle(Dimens3.body, 1.5F, null, 0.0F, Updater.textPrimary, 28);

    /**
     * Emits one framed row marked as a selectable group, with one chip per LabelPair in options.
     * The chip whose value equals selected is drawn highlighted, and tapping any chip hands that
     * option to onChange through an OptionClick. The options list must hold LabelPair elements,
     * because the loop casts each one.
     */
    public static final void selectionList(List options, Object selected, j7.c_2 onChange, String label,
            Modifier modifier, Composer composer, int changed) {
        k7.j_2.e("onChange", onChange);
        composer.startRestartGroup(-854060985);
        int dirty;
        if ((changed & 6) == 0) {
            // Each parameter owns three bits of the change mask, starting at bit 1. When the
            // caller reports options as uncertain (bits 1–2 clear), it is compared here: 4 means
            // different and 2 means unchanged.
            dirty = (composer.changedInstance(options) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The caller's 0x40 bit picks the comparison for selected: equality through changed()
            // when the bit is clear, identity through changedInstance() when it is set.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onChange) ? 256 : 128;
        }
        // OR-ing 0x36000 sets the low bit of the two highest slots, so they always read as
        // unchanged. Only options, selected, onChange and label can make the body run again.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changed(label) ? 2048 : 1024) : dirty) | 0x36000;
        Modifier actualModifier;
        // Mask 0x12493 keeps bit 0 (the forced flag) and the low bit of each of the five slots.
        // The body is skipped only when the result equals 0x12492, meaning every slot reports
        // unchanged and recomposition is not forced.
        if (composer.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            RoundedCornerShape shape = h0.c_2.a(Dimens2.radiusMedium);
            long background = Updater.surface;
            Modifier.Companion companion = g1.m_2.a;
            Modifier framed = androidx.compose.foundation.a_2.a(androidx.compose.foundation.a_2.a(companion, background, shape), Updater.divider, shape);
            float innerGap = Dimens2.gapInner;
            Modifier padded = androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(androidx.compose.foundation.layout.a_2.l(framed, innerGap));
            // Label slot bits 10–12 equal 2048 only when the label was reported different. Only
            // then is the remembered semantics block rebuilt; otherwise it is built only on first
            // composition, when the slot is empty.
            int labelChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (labelChanged != 0 || semantics == empty) {
                semantics = new QueryBlock(label, 5);
                composer.updateRememberedValue(semantics);
            }
            Modifier rowModifier = SemanticsModifierKt.semantics(padded, false, (j7.c_2) semantics);
            // Children are spaced by the inner gap and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.g(innerGap), g1.c_2.o, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.c(rowModifier, composer);
            Function0 constructor = f2.k_2.b;
            // Standard layout-node emission: a new node is created while inserting, and an
            // existing one is reused on recomposition. Measure policy, locals, key hash and
            // modifier are then written in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, rowPolicy, composer);
            u0.w_2.y(f2.k_2.e, locals, composer);
            Function2 setKeyHash = f2.k_2.g;
            // The key hash is written only when inserting or when the remembered hash differs,
            // which avoids a redundant update on every pass.
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.w_2.y(f2.k_2.d, materialized, composer);
            // Wraps the whole loop in one replace group so the varying number of chips stays
            // inside a single slot range.
            composer.startReplaceGroup(-274344520);
            for (LabelPair option : (List<LabelPair>) options) {
                // Equality is checked on the option's value, so a null value in any option would
                // throw here, while a null selected simply matches nothing.
                boolean isSelected = option.value.equals(selected);
                // The interaction source is remembered by position in the loop with no key, so it
                // stays with the chip's index rather than with a particular option if the list is
                // reordered.
                Object source = composer.rememberedValue();
                if (source == empty) {
                    source = u0.a_2.e(composer);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) source;
                State backgroundState = QzEffects.animateColor(0, 2, isSelected ? Updater.selected : n1.p_2.f, composer);
                boolean highlighted;
                // The empty group in the selected branch keeps the group structure balanced
                // against the other branch. This way, switching a chip between selected and
                // unselected does not misalign the remembered slots that follow.
                if (isSelected) {
                    composer.startReplaceGroup(85468518);
                    composer.endReplaceGroup();
                    highlighted = true;
                } else {
                    composer.startReplaceGroup(-274336120);
                    // An unselected chip reads a boolean state from its interaction source, so
                    // text color reacts to interaction even when the chip is not selected.
                    highlighted = (Boolean) m7.a_2.V(interactionSource, composer, 6).getValue();
                    composer.endReplaceGroup();
                }
                State textColorState = QzEffects.animateColor(0, 2,
                        highlighted ? Updater.textPrimary : Updater.textSecondary, composer);
                float rowHeight = ControlSizes.rowHeight;
                float itemGap = Dimens2.gapInner;
                float borderWidth = 2;
                // The second size is the row height minus twice the inner gap minus 2. For
                // example, a row height of 48 with a gap of 4 gives 48 − 8 − 2 = 38.
                Modifier sized = s4.u_2.H(androidx.compose.foundation.layout.a_2.b(companion, rowHeight,
                        rowHeight - itemGap * borderWidth - borderWidth), 1.0F);
                long itemBackground = n1.p_2.unbox(backgroundState.getValue());
                float radius = Dimens2.radiusSmall;
                Modifier ringed = QzEffects.focusRing(androidx.compose.foundation.a_2.a(sized, itemBackground,
                        h0.c_2.a(radius)), interactionSource, h0.c_2.a(radius), 4);
                Role role = n2.g_2.of(4);
                // The non-short-circuit | makes changedInstance(option) run every pass even when
                // onChange already changed. This keeps the composer's comparison slots consumed in
                // the same order each time.
                boolean clickChanged = (dirtyAll & 0x380) == 256 | composer.changedInstance(option);
                Object click = composer.rememberedValue();
                // The click handler captures both onChange and this option. It is rebuilt when
                // either changes, so a tap never reports a stale option or callback.
                if (clickChanged || click == empty) {
                    click = new OptionClick(20, onChange, option);
                    composer.updateRememberedValue(click);
                }
                Modifier itemModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.selection.a_2.a(ringed, isSelected, interactionSource, role,
                                (j7.a_2) click), (float) 12.8, 5);
                MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.i, false);
                int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = g1.a_2.c(itemModifier, composer);
                Function0 itemConstructor = f2.k_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                u0.w_2.y(f2.k_2.f, boxPolicy, composer);
                u0.w_2.y(f2.k_2.e, itemLocals, composer);
                Function2 itemSetKeyHash = f2.k_2.g;
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), itemKeyHash)) {
                    u0.a_2.l(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                }
                u0.w_2.y(f2.k_2.d, itemMaterialized, composer);
                String optionLabel = option.label;
                TextStyle style = TextStyle.copy(TextStyles.chip, Dimens3.chipSize, 0.0F, null, 0L, 62);
                long textColor = n1.p_2.unbox(textColorState.getValue());
                // The label text takes its color from the animated state, so color changes fade
                // instead of jumping.
                TextKt.text(optionLabel, style, null, n1.p_2.box(textColor), 1, 0, 0, null, composer, 24576, 484);
                // Closes this chip's box node; the row node and the loop group are closed
                // afterwards, in reverse order of opening.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            actualModifier = companion;
        } else {
            // When skipped, the previous output stays in place and the caller's modifier is kept
            // for the restart object.
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        // endRestartGroup returns null when no state was read inside the group. In that case no
        // restart object is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionListRestart(options, selected, onChange, label, actualModifier, changed));
        }
    }

    /**
     * Emits a toggleable row with an optional text label, a canvas-drawn switch and optional
     * on/off caption text. The defaults bits select which optional parameters were left out: 8 for
     * label, 0x10 for description and 0x40 for enabled. An omitted label or description becomes
     * null, and an omitted enabled becomes true.
     */
    public static final void toggleSwitch(boolean checked, j7.c_2 onChange, Modifier modifier, String label,
            String description, u6.Pair stateLabels, boolean enabled, MutableInteractionSource interactionSource, Composer composer,
            int changed, int defaults) {
        k7.j_2.e("onChange", onChange);
        composer.startRestartGroup(-947583131);
        // checked and onChange are always compared here, whatever the caller reported for them.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16);
        int dirtyWithModifier = dirty | 0x180;
        int labelDefault = defaults & 8;
        int dirtyWithLabel;
        String actualLabel;
        if (labelDefault != 0) {
            // 0xd80 marks both the modifier and the label slot as unchanged, because a defaulted
            // label cannot differ between calls.
            dirtyWithLabel = dirty | 0xd80;
            actualLabel = label;
        } else {
            actualLabel = label;
            dirtyWithLabel = dirtyWithModifier | (composer.changed(label) ? 2048 : 1024);
        }
        int descriptionDefault = defaults & 0x10;
        int dirtyWithDescription;
        String actualDescription;
        if (descriptionDefault != 0) {
            dirtyWithDescription = dirtyWithLabel | 0x6000;
            actualDescription = description;
        } else {
            actualDescription = description;
            dirtyWithDescription = dirtyWithLabel | (composer.changed(description) ? 16384 : 8192);
        }
        int enabledDefault = defaults & 0x40;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirtyWithDescription | 0x180000;
        } else {
            dirtyWithEnabled = dirtyWithDescription | (composer.changed(enabled) ? 1048576 : 524288);
        }
        int dirtyAll = dirtyWithEnabled | 0x6c00000;
        Modifier actualModifier;
        MutableInteractionSource actualInteraction;
        // The body is skipped only when the masked dirty value equals 38347922, meaning every
        // tracked slot reads unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirtyAll & 0x2492493) != 38347922, dirtyAll & 1)) {
            String none = null;
            if (labelDefault != 0) {
                actualLabel = null;
            }
            actualDescription = descriptionDefault == 0 ? actualDescription : none;
            if (enabledDefault != 0) {
                enabled = true;
            }
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source is created once and then reused from the slot. The caller's
            // interactionSource argument is only carried forward on the skip path.
            actualInteraction = (MutableInteractionSource) (remembered == empty ? u0.a_2.e(composer) : remembered);
            float fullAlpha = 1.0F;
            // The thumb animates toward 0 when checked and toward 1 when unchecked, over a 150 ms
            // tween with the standard easing.
            float target = checked ? 0.0F : 1.0F;
            FiniteAnimationSpec spec = AnimationSpecKt.tween(150, 0, Easings.standard);
            if (spec == null) {
                composer.startReplaceGroup(1144108831);
                boolean thresholdChanged = composer.changed(0.01F);
                Object springSpec = composer.rememberedValue();
                if (thresholdChanged || springSpec == empty) {
                    springSpec = AnimationSpecKt.spring(1.0F, 1500.0F, 0.01F);
                    composer.updateRememberedValue(springSpec);
                }
                spec = (SpringSpec) springSpec;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1144218757);
                composer.endReplaceGroup();
            }
            // A visibility threshold of 0.01 lets the animation settle once it is within that
            // distance of the target.
            State thumbState = AnimateAsStateKt.animateValueAsState(target, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), spec, 0.01F, "qz-switch", null, composer, 0, 32);
            // Track color depends only on the interaction source's state, switching between the
            // active border color and the normal track color; checked does not affect it.
            State trackState = QzEffects.animateColor(0, 2,
                    ((Boolean) m7.a_2.V(actualInteraction, composer, 6).getValue()).booleanValue()
                            ? Updater.borderActive : Updater.switchTrack, composer);
            float switchSize = ControlSizes.switchSize;
            Modifier.Companion companion = g1.m_2.a;
            // The same interaction source is shared by the toggle, the focus ring and the track
            // color, so all three react to one interaction. The value passed is 0.4 when disabled
            // and 1.0 when enabled.
            Modifier toggleModifier = androidx.compose.foundation.selection.a_2.b(s4.u_2.H(
                    androidx.compose.foundation.layout.a_2.c(companion, 0.0F, 1), !enabled ? 0.4F : fullAlpha), checked,
                    actualInteraction, enabled, n2.g_2.of(2), onChange);
            Modifier semanticsModifier;
            // Without a visible label the description becomes the accessibility text.
            if (actualLabel == null && actualDescription != null) {
                composer.startReplaceGroup(-94288975);
                // Description slot bits 13–15 equal 16384 only when the description was reported
                // different.
                int descriptionChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
                Object semantics = composer.rememberedValue();
                if (descriptionChanged != 0 || semantics == empty) {
                    semantics = new QueryBlock(actualDescription, 6);
                    composer.updateRememberedValue(semantics);
                }
                semanticsModifier = SemanticsModifierKt.semantics(companion, false, (j7.c_2) semantics);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-94287411);
                composer.endReplaceGroup();
                semanticsModifier = companion;
            }
            Modifier rowModifier = toggleModifier.then(semanticsModifier);
            Alignment.Vertical centerVertically = g1.c_2.o;
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.g(Dimens2.gapRow), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = g1.a_2.c(rowModifier, composer);
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = f2.k_2.f;
            u0.w_2.y(setMeasurePolicy, rowPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.w_2.y(setLocals, rowLocals, composer);
            Function2 setKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowKeyHash)) {
                u0.a_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.w_2.y(setModifier, rowMaterialized, composer);
            // Both branches open a group that the single endReplaceGroup below closes, so having a
            // label or not changes only which group key is used.
            if (actualLabel != null) {
                composer.startReplaceGroup(1483503498);
                TextKt.text(actualLabel, TextStyle.copy(TextStyles.label, 0L, 0.0F, null, Updater.textPrimary, 31),
                        companion, null, 0, 0, 0, null, composer, dirtyAll >> 9 & 0xe, 504);
            } else {
                composer.startReplaceGroup(-1266484551);
            }
            composer.endReplaceGroup();
            // A second row nested inside the outer one groups the switch canvas and caption. The
            // two endNode calls at the end close the inner row first, then the outer one.
            MeasurePolicy switchPolicy = RowKt.rowMeasurePolicy(d0.h_2.g(Dimens2.gapItems), centerVertically, composer, 54);
            int switchKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap switchLocals = composer.getCurrentCompositionLocalMap();
            Modifier switchMaterialized = g1.a_2.c(companion, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            u0.w_2.y(setMeasurePolicy, switchPolicy, composer);
            u0.w_2.y(setLocals, switchLocals, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), switchKeyHash)) {
                u0.a_2.l(switchKeyHash, composer, switchKeyHash, setKeyHash);
            }
            u0.w_2.y(setModifier, switchMaterialized, composer);
            Modifier trackModifier = QzEffects.focusRing(androidx.compose.foundation.layout.a_2.s(companion, (float) 33.6, 20),
                    actualInteraction, h0.c_2.a(Dimens2.radiusSmall), 4);
            // Both changed calls always run, thanks to the non-short-circuit |. The draw block is
            // rebuilt whenever either animated state object is reported changed.
            boolean drawChanged = composer.changed(trackState) | composer.changed(thumbState);
            Object draw = composer.rememberedValue();
            if (drawChanged || draw == empty) {
                draw = new SwitchTrackDraw(trackState, thumbState, 0);
                composer.updateRememberedValue(draw);
            }
            CanvasKt.Canvas(trackModifier, (j7.c_2) draw, composer, 0);
            if (stateLabels != null) {
                composer.startReplaceGroup(953729455);
                // The caption shows the pair's f field when checked and its e field otherwise.
                String stateText = (String) (checked ? stateLabels.f : stateLabels.e);
                TextStyle caption = TextStyles.caption;
                FontWeight weight = FontWeight.Companion.getMedium();
                TextStyle stateStyle = TextStyle.copy(caption, 0L, 0.0F, weight, 0L, 59);
                Modifier widthModifier = androidx.compose.foundation.layout.a_2.v(companion, 26);
                // This semantics block is remembered once with no key. clearAndSetSemantics drops
                // the caption's own semantics, so accessibility services do not read the on/off
                // text.
                Object clearSemantics = composer.rememberedValue();
                if (clearSemantics == empty) {
                    clearSemantics = new q2.x_2(16);
                    composer.updateRememberedValue(clearSemantics);
                }
                Modifier stateModifier = SemanticsModifierKt.clearAndSetSemantics(widthModifier, (j7.c_2) clearSemantics);
                // The caption uses the accent color when checked and the secondary text color
                // otherwise.
                long stateColor = checked ? Updater.accent : Updater.textSecondary;
                TextKt.text(stateText, stateStyle, stateModifier, n1.p_2.box(stateColor), 0, 0, 6, null, composer, 0, 432);
            } else {
                composer.startReplaceGroup(942056405);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            actualModifier = companion;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            // On the skip path the caller's modifier and interaction source pass through unchanged
            // to the restart object.
            actualInteraction = interactionSource;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passing the original defaults bits makes a restart apply the same defaulting again,
            // even though actualLabel and actualDescription may already be null.
            scope.updateScope(new ToggleSwitchRestart(checked, onChange, actualModifier, actualLabel, actualDescription,
                    stateLabels, enabled, actualInteraction, changed, defaults));
        }
    }

    /**
     * Emits a single text field for value with a remembered interaction source and a semantics
     * block built from label. NumberDecoration draws around the field and receives the same
     * interaction source, value and body style.
     */
    public static final void numberField(TextFieldValue value, j7.c_2 onValueChange, String label, Modifier modifier,
            int minLines, int maxLines, boolean enabled, MutableInteractionSource interactionSource, Composer composer, int changed) {
        k7.j_2.e("value", value);
        k7.j_2.e("onValueChange", onValueChange);
        composer.startRestartGroup(1742948977);
        // OR-ing 0x36036c00 marks the modifier, minLines and maxLines slots as unchanged. A change
        // in those alone does not rerun the body, while value, onValueChange and label are
        // compared here.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128) | 0x36036c00;
        int one = 1;
        MutableInteractionSource actualInteraction;
        Modifier actualModifier;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            actualInteraction = (MutableInteractionSource) (remembered == empty ? u0.a_2.e(composer) : remembered);
            TextStyle style = new TextStyle(Dimens3.body, 1.65F, null, 0.0F, Updater.textPrimary, 28);
            // The local style is converted once per pass; the converted style feeds the field, and
            // the unconverted one goes to NumberDecoration.
            androidx.compose.ui.text.TextStyle textStyle = TextStyle.toComposeStyle(style, false, 0, 7);
            SolidColor cursorBrush = n1.j0_2.of(Updater.cursor);
            // Label slot bits 7–9 equal 256 only when the label was reported different, so the
            // semantics block is rebuilt only then or on first composition.
            int labelChanged = (dirty & 0x380) != 256 ? 0 : one;
            Object semantics = composer.rememberedValue();
            if (labelChanged != 0 || semantics == empty) {
                semantics = new QueryBlock(label, 8);
                composer.updateRememberedValue(semantics);
            }
            j7.c_2 semanticsBlock = (j7.c_2) semantics;
            Modifier.Companion companion = g1.m_2.a;
            // The field is given the semantics modifier built on an empty Modifier, so the
            // caller's modifier parameter does not reach it. maxLines is passed before minLines in
            // this argument list.
            i0.l_2.b(value, onValueChange, SemanticsModifierKt.semantics(companion, false, semanticsBlock), true, textStyle, null, null,
                    maxLines, minLines, null, null, actualInteraction, cursorBrush,
                    c1.l_2.d(2092630484, new NumberDecoration(actualInteraction, value, style), composer), composer,
                    dirty & 0x7e | 0x30000c00, 224262, 6608);
            enabled = true;
            actualModifier = companion;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualInteraction = interactionSource;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart that calls numberField again with the same value, callback,
            // label and line limits, and with the modifier and interaction source resolved above.
            scope.updateScope(new VoiceInputLambda(value, onValueChange, label, actualModifier, minLines, maxLines, enabled,
                    actualInteraction, changed));
        }
    }
}
