// Out of the build: the static functions of app.ui3.ButtonComponentsKt that no file calls, moved here verbatim.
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

public abstract class ButtonComponentsKtUncalled {
    // The static field Colors that no file reads, with the lines of the static block that set it.
    public static final c1.f_2 Colors;

    static {
        ContentLambda body = new ContentLambda(9);
        Colors = new c1.f_2(body, false, 725377150);
    }

    /**
     * Builds a rounded, padded row with a microphone icon and text. It is clickable and carries a
     * focus ring only when onClick is non-null, and the row's semantics carry the description.
     */
    public static final void MicHint(String text, String description, Clock onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-1624045659);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(description) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // Three slots: mask 0x93 keeps bit 0 and each slot's low bit, and the settled value 146
        // (0x92) means text, description and onClick all matched.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            // The interaction source is created on first composition and read back afterwards, so
            // the focus ring and the clickable share one instance across recompositions.
            FlowHolder interactionSource = (FlowHolder) (remembered == empty
                    ? ComposerHelpers.rememberFlowHolder(composer)
                    : remembered);
            float padding = Dimens.screenPadding;
            Modifier2 base = Modifiers.Default;
            Modifier2 sized = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.a_2.f(base, padding, 0.0F, 2), 0.0F, 240, 1);
            long background = app.ui3.Colors.surfaceRaised;
            float corner = Dimens.cornerRadius;
            // only clickable when a click handler is given
            Modifier2 decorated = androidx.compose.foundation.a_2.a(sized, background, Shapes.rounded(corner))
                    .then(onClick != null
                            ? clickableWithSource(focusRing(base, interactionSource, corner), interactionSource,
                                    false, null, onClick, 14)
                            : base);
            // Slot 1 holding 32 means the composer saw a different description. Only then, or on
            // first composition, is the semantics block rebuilt; otherwise the remembered MenuItem
            // is reused.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new MenuItem(description, 20);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                    Semantics.semantics(decorated, true, (Action) semanticsBlock), Dimens.innerPadding, 0.0F, 2);
            VerticalAlignment alignment = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            // Children are placed in a row, centred vertically and separated by spacingSmall.
            RowMeasurePolicy policy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(Dimens.spacingSmall),
                    alignment, composer, 54);
            // Long.hashCode folds the composer's long compound key into an int by XOR of its high
            // and low halves.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(rowModifier, composer);
            ComposeNodes.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeHolder.constructor;
            // Emits the row node by hand: it creates the node when inserting and reuses the
            // existing one otherwise. It then pushes the measure policy, composition locals, key
            // hash and modifier in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeUtils.updateNode(ComposeNodeHolder.setMeasurePolicy, policy, composer);
            RuntimeUtils.updateNode(ComposeNodeHolder.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids a redundant node update on every recomposition.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeUtils.updateNode(ComposeNodeHolder.setModifier, materialized, composer);
            // Children are emitted between the node setup and the group close, so they become the
            // row's content: first the mic icon, then the text.
            IconKt.Icon(IconId.Mic, null, 0L, Dimens.iconSize, composer, 3078, 22);
            // dirty & 0xe forwards text's own change bits unchanged, and 0x36000 marks
            // StyledText's fifth and sixth slots, which hold constants here, as settled.
            StyledTextKt.StyledText(text, new QzTextStyle(Typography.body, 1.47F, null, 0.0F, 0L, 28), null, null, 1,
                    2, 0, null, composer, dirty & 0xe | 0x36000, 460);
            // Closes the group around the row node; it must stay after the last child.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MediaLambda(text, description, onClick, changed, 4);
        }
    }

    /**
     * Renders body text in the muted colour. Only text is tracked, because 0x1b0 marks the
     * modifier and colour slots as settled. A call that differs only in those arguments gives 146
     * under mask 0x93 and may be skipped.
     */
    public static final void ColoredText(String text, Modifier2 modifier, long color, Composer composer,
            int changed) {
        composer.startRestartGroup(516731859);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x1b0;
        Modifier2 actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            color = app.ui3.Colors.textMuted;
            QzTextStyle style = new QzTextStyle(Typography.body, 1.47F, null, 0.0F, 0L, 28);
            TextColor textColor = new TextColor(color);
            Modifiers base = Modifiers.Default;
            StyledTextKt.StyledText(text, style, base, textColor, 0, 0, 0, null, composer, dirty & 0xe | 0xd80, 496);
            actualModifier = base;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ColoredTextLambda(text, actualModifier, color, changed, 2);
        }
    }

    /**
     * Installs a side effect tied to the current View. changed comes first in this signature, and
     * any nonzero value forces execution.
     */
    public static final void HandleBackPress(int changed, Composer composer) {
        composer.startRestartGroup(-1398454966);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // The View is read from a composition local, and the effect object is rebuilt only
            // when that instance changes by identity.
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            boolean viewChanged = composer.changedInstance(view);
            Object effect = composer.rememberedValue();
            if (viewChanged || effect == ComposerKt.Empty) {
                effect = new ViewAction(10, view);
                composer.updateRememberedValue(effect);
            }
            // sideEffect registers the ViewAction to run after the composition is applied, and it
            // is registered again each time this function executes.
            RuntimeUtils.sideEffect((Clock) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays HandleBackPress with the same changed value.
            scope.block = new ResetAction(changed, 11);
        }
    }

    /**
     * Emits one row node holding the value text and a chevron icon. The whole row is clickable
     * through onClick, gets a focus ring, and carries a semantics action built from placeholder.
     */
    public static final void selectorRow(String value, String placeholder, Clock onClick, Composer composer, int flags) {
        composer.startRestartGroup(70227199);
        // Bit mask of the parameters that changed since the last composition.
        int iChanged;
        // Each parameter has two bits. 4 means value differs from the last call and 2 means it
        // matches. When the caller already set bits under mask 6, its answer is kept and no
        // comparison runs.
        if ((flags & 6) == 0) {
            iChanged = (composer.changed(value) ? 4 : 2) | flags;
        } else {
            iChanged = flags;
        }
        if ((flags & 48) == 0) {
            iChanged |= composer.changed(placeholder) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            // onClick is compared by instance, so a fresh lambda on every call counts as changed
            // even if it behaves the same.
            iChanged |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Masking with 147 keeps bit 0 and the 'unchanged' bit of each slot (2, 16, 128). The
        // result equals 146 only when all three parameters were reported unchanged and bit 0 is
        // clear. For example, if only value changed, its slot holds 4 instead of 2, the masked
        // result is 144, and the body runs.
        if (composer.shouldExecute(iChanged & 1, (iChanged & 147) != 146)) {
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            // Takes the holder remembered in this slot, or creates one on first composition. The
            // same holder goes to both focusRing and clickable, so both modifiers work from one
            // instance.
            FlowHolder flowHolder = (FlowHolder) (objRememberedValue == empty ? ComposeHelpers.createFlowHolder(composer) : objRememberedValue);
            Modifier2 modifierClickable = clickable(focusRing(a_2.f(ModifierCompanion.Default, ThemeDefaults.rowHeight, 0.0f, 2), flowHolder, Dimens.mediumGap), flowHolder,
                    false, null, onClick, 6);
            // This is true only when placeholder's slot holds 32 (changed). Only then is the
            // QueryBlock rebuilt; otherwise the one remembered earlier is reused.
            boolean changed = (iChanged & 112) == 32;
            Object objRememberedValue2 = composer.rememberedValue();
            if (changed || objRememberedValue2 == empty) {
                objRememberedValue2 = new QueryBlock(placeholder, 16);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Modifier2 modifierSemantics = ClickModifiers.pointerClick(modifierClickable, false, (Action) objRememberedValue2);
            AlignmentVertical alignmentVertical = Alignment.centerVertically;
            HorizontalArrangement defaultHorizontal = Arrangements.defaultHorizontal;
            // Children are spaced by Dimens.space4 and centred vertically. The row modifier is
            // fully built before any node is emitted.
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(Dimens.space4), alignmentVertical, composer, 54);
            int compoundKeyHash = Long.hashCode(composer.key);
            ComposeContext compositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 modifierMaterialize = Materializer.materialize(modifierSemantics, composer);
            NodeSupport.Companion.getClass();
            NodeConstructor nodeConstructor = NodeFactories.constructor;
            // Node protocol: on first composition a node is created with the shared constructor,
            // and later passes reuse the existing one. Then the measure policy, composition
            // locals, key hash and modifier are written. The matching endGroup(true) must follow
            // the children.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            StateUtils.set(NodeFactories.setMeasurePolicy, rowMeasurePolicy, composer);
            StateUtils.set(NodeFactories.setLocalMap, compositionLocalScope, composer);
            NodeField setKeyHash = NodeFactories.setKeyHash;
            // The key hash is written only on insertion or when the stored copy differs, which
            // avoids a node update on every recomposition.
            if (composer.inserting || !ParamChecks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.updateNode(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            StateUtils.set(NodeFactories.setModifier, modifierMaterialize, composer);
            // iChanged & 14 forwards value's own change bits (2 or 4), so the text can skip its
            // work when the string did not change.
            TextKt.StyledText(value, new TextStyle(TypeScaleIds.bodyId, 1.47f, null, 0.0f, 0L, 28), null, null, 1, 2, 0, null, composer,
                    iChanged & 14 | 221184, 460);
            // Emitted after the text, so the chevron takes the trailing position in the spaced
            // row.
            AppIcons.drawIcon(AppIcon.ChevronDown, null, ColorPalette.inkColor, Dimens.iconSize, composer, 3462, 18);
            // Closes the row node opened by startNode. Without it the group stack would stay
            // unbalanced for the restart group.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block stores the original arguments and flags, not iChanged. A rerun
        // therefore recomputes the change bits from scratch.
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.block = new ComposeBlock(value, placeholder, onClick, flags, 7);
        }
    }

    /**
     * Returns a new QzTextStyle on every call, so callers never share one instance.
     */
    public static final QzTextStyle titleStyle() {
        return new QzTextStyle(TypeScaleIds.titleId, 1.6F, null, 0.0F, 0L, 28);
    }

    /**
     * Draws a clickable row with row.label filling the remaining width and an arrow glyph at the
     * end; row.onClick runs on click. The label color changes from QzColors.textPrimary to
     * QzColors.panel while pressed is true.
     */
    public static final void QzNavRow(RowModel row, u0.q_2 composer, int changed) {
        composer.b0(-461371382);
        int dirty = (composer.f(row) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            Object rememberedInteraction = composer.O();
            b0.i_2 interaction = (b0.i_2) (rememberedInteraction == u0.m_2.a ? u0.a_2.e(composer) : rememberedInteraction);
            // pressed is read from the same interaction that drives the focus ring and the click,
            // so the three respond to the same events.
            u0.i2 pressed = l5.t_2.j(interaction, composer, 6);
            g1.p_2 rowModifier = clickable(focusRing(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a, Spacing.screenHorizontal,
                    0.0F, 2), interaction, Dimens.rowRadius), interaction, false, null, row.onClick, 14);
            g1.g_2 centerVertically = g1.c_2.o;
            d0.o0_2 arrangementDefault = d0.h_2.a;
            d0.f1_2 rowPolicy = d0.d1_2.a(d0.h_2.g(Dimens.rowGap), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 locals = composer.l();
            g1.p_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 nodeFactory = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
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
            String label = row.label;
            QzTextStyle style = new QzTextStyle(TypeScaleIds.captionId, 1.47F, null, 0.0F, 0L, 28);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set to true makes the label take all the width left over
            // after the arrow icon and the Dimens.rowGap spacing.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            long textColor = ((Boolean) pressed.getValue()).booleanValue() ? QzColors.panel : QzColors.textPrimary;
            QzTextKt.QzText(label, style, element, new n1.r_2(textColor), 1, 2, 0, null, composer, 221184, 448);
            composer.a0(556079540);
            composer.p(false);
            QzIcons.drawQzIcon(QzGlyph.ArrowRight, null, QzColors.textMuted, Dimens.iconSize, composer, 3462, 18);
            composer.p(true);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new a0.x1_2(changed, 14, row);
        }
    }

    /**
     * Each parameter owns a 3-bit group in changed: label bits 1-3, description 4-6, icon 7-9,
     * onClick 10-12, clickModifier 13-15 and interaction 16-18. A group left at 0 is filled from
     * composer.f, composer.d or composer.h, taking the upper code (4, 32, 256…) when the call
     * returns true and the lower code (2, 16, 128…) otherwise.
     */
    public static final void QzPillButton(String label, String description, QzGlyph icon, j7.a_2 onClick, g1.p_2 clickModifier, b0.i_2 interaction, u0.q_2 composer, int changed) {
        g1.p_2 customClick = clickModifier;
        composer.b0(-2111327496);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The icon is compared by its ordinal, with null mapped to -1, so switching to or from
            // no icon still counts as a difference.
            dirty |= composer.d(icon == null ? -1 : icon.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(clickModifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(interaction) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the lower bit of every group, and 74898 is the value when every
        // group holds its lower code. With changed 0 and no differences, dirty is
        // 2+16+128+1024+8192+65536 = 74898, so the second argument is false.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Shifting right by 15 and masking with 0xe moves interaction's group from bits 16-18
            // down to bits 1-3, where the callee reads its first argument.
            u0.i2 pressed = l5.t_2.j(interaction, composer, dirty >> 15 & 0xe);
            float padding = Dimens.buttonPadding;
            g1.m_2 base = g1.m_2.a;
            g1.p_2 padded = androidx.compose.foundation.layout.a_2.f(base, padding, 0.0F, 2);
            float radius = Dimens.buttonRadius;
            // Shrinks slightly while pressed; a supplied click modifier replaces the default click handling.
            g1.p_2 background = androidx.compose.foundation.a_2.a(x1.c_2.f(focusRing(padded, interaction, radius),
                    ((Boolean) pressed.getValue()).booleanValue() ? 0.88F : 1.0F), QzColors.panel, h0.c_2.a(radius))
                    .e(clickModifier == null ? clickable(base, interaction, false, null, onClick, 14) : customClick);
            // Set only when description's group equals 32, so the semantics block built from
            // description is reused while the description stays the same.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsBlock = composer.O();
            if (descriptionChanged != 0 || semanticsBlock == u0.m_2.a) {
                semanticsBlock = new fa.s1_2(description, 10);
                composer.j0(semanticsBlock);
            }
            g1.p_2 content = androidx.compose.foundation.layout.a_2.j(n2.n_2.b(background, false, (j7.c_2) semanticsBlock), Dimens.space20, 0.0F, 2);
            g1.g_2 centerVertically = g1.c_2.o;
            d0.o0_2 arrangementDefault = d0.h_2.a;
            d0.f1_2 rowPolicy = d0.d1_2.a(d0.h_2.g(Dimens.space8), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 locals = composer.l();
            g1.p_2 materialized = g1.a_2.c(content, composer);
            f2.l_2.a.getClass();
            f2.j_2 nodeFactory = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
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
            // The icon and no-icon branches use different keys so the two layouts stay apart, and
            // both are closed by the same p(false) below.
            if (icon != null) {
                composer.a0(1259403722);
                // dirty >> 6 & 0xe moves the icon's group from bits 7-9 down to bits 1-3 and
                // combines it with the fixed flags 0xd80.
                QzIcons.drawQzIcon(icon, null, QzColors.ink, 18, composer, dirty >> 6 & 0xe | 0xd80, 18);
            } else {
                composer.a0(375380206);
            }
            composer.p(false);
            QzTextStyle style = new QzTextStyle(TypeScaleIds.captionId, 1.2F, u2.t_2.j, 0.0F, 0L, 24);
            long ink = QzColors.ink;
            // dirty & 0xe passes label's own group through unchanged.
            QzTextKt.QzText(label, style, null, new n1.r_2(ink), 1, 0, 0, null, composer, dirty & 0xe | 0x6c30, 484);
            composer.p(true);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            // Captures all six arguments and the original changed, so a later run can repeat the
            // call with the same inputs.
            scope.d = new d0.h0_2(label, description, icon, onClick, clickModifier, interaction, changed);
        }
    }

    /**
     * Returns the current OpenState from a state object created once from the first value of open.
     * Later values of open reach it only through the d4.d0_2 effect keyed on open, with a duration
     * of 180, or 0 with reduced motion.
     */
    public static final OpenState rememberOpenState(boolean open, u0.q_2 composer, int changed) {
        Object remembered = composer.O();
        u0.t0_2 empty = u0.m_2.a;
        if (remembered == empty) {
            remembered = u0.x_2.t(open ? OpenState.Open : OpenState.Closed);
            composer.j0(remembered);
        }
        u0.x0_2 state = (u0.x0_2) remembered;
        w.p_2 easing = Easings.ease;
        boolean reduceMotion = ((MotionPrefs) composer.j(MotionLocals.current)).reduceMotion;
        boolean unchanged = false;
        int animationMillis;
        if (reduceMotion) {
            animationMillis = 0;
        } else {
            animationMillis = 180;
        }
        Boolean key = open;
        // The decision depends on open's group in changed. Group 0 gives 0 ^ 6 = 6, which is above
        // 4, so composer.g(open) decides. Group 4 gives 2 and skips that query, but (changed & 6)
        // == 4 forces true. Group 2 gives 4 and leaves the result false.
        boolean openChanged = (changed & 0xe ^ 6) > 4 && composer.g(open) || (changed & 6) == 4 ? true : unchanged;
        // ORing in composer.d(animationMillis) also rebuilds the effect when reduced motion is
        // toggled, so the stored block never keeps an old duration.
        boolean effectChanged = composer.d(animationMillis) | openChanged;
        Object effect = composer.O();
        if (effectChanged || effect == empty) {
            effect = new d4.d0_2(open, animationMillis, state, null);
            composer.j0(effect);
        }
        u0.x_2.e((j7.e_2) effect, key, composer);
        return (OpenState) state.getValue();
    }
}
