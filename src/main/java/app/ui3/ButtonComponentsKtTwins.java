// Out of the build: build-A copies of functions of app.ui3.ButtonComponentsKt whose build-B copies stand in
// app.ui3.QzComponents; ButtonComponentsKt keeps LabeledSwitch and SelectionList and hands on to the QzComponents copy (one copy is
// built); styledTextField (QzComponents.numberField) has no live caller (only MenuLambda, which nothing built creates).
package app.ui3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import clicks.ClickLambda;
import content.ContentLambda;
import app.ui.ComposeContentLambda;
import app.ui.DialogActionsContent;
import app.permission.SpeakContent;
import java.util.List;
import roles.RoleLambda;
import app.outbox.QueryBlock;
import tags.TagLambda;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.actions.SemanticsLambda;
import app.common.CommonHelpers;
import app.compose.canvas.Canvases;
import app.compose.effects.ResetAction;
import app.compose.fn.Action;
import app.compose.fn.Checks;
import app.compose.fn.Clock;
import app.compose.fn.SuspendFunction2;
import app.compose.graphics.TextColor;
import app.compose.labels.SwitchLabels;
import app.compose.node.ComposeNodeHolder;
import app.compose.node.ComposeNodes;
import app.compose.node.NodeConstructor;
import app.compose.node.NodeSetter;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerHelpers;
import app.compose.runtime.ComposerKt;
import app.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.FloatState;
import app.compose.runtime.ReadableState;
import app.compose.runtime.RuntimeUtils;
import app.compose.runtime.ScopeUpdateRecord;
import app.compose.semantics.FocusRole;
import app.compose.semantics.Semantics;
import app.compose.shape.Shapes;
import app.compose.specs.AnimationSpecs;
import app.compose.specs.Animations;
import app.compose.ui.Alignments;
import app.compose.ui.ComposedModifiers;
import app.compose.ui.Modifier2;
import app.compose.ui.Modifiers;
import app.compose.ui.VerticalAlignment;
import compose.util.ComposeUtils;
import app.compose2.Arrangements;
import app.compose2.HorizontalArrangement;
import app.compose2.RowLayouts;
import app.compose2.RowMeasurePolicy;
import app.flow.FlowHolder;
import app.media2.MediaLambda;
import app.outbox.CanvasDrawer;
import app.outbox.MenuItem;
import app.text.ColoredTextLambda;
import app.ui.AnswerCardContent;
import app.view.ViewAction;
import androidx.compose.foundation.layout.a_2;
import app.compose2.BoxLayouts;
import app.compose2.ModifierUtils;
import app.compose2.RowScope;
import app.sayit.jobs.ComposeLambda;
import app.media2.TextFieldCore;
import app.session.SessionDefaults;
import app.theme.Tints;
import app.util.IndexedAction;
import compose.editing.TextState;
import compose.graphics.Palette;
import compose.graphics.TextLayoutOptions;
import compose.input.ClickModifiers;
import compose.layout.BoxMeasurePolicy;
import compose.node.NodeFactories;
import compose.node.NodeField;
import compose.node.NodeSupport;
import compose.runtime.ComposeContext;
import compose.runtime.ComposeHelpers;
import compose.runtime.StateUtils;
import compose.text.TextStyleRef;
import compose.ui.Alignment;
import compose.ui.AlignmentVertical;
import compose.ui.Materializer;
import compose.ui.ModifierCompanion;
import compose.util.ComposeBlock;
import util.checks.ParamChecks;
import util.functions.RowContent;
import android.content.res.Resources;
import android.os.Build;
import android.view.ViewParent;
import android.view.Window;
import app.ui2.ComposableCall;
import box.BoxDefaults;
import callbacks.IndexedLambda;
import app.sync2.CloseablesKt;
import checks.ParameterChecks;
import clicks.ClickAction;
import collections.ListDefaults;
import collections.ListOps;
import content.ContentSlot;
import defaults.ContentDefaults;
import app.ui2.ComposableContent;
import fonts.FontWeights;
import functions.ValueCallback;
import graphics.TextSelectionColors;
import interactions.WorkSettings;
import java.util.ArrayList;
import labels.LabelRestartLambda;
import lambdas.ComposableLambdas;
import layers.GraphicsLayers;
import node.NodeFactory;
import node.NodeSetters;
import node.UpdateBlock;
import runtime.ComposerCompanion;
import runtime.ComposerUtils;
import runtime.Updater;
import semantics.Gestures;
import shapes.ShapeFactory;
import app.sayit.jobs.Markup;
import text.TextLayoutStyle;
import textfield.FieldCallbacks;
import textfield.KeyboardOptions;

public abstract class ButtonComponentsKtTwins {

    /**
     * Wraps TextFieldCore.textField with the default text style, a cursor colour taken from
     * ColorPalette.amberColor, and a semantics action derived from label. It remembers its own
     * FlowHolder instead of using the parameter.
     */
    public static final void styledTextField(TextState value, Action onValueChange, String label, Modifier2 modifier, int minLines, int maxLines,
            boolean singleLine, FlowHolder flowHolder, Composer composer, int flags) {
        ParamChecks.checkParameter("value", value);
        ParamChecks.checkParameter("onValueChange", onValueChange);
        composer.startRestartGroup(-1900539499);
        // value, onValueChange and label are compared every time here, even when flags already
        // carries bits for them. onValueChange is compared by instance.
        int iChanged = flags | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128) | 918577152;
        FlowHolder flowHolder2;
        if (composer.shouldExecute(iChanged & 1, (iChanged & 306783379) != 306783378)) {
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            // The holder used for the field comes from this remembered slot. The flowHolder
            // parameter only flows back into the restart block when the body is skipped.
            flowHolder2 = (FlowHolder) (objRememberedValue == empty ? ComposeHelpers.createFlowHolder(composer) : objRememberedValue);
            // The style is resolved again on every executed pass, not remembered.
            TextStyleRef textStyleRef = TextStyle.resolve(defaultTextStyle(), false, 0, 7);
            TextLayoutOptions textLayoutOptions = new TextLayoutOptions(ColorPalette.amberColor);
            Modifier2 modifierThen = modifier.then(ModifierCompanion.Default);
            // This is true only when label's slot holds 256 (changed), so the semantics action
            // tracks label changes.
            boolean changed = (iChanged & 896) == 256;
            Object objRememberedValue2 = composer.rememberedValue();
            if (changed || objRememberedValue2 == empty) {
                objRememberedValue2 = new QueryBlock(label, 5);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The caller's modifier is placed ahead of the semantics action. The decoration lambda
            // is remembered under its own key and captures flowHolder2 and value. iChanged & 126
            // forwards the change bits of value and onValueChange.
            TextFieldCore.textField(value, onValueChange, ClickModifiers.pointerClick(modifierThen, false, (Action) objRememberedValue2), true,
                    textStyleRef, null, null, maxLines, minLines, null, null, flowHolder2, textLayoutOptions,
                    ComposeUtils.rememberKeyed(1856482168, new ComposeLambda(9, flowHolder2, value), composer), composer,
                    iChanged & 126 | 805309440, 224262, 6608);
            singleLine = true;
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's holder is kept so the restart block passes
            // back what it received.
            flowHolder2 = flowHolder;
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.block = new MenuLambda(value, onValueChange, label, modifier, minLines, maxLines, singleLine, flowHolder2,
                    flags);
        }
    }

    /**
     * Switch row with optional label text, a canvas-drawn track whose thumb position animates
     * between 0 and 1, and an optional state word from stateLabels. The whole row is selectable,
     * and enabled controls both interaction and a 0.4 alpha.
     */
    public static final void LabeledSwitch(boolean checked, Action onChange, Modifier2 modifier, String label,
            String description, SwitchLabels stateLabels, boolean enabled, FlowHolder interactionSource,
            Composer composer, int changed, int defaults) {
        Checks.notNullParameter("onChange", onChange);
        composer.startRestartGroup(-947583131);
        // Slot layout: checked 0, onChange 1, modifier 2 (always settled by 0x180), label 3,
        // description 4, stateLabels 5, enabled 6. Defaults bits 3 to 6 flag the last four as
        // omitted.
        int dirtyBase = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16);
        int dirtyModifier = dirtyBase | 0x180;
        int labelDefault = defaults & 8;
        int dirtyLabel;
        String actualLabel;
        if (labelDefault != 0) {
            dirtyLabel = dirtyBase | 0xd80;
            actualLabel = label;
        } else {
            actualLabel = label;
            dirtyLabel = dirtyModifier | (composer.changed(label) ? 2048 : 1024);
        }
        int descriptionDefault = defaults & 0x10;
        int dirtyDescription;
        String actualDescription;
        if (descriptionDefault != 0) {
            dirtyDescription = dirtyLabel | 0x6000;
            actualDescription = description;
        } else {
            actualDescription = description;
            dirtyDescription = dirtyLabel | (composer.changed(description) ? 16384 : 8192);
        }
        int stateLabelsDefault = defaults & 0x20;
        SwitchLabels actualStateLabels;
        if (stateLabelsDefault != 0) {
            dirtyDescription |= 0x30000;
            actualStateLabels = stateLabels;
        } else if ((changed & 0x30000) == 0) {
            actualStateLabels = stateLabels;
            dirtyDescription |= composer.changed(stateLabels) ? 131072 : 65536;
        } else {
            actualStateLabels = stateLabels;
        }
        int enabledDefault = defaults & 0x40;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirtyDescription | 0x180000;
        } else {
            dirtyEnabled = dirtyDescription | (composer.changed(enabled) ? 1048576 : 524288);
        }
        // 0x6c00000 marks slots 7 and 8 as settled, so they never force execution.
        int dirty = dirtyEnabled | 0x6c00000;
        boolean mustRun = (0x2492493 & dirty) != 38347922;
        Modifier2 actualModifier;
        FlowHolder actualSource;
        if (composer.shouldExecute(dirty & 1, mustRun)) {
            if (labelDefault != 0) {
                actualLabel = null;
            }
            if (descriptionDefault != 0) {
                actualDescription = null;
            }
            if (stateLabelsDefault != 0) {
                actualStateLabels = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            // The source comes from the composer's remembered slot and is created on first
            // composition. The same instance feeds the selectable modifier and the track's focus
            // ring, so both observe the same interactions.
            actualSource = (FlowHolder) (remembered == empty ? ComposerHelpers.rememberFlowHolder(composer) : remembered);
            // Animates toward 1 when checked and 0 when not, using a 120 ms tween; the string
            // labels the animation.
            ReadableState thumbPosition = Animations.animateFloat(checked ? 1.0F : 0.0F,
                    AnimationSpecs.tween(120, Easings.ease, 2), "qz-switch", composer);
            long trackColor;
            // The track colour follows the dark-theme composition local and is read on each
            // execution.
            if ((Boolean) composer.consume(ThemeLocals.darkTheme)) {
                trackColor = app.ui3.Colors.switchTrackDark;
            } else {
                trackColor = app.ui3.Colors.switchTrackLight;
            }
            float trackInset = SwitchTokens.trackInset;
            Modifiers base = Modifiers.Default;
            // The selectable modifier receives checked, the shared source, enabled and onChange,
            // so selecting the row calls onChange. Alpha drops to 0.4 when the row is disabled.
            Modifier2 selectable = androidx.compose.foundation.selection.a_2.b(
                    CommonHelpers.applyAlpha(androidx.compose.foundation.layout.a_2.c(base, 1), enabled ? 1.0F : 0.4F),
                    checked, actualSource, enabled, new FocusRole(2), onChange);
            Modifier2 descriptionModifier;
            // without a visible label the description is announced instead
            if (actualLabel == null && actualDescription != null) {
                composer.startReplaceableGroup(-94289551);
                // A value of 16384 in slot 4 means the description differed this time. Then, or on
                // first use, the MenuItem semantics block is rebuilt.
                int descriptionChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object semanticsBlock = composer.rememberedValue();
                if (descriptionChanged != 0 || semanticsBlock == empty) {
                    semanticsBlock = new MenuItem(actualDescription, 8);
                    composer.updateRememberedValue(semanticsBlock);
                }
                descriptionModifier = Semantics.semantics(base, false, (Action) semanticsBlock);
                composer.endReplaceableGroup(false);
            } else {
                // An empty group with its own key keeps the slot layout stable whichever branch
                // runs, so toggling the label between null and text does not misalign remembered
                // values.
                composer.startReplaceableGroup(-94287987);
                composer.endReplaceableGroup(false);
                descriptionModifier = base;
            }
            Modifier2 rowModifier = selectable.then(descriptionModifier);
            VerticalAlignment alignment = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowMeasurePolicy policy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(Dimens.spacingMedium),
                    alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(rowModifier, composer);
            ComposeNodes.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeHolder.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeUtils.updateNode(ComposeNodeHolder.setMeasurePolicy, policy, composer);
            RuntimeUtils.updateNode(ComposeNodeHolder.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeUtils.updateNode(ComposeNodeHolder.setModifier, materialized, composer);
            // The label uses caption style; dirty >> 9 & 0xe moves label's slot (bits 10 to 12)
            // into StyledText's first slot.
            if (actualLabel != null) {
                composer.startReplaceableGroup(1483503473);
                StyledTextKt.StyledText(actualLabel, new QzTextStyle(Typography.caption, 1.47F, null, 0.0F, 0L, 28),
                        base, null, 0, 0, 0, null, composer, dirty >> 9 & 0xe, 504);
            } else {
                composer.startReplaceableGroup(-1266009383);
            }
            composer.endReplaceableGroup(false);
            Modifier2 trackModifier = focusRing(
                    androidx.compose.foundation.layout.a_2.o(base, Dimens.switchTrackWidth, Dimens.switchTrackHeight),
                    actualSource, Dimens.cornerRadius);
            // The non-short-circuit | makes both comparisons run every time. Each changed call
            // consumes a composer slot, so skipping one would shift the remembered values that
            // follow.
            boolean drawChanged = composer.changed(trackColor) | composer.changed(thumbPosition);
            Object drawBlock = composer.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new CanvasDrawer(trackColor, thumbPosition, 3);
                composer.updateRememberedValue(drawBlock);
            }
            Canvases.Canvas(trackModifier, (Action) drawBlock, composer, 0);
            if (actualStateLabels != null) {
                composer.startReplaceableGroup(1483526070);
                Object stateText;
                // stateLabels is read as an (unchecked, checked) pair: second when checked, first
                // when not.
                if (checked) {
                    stateText = actualStateLabels.second;
                } else {
                    stateText = actualStateLabels.first;
                }
                String stateLabel = (String) stateText;
                QzTextStyle style = new QzTextStyle(Typography.title, 1.55F, null, 0.0F, app.ui3.Colors.textMuted, 12);
                Object clearBlock = composer.rememberedValue();
                if (clearBlock == empty) {
                    clearBlock = new SemanticsLambda(10);
                    composer.updateRememberedValue(clearBlock);
                }
                // clearAndSetSemantics replaces the text's own semantics with the remembered
                // block's. That block is created once because it depends on no argument.
                StyledTextKt.StyledText(stateLabel, style, Semantics.clearAndSetSemantics(base, (Action) clearBlock),
                        null, 0, 0, 0, null, composer, 0, 504);
            } else {
                composer.startReplaceableGroup(-1266009383);
            }
            // Closes whichever state-label group was opened; the following true close then ends
            // the row node started above, and the two must stay in this order.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            actualModifier = base;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualSource = interactionSource;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogContent(checked, onChange, actualModifier, actualLabel, actualDescription,
                    actualStateLabels, enabled, actualSource, changed, defaults);
        }
    }

    /**
     * Shows each element of list inside a rounded row of height Dimens.selectorHeight and
     * highlights the element whose value equals selected; a null selected highlights nothing. The
     * elements must be LabelPair instances with a non-null value, because the loop casts each one
     * and calls equals on it.
     */
    public static final void SelectionList(List list, Object selected, j7.c_2 onChange, String description,
            g1.p_2 modifier, u0.q_2 composer, int changed) {
        k7.j_2.e("onChange", onChange);
        composer.b0(-854060985);
        // Every group is queried whatever the incoming bits hold: list 0xe, selected 0x70,
        // onChange 0x380 and description 0x1c00. 0x36000 sets both bits in the two groups after
        // description.
        int dirty = changed | (composer.h(list) ? 4 : 2) | (composer.f(selected) ? 32 : 16)
                | (composer.h(onChange) ? 256 : 128) | (composer.f(description) ? 2048 : 1024) | 0x36000;
        g1.p_2 currentModifier;
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            float height = Dimens.selectorHeight;
            g1.m_2 companion = g1.m_2.a;
            g1.p_2 container = n2.n_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.a_2.d(companion, height), ColorPalette.containerBackground,
                    h0.c_2.a(Dimens.cornerSmall)), Dimens.spaceXs), false, new RoleLambda(15));
            // The row's QueryBlock captures only description, so only a description group equal to
            // 2048 forces a rebuild.
            int descriptionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object semantics = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            if (descriptionChanged != 0 || semantics == empty) {
                semantics = new QueryBlock(description, 7);
                composer.j0(semantics);
            }
            g1.p_2 rowModifier = n2.n_2.b(container, false, (j7.c_2) semantics);
            g1.g_2 centerVertically = g1.c_2.o;
            d0.f1_2 rowPolicy = d0.d1_2.a(d0.h_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 locals = composer.l();
            g1.p_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, rowPolicy, composer);
            u0.x_2.z(f2.k_2.e, locals, composer);
            f2.i_2 setKeyHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            composer.a0(-274344632);
            // Each pass reads composer.O in the same order, first the interaction source and then
            // the click handler, and creates each value only when it reads back as empty, so items
            // keep their cached values by position.
            for (LabelPair item : (List<LabelPair>) list) {
                boolean isSelected = item.value.equals(selected);
                Object source = composer.O();
                if (source == empty) {
                    source = u0.a_2.e(composer);
                }
                b0.i_2 interactionSource = (b0.i_2) source;
                // Selected options animate toward selectedBackground and selectedText, and the
                // others toward n1.r_2.f and textSecondary.
                u0.i2 background = animateColor(isSelected ? ColorPalette.selectedBackground : n1.r_2.f, composer);
                u0.i2 textColor = animateColor(isSelected ? ColorPalette.selectedText : ColorPalette.textSecondary,
                        composer);
                float itemHeight = Dimens.selectorHeight;
                // The option height is the selector height minus spaceXs twice, which matches the
                // inset passed with Dimens.spaceXs to the container.
                g1.p_2 sized = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.c(companion, 2),
                        itemHeight - Dimens.spaceXs * 2);
                float corner = Dimens.cornerSmall;
                g1.p_2 itemBackground = androidx.compose.foundation.a_2.a(x1.c_2.f(pressIndication(sized,
                        interactionSource, corner), 1.0F), ((n1.r_2) background.getValue()).a, h0.c_2.a(corner));
                n2.h_2 role = new n2.h_2(4);
                // The handler captures both onChange and item, so it is rebuilt when onChange's
                // group is 256 or composer.h flags the item.
                boolean clickInvalid = (dirty & 0x380) == 256 | composer.h(item);
                Object onClick = composer.O();
                if (clickInvalid || onClick == empty) {
                    onClick = new ClickLambda(26, onChange, item);
                    composer.j0(onClick);
                }
                g1.p_2 itemModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.selection.a_2.a(itemBackground,
                        isSelected, interactionSource, role, (j7.a_2) onClick), Dimens.spaceL, 0.0F, 2);
                d2.n0_2 boxPolicy = d0.n_2.d(g1.c_2.i, false);
                int itemKeyHash = Long.hashCode(composer.T);
                u0.j1_2 itemLocals = composer.l();
                g1.p_2 itemMaterialized = g1.a_2.c(itemModifier, composer);
                f2.l_2.a.getClass();
                f2.j_2 itemConstructor = f2.k_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(itemConstructor);
                } else {
                    composer.m0();
                }
                u0.x_2.z(f2.k_2.f, boxPolicy, composer);
                u0.x_2.z(f2.k_2.e, itemLocals, composer);
                f2.i_2 setItemKeyHash = f2.k_2.g;
                if (composer.S || !k7.j_2.a(composer.O(), itemKeyHash)) {
                    u0.a_2.l(itemKeyHash, composer, itemKeyHash, setItemKeyHash);
                }
                u0.x_2.z(f2.k_2.d, itemMaterialized, composer);
                String itemLabel = item.label;
                AppTextStyle style = new AppTextStyle(TypeScaleIds.body, 1.47F, null, 0.0F, 0L, 28);
                long color = ((n1.r_2) textColor.getValue()).a;
                TextKt.Text(itemLabel, style, null, new n1.r_2(color), 1, 0, 0, null, composer, 24576, 484);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            currentModifier = companion;
        } else {
            composer.U();
            currentModifier = modifier;
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            // The scope object is built from the same list, selected, onChange and description,
            // plus the resolved modifier and the original changed mask.
            scope.d = new DialogActionsContent(list, selected, onChange, description, currentModifier, changed, 1);
        }
    }
}
