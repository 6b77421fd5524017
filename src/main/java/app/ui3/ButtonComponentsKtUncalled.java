// Out of the build: the static functions (and the static field Colors) of app.ui3.ButtonComponentsKt that no live file calls: nothing calls them, or only their own restart blocks and classes that no file creates call them (PanelLambda and app.permission.RecordScreenContent -> TimeEditDialog, ResultInvoker -> backHandler, MenuLambda -> iconTextButton (the screens call it only from ScreenLambdaAppRoles), app.chat.RecordingScreen -> ShowSentence (HoldingPanel) and TimeEditDialog (RecordingPanel), FieldContent -> selectableChip -> CheckIndicator, ItemLambda -> WindowEffect), moved here verbatim. SearchField, QzPillButton, QzNavRow and DismissibleBanner (the main screen's line) are back in ButtonComponentsKt.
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

    /**
     * Draws a touch target containing a rounded PrimaryContainer badge with the label text,
     * clicked through onClick. description reaches only the semantics block, not visible text.
     */
    public static final void ActionRow(String label, String description, boolean enabled, j7.a_2 onClick, u0.q_2 composer,
            int changed) {
        composer.b0(-1185467582);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // Skip test over bit 0 and the 'same' bits of the label, description and onClick slots
        // (bits 1, 4 and 10).
        if (composer.R(dirty & 1, (dirty & 0x413) != 1042)) {
            Object remembered = composer.O();
            u0.t0_2 empty = u0.m_2.a;
            // The remembered interaction source is shared by the outer clickable and the badge's
            // focus ring, so interactions on the target drive the ring drawn around the badge.
            b0.i_2 interactionSource = (b0.i_2) (remembered == empty ? u0.a_2.e(composer) : remembered);
            float minSize = ThemeDefaults.MinTouchTarget;
            g1.m_2 companion = g1.m_2.a;
            g1.p_2 clickableModifier = clickable(androidx.compose.foundation.layout.a_2.f(companion, minSize, 0.0F, 2),
                    interactionSource, false, null, onClick, 6);
            // QueryBlock is rebuilt only when description reported a change (value 32) or nothing
            // is stored yet.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.O();
            if (descriptionChanged != 0 || semantics == empty) {
                semantics = new QueryBlock(description, 15);
                composer.j0(semantics);
            }
            g1.p_2 semanticsModifier = n2.n_2.b(clickableModifier, false, (j7.c_2) semantics);
            g1.h_2 center = g1.c_2.i;
            d2.n0_2 boxPolicy = d0.n_2.d(center, false);
            int hashCode = Long.hashCode(composer.T);
            u0.j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(semanticsModifier, composer);
            f2.l_2.a.getClass();
            f2.j_2 factory = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            // Same node sequence as TextButton; the setters are kept in locals because the nested
            // badge box reuses them.
            f2.i_2 setMeasurePolicy = f2.k_2.f;
            u0.x_2.z(setMeasurePolicy, boxPolicy, composer);
            f2.i_2 setLocalMap = f2.k_2.e;
            u0.x_2.z(setLocalMap, localMap, composer);
            f2.i_2 setHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            f2.i_2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialized, composer);
            g1.p_2 badgeSize = androidx.compose.foundation.layout.a_2.d(companion, Dimens.BadgeSize);
            float radius = Dimens.RadiusMd;
            // Badge chain: sized by BadgeSize, focus ring with RadiusMd, PrimaryContainer
            // background shaped with the same radius, then horizontal padding SpaceSm.
            g1.p_2 badgeModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(
                    focusRing(badgeSize, interactionSource, radius), ColorPalette.PrimaryContainer, h0.c_2.a(radius)),
                    Dimens.SpaceSm, 0.0F, 2);
            d2.n0_2 badgePolicy = d0.n_2.d(center, false);
            int badgeHashCode = Long.hashCode(composer.T);
            u0.j1_2 badgeLocalMap = composer.l();
            g1.p_2 badgeMaterialized = g1.a_2.c(badgeModifier, composer);
            // The badge is a second node nested inside the outer box, with its own measure policy,
            // locals and hash but the same factory and setters.
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            u0.x_2.z(setMeasurePolicy, badgePolicy, composer);
            u0.x_2.z(setLocalMap, badgeLocalMap, composer);
            if (composer.S || !k7.j_2.a(composer.O(), badgeHashCode)) {
                u0.a_2.l(badgeHashCode, composer, badgeHashCode, setHash);
            }
            u0.x_2.z(setModifier, badgeMaterialized, composer);
            AppTextStyle style = new AppTextStyle(TypeScaleIds.Caption, 1.47F, null, 0.0F, ColorPalette.TextSecondary, 12);
            long textColor = ColorPalette.Primary;
            // dirty & 0xe forwards the label slot so Text can skip an unchanged label.
            AppText.Text(label, style, null, new n1.r_2(textColor), 1, 2, 0, null, composer, dirty & 0xe | 0x36c00, 452);
            // The first p(true) ends the badge node and the second ends the outer box.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            // The restart lambda re-invokes ActionRow with the original arguments and changed
            // bits.
            scope.d = new ComposableCall(label, description, enabled, onClick, changed);
        }
    }

    /**
     * Looks up the window through the hosting view's parent and attaches an effect built from it.
     * If the parent is not a g3.u_2, window stays null and the effect is keyed on null.
     */
    public static final void WindowEffect(int changed, u0.q_2 composer) {
        composer.b0(-1267610097);
        if (composer.R(changed & 1, changed != 0)) {
            ViewParent parent = ((View) composer.j(AndroidCompositionLocals_androidKt.f)).getParent();
            boolean hasWindowProvider = parent instanceof g3.u_2;
            Window window = null;
            g3.u_2 provider;
            if (hasWindowProvider) {
                provider = (g3.u_2) parent;
            } else {
                provider = null;
            }
            if (provider != null) {
                // The provider is read as a g3.s_2, so any g3.u_2 parent that reaches this line
                // must also be a g3.s_2.
                window = ((g3.s_2) provider).m;
            }
            boolean windowChanged = composer.h(window);
            Object effect = composer.O();
            // A new s4.a_2 is stored when composer.h reports a different window, so the effect
            // always holds the current one.
            if (windowChanged || effect == u0.m_2.a) {
                effect = new s4.a_2(5, window);
                composer.j0(effect);
            }
            u0.x_2.c(window, (j7.c_2) effect, composer);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new q2.y_2(changed, 10);
        }
    }

    /**
     * Checkbox-style indicator: the outline and fill turn to the accent color and a check mark
     * is shown when it is checked and not enabled.
     */
    public static final void CheckIndicator(boolean checked, boolean enabled, u0.q_2 composer, int changed) {
        composer.b0(-14469281);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // Both colors target accent only when checked and not enabled. Otherwise the border
            // targets outline and the fill n1.r_2.f, each passed through animatedColor.
            u0.i2 borderColor = animatedColor(checked && !enabled ? ColorPalette.accent : ColorPalette.outline, composer);
            u0.i2 fillColor = animatedColor(checked && !enabled ? ColorPalette.accent : n1.r_2.f, composer);
            float size = Dimens.checkboxSize;
            g1.m_2 base = g1.m_2.a;
            g1.p_2 boxModifier = androidx.compose.foundation.layout.a_2.n(base, size);
            d2.n0_2 boxPolicy = d0.n_2.d(g1.c_2.i, false);
            int keyHash = Long.hashCode(composer.T);
            u0.j1_2 localMap = composer.l();
            g1.p_2 materialized = g1.a_2.c(boxModifier, composer);
            f2.j_2 constructor = f2.k_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u0.x_2.z(f2.k_2.f, boxPolicy, composer);
            u0.x_2.z(f2.k_2.e, localMap, composer);
            f2.i_2 setKeyHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.O(), keyHash)) {
                u0.a_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialized, composer);
            g1.p_2 canvasModifier = androidx.compose.foundation.layout.a_2.n(base, size);
            // The draw block captures both color states, so it is rebuilt when either compares as
            // changed. The non-short-circuit | makes both comparisons run every time.
            boolean invalid = composer.f(fillColor) | composer.f(borderColor);
            Object drawBlock = composer.O();
            if (invalid || drawBlock == u0.m_2.a) {
                drawBlock = new MultiLambda(2, fillColor, borderColor);
                composer.j0(drawBlock);
            }
            t5.f_2.a(canvasModifier, (j7.c_2) drawBlock, composer, 6);
            if (checked && !enabled) {
                composer.a0(674222122);
                // The check icon is two thirds of the box size, for example 16 for a size of 24,
                // drawn in onAccent over the accent fill.
                QzIcons.Icon(QzIcon.Check, null, ColorPalette.onAccent, 2 * size / 3, composer, 3462, 18);
            } else {
                composer.a0(-578882455);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleContent(changed, checked, enabled);
        }
    }

    /**
     * Emits a fixed-height row with three parts in order. First comes a check slot: a clickable
     * CheckIndicator box driven by onMark, or an empty spacer for an unselected error chip. Next
     * is the label text, which takes the remaining width and is clickable only when onClick is
     * non-null. Last is an optional trailing row filled by rowContent.
     */
    public static final void selectableChip(String text, boolean selected, String contentDescription, Clock onMark, Modifier2 modifier,
            boolean enabled, boolean isError, Clock onClick, RowContent rowContent, Composer composer, int flags) {
        ParamChecks.checkParameter("text", text);
        ParamChecks.checkParameter("onMark", onMark);
        composer.startRestartGroup(-2010957416);
        // Each parameter gets a changed or unchanged bit pair. onMark and onClick are compared by
        // instance, and the modifier slot is filled with a constant rather than compared.
        int iChanged = flags | (composer.changed(text) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(contentDescription) ? 256 : 128) | (composer.changedInstance(onMark) ? 2048 : 1024) | 24576
                | (composer.changed(enabled) ? 131072 : 65536) | (composer.changed(isError) ? 1048576 : 524288)
                | (composer.changedInstance(onClick) ? 8388608 : 4194304);
        Modifier2 modifier2;
        if (composer.shouldExecute(iChanged & 1, (iChanged & 38347923) != 38347922)) {
            // The target colour switches between ink (selected) and panel (unselected). The state
            // is read later when the text colour is built, so a selection change reaches the text
            // through this animated value.
            ReadableState animatedColor = animatedColor(selected ? ColorPalette.inkColor : ColorPalette.panelColor, composer);
            float rowHeight = ThemeDefaults.rowHeight;
            Modifier2 modifierHeight = a_2.f(a_2.a, rowHeight, 0.0f, 2);
            HorizontalArrangement defaultHorizontal = Arrangements.defaultHorizontal;
            // Children are spaced by Dimens.space12 and aligned to the top.
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(Dimens.space12), Alignment.top, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.key);
            ComposeContext compositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 modifierMaterialize = Materializer.materialize(modifierHeight, composer);
            NodeSupport.Companion.getClass();
            NodeConstructor nodeConstructor = NodeFactories.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeField setMeasurePolicy = NodeFactories.setMeasurePolicy;
            StateUtils.set(setMeasurePolicy, rowMeasurePolicy, composer);
            NodeField setLocalMap = NodeFactories.setLocalMap;
            StateUtils.set(setLocalMap, compositionLocalScope, composer);
            NodeField setKeyHash = NodeFactories.setKeyHash;
            if (composer.inserting || !ParamChecks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.updateNode(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            NodeField setModifier = NodeFactories.setModifier;
            StateUtils.set(setModifier, modifierMaterialize, composer);
            float checkSize = Dimens.space18;
            ModifierCompanion companion = ModifierCompanion.Default;
            // This box modifier sizes the check slot and is shared by the spacer branch and the
            // clickable branch, so both occupy the same space.
            Modifier2 modifierBox = a_2.f(a_2.r(companion, checkSize), rowHeight, 0.0f, 2);
            EmptyMarker empty = ComposerKt.Empty;
            // An unselected chip in error state shows an empty slot instead of the check indicator.
            if (isError && !selected) {
                // Each branch uses its own group key. Switching isError or selected therefore
                // replaces the spacer with the box, or the reverse, instead of reusing one as the
                // other.
                composer.startReplaceGroup(611821984);
                BoxLayouts.spacer(modifierBox, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1786655226);
                Object objRememberedValue = composer.rememberedValue();
                // This holder lives inside the replace group, so it is dropped and recreated
                // whenever the chip leaves and re-enters this branch.
                FlowHolder flowHolder = (FlowHolder) (objRememberedValue == empty ? ComposeHelpers.createFlowHolder(composer) : objRememberedValue);
                Modifier2 modifierClickable = clickable(focusRing(modifierBox, flowHolder, Dimens.smallRadius), flowHolder, false, null, onMark, 10);
                // The semantics block is rebuilt when selected (slot 112 equal to 32) or
                // contentDescription (slot 896 equal to 256) changed. Otherwise the remembered one
                // is reused.
                boolean changed = ((iChanged & 112) == 32) | ((iChanged & 896) == 256);
                Object objRememberedValue2 = composer.rememberedValue();
                if (changed || objRememberedValue2 == empty) {
                    objRememberedValue2 = new SemanticsBlock(0, contentDescription, selected);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Modifier2 modifierSemantics = ClickModifiers.pointerClick(modifierClickable, false, (Action) objRememberedValue2);
                BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.topStart, false);
                int compoundKeyHash2 = Long.hashCode(composer.key);
                ComposeContext compositionLocalScope2 = composer.currentCompositionLocalScope();
                Modifier2 modifierMaterialize2 = Materializer.materialize(modifierSemantics, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                StateUtils.set(setMeasurePolicy, boxMeasurePolicy, composer);
                StateUtils.set(setLocalMap, compositionLocalScope2, composer);
                if (composer.inserting || !ParamChecks.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                    ComposeHelpers.updateNode(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
                }
                StateUtils.set(setModifier, modifierMaterialize2, composer);
                // The change bits are remapped into the callee's slots. selected's 16 or 32
                // shifted right by 3 gives 2 or 4, and enabled's 65536 or 131072 shifted right by
                // 12 gives 16 or 32.
                CheckIndicator(selected, enabled, composer, iChanged >> 3 & 14 | iChanged >> 12 & 112);
                // The first call closes the box node and the second closes the replace group; they
                // must stay in this order.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            Object objRememberedValue3 = composer.rememberedValue();
            // Read after the branch groups close, so this holder keeps the same slot whichever
            // check branch ran.
            FlowHolder flowHolder2 = (FlowHolder) (objRememberedValue3 == empty ? ComposeHelpers.createFlowHolder(composer) : objRememberedValue3);
            TextStyle textStyle = new TextStyle(TypeScaleIds.chipTextId, 1.47f, null, 0.0f, 0L, 28);
            RowScope rowScope = RowScope.INSTANCE;
            Modifier2 modifierWeighted = rowScope.weighted();
            Modifier2 modifierClick;
            // Without onClick the text has no click handling, and only the check box responds,
            // through onMark.
            if (onClick != null) {
                modifierClick = clickable(companion, flowHolder2, false, null, onClick, 14);
            } else {
                modifierClick = companion;
            }
            Modifier2 modifierText = a_2.j(modifierWeighted.then(modifierClick), 0.0f, 11, 1);
            long jColorArgb = ((Palette) animatedColor.getValue()).color;
            // The accent tint is applied only when selected. iChanged & 14 forwards text's change
            // bits.
            TextKt.StyledText(text, textStyle, modifierText, new Palette(jColorArgb), 0, 0, 0, selected ? Tints.accent : null, composer,
                    iChanged & 14, 368);
            if (rowContent != null) {
                // The trailing row is only emitted when rowContent is given. It is centred
                // vertically with Dimens.space8 spacing.
                composer.startReplaceGroup(1787671437);
                Modifier2 modifierHeight2 = a_2.f(companion, rowHeight, 0.0f, 2);
                AlignmentVertical alignmentVertical = Alignment.centerVertically;
                RowMeasurePolicy rowMeasurePolicy2 = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(Dimens.space8), alignmentVertical, composer, 54);
                int compoundKeyHash3 = Long.hashCode(composer.key);
                ComposeContext compositionLocalScope3 = composer.currentCompositionLocalScope();
                Modifier2 modifierMaterialize3 = Materializer.materialize(modifierHeight2, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                StateUtils.set(setMeasurePolicy, rowMeasurePolicy2, composer);
                StateUtils.set(setLocalMap, compositionLocalScope3, composer);
                if (composer.inserting || !ParamChecks.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                    ComposeHelpers.updateNode(compoundKeyHash3, composer, compoundKeyHash3, setKeyHash);
                }
                StateUtils.set(setModifier, modifierMaterialize3, composer);
                // rowContent receives a fixed flag value of 54, not bits derived from this call's
                // changes.
                rowContent.invoke(rowScope, composer, 54);
                composer.endGroup(true);
            } else {
                // This empty group keeps the branches balanced, because the endGroup(false) below
                // closes whichever group was opened.
                composer.startReplaceGroup(1780826606);
            }
            composer.endGroup(false);
            // Closes the outer row node opened at the start of the body.
            composer.endGroup(true);
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.block = new ChipRestartBlock(text, selected, contentDescription, onMark, modifier2, enabled, isError,
                    onClick, rowContent, flags);
        }
    }

    /**
     * Editable form of the same card. It has more than ten arguments, so change state spans
     * changed and changed1, and defaults bits 10 to 14 flag primaryHint, secondaryHint,
     * onFirstChange, editing and onSecondChange as omitted.
     */
    public static final void TimeEditDialog(String text, String time, String label, List items, String detail,
            Clock onDone, String doneLabel, Clock onDiscard, String title, Modifier2 modifier, String primaryHint,
            String secondaryHint, SuspendFunction2 onFirstChange, boolean editing, SuspendFunction2 onSecondChange,
            Composer composer, int changed, int changed1, int defaults) {
        Checks.notNullParameter("time", time);
        Checks.notNullParameter("onDone", onDone);
        Checks.notNullParameter("onDiscard", onDiscard);
        composer.startRestartGroup(-1841082935);
        // 0x30000000 fills the tenth slot, the modifier, as settled. That completes the first
        // mask's ten slots, which is why the remaining five arguments are tracked in dirty1.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(time) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128) | (composer.changedInstance(items) ? 2048 : 1024)
                | (composer.changed(detail) ? 16384 : 8192) | (composer.changedInstance(onDone) ? 131072 : 65536)
                | (composer.changed(doneLabel) ? 1048576 : 524288)
                | (composer.changedInstance(onDiscard) ? 8388608 : 4194304)
                | (composer.changed(title) ? 67108864 : 33554432) | 0x30000000;
        int primaryDefault = defaults & 0x400;
        int dirty1;
        String actualPrimary;
        if (primaryDefault != 0) {
            // changed1's first slot belongs to primaryHint: 6 marks it settled when it was
            // omitted; otherwise the composer compares the hint text.
            dirty1 = changed1 | 6;
            actualPrimary = primaryHint;
        } else {
            actualPrimary = primaryHint;
            dirty1 = changed1 | (composer.changed(primaryHint) ? 4 : 2);
        }
        int secondaryDefault = defaults & 0x800;
        String actualSecondary;
        if (secondaryDefault != 0) {
            dirty1 = dirty1 | 0x30;
            actualSecondary = secondaryHint;
        } else {
            actualSecondary = secondaryHint;
            dirty1 = dirty1 | (composer.changed(secondaryHint) ? 32 : 16);
        }
        int firstChangeDefault = defaults & 0x1000;
        if (firstChangeDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            // onFirstChange is compared by instance identity, so a freshly allocated function
            // object counts as changed even if it behaves the same.
            dirty1 |= !composer.changedInstance(onFirstChange) ? 128 : 256;
        }
        int editingDefault = defaults & 0x2000;
        if (editingDefault != 0) {
            dirty1 = dirty1 | 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 = dirty1 | (composer.changed(editing) ? 2048 : 1024);
        }
        int secondChangeDefault = defaults & 0x4000;
        if (secondChangeDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onSecondChange) ? 16384 : 8192;
        }
        SuspendFunction2 actualSecondChange;
        SuspendFunction2 actualFirstChange;
        Modifier2 actualModifier;
        // Skipping needs both masks fully settled: dirty across ten slots (306783378 = 0x12492492)
        // and dirty1 across five slots (9362 = 0x2492). A single changed argument in either mask
        // forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // Omitted hints become empty strings and omitted callbacks become null, so
            // TimeEditContent receives null change handlers whenever the caller left them out.
            if (primaryDefault != 0) {
                actualPrimary = "";
            }
            if (secondaryDefault != 0) {
                actualSecondary = "";
            }
            if (firstChangeDefault != 0) {
                actualFirstChange = null;
            } else {
                actualFirstChange = onFirstChange;
            }
            if (editingDefault != 0) {
                editing = false;
            }
            if (secondChangeDefault != 0) {
                actualSecondChange = null;
            } else {
                actualSecondChange = onSecondChange;
            }
            // title is the ninth argument (bits 25 to 27), so the shift here is 24 rather than 21.
            // The content block captures every resolved value, including editing.
            IconLabelRow(title, true,
                    ComposeUtils.rememberKeyed(140030286,
                            new TimeEditContent(editing, text, time, label, items, onDone, onDiscard,
                                    actualSecondChange, actualFirstChange, actualSecondary, actualPrimary, detail,
                                    doneLabel),
                            composer),
                    composer, dirty >> 24 & 0xe | 0xdb0);
            actualModifier = Modifiers.Default;
        } else {
            // On skip the original optional arguments are kept, so the restart block passes them
            // back unchanged together with the same defaults mask.
            composer.skipToGroupEnd();
            actualSecondChange = onSecondChange;
            actualModifier = modifier;
            actualFirstChange = onFirstChange;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelLambda(text, time, label, items, detail, onDone, doneLabel, onDiscard, title,
                    actualModifier, actualPrimary, actualSecondary, actualFirstChange, editing, actualSecondChange,
                    changed, changed1, defaults);
        }
    }

    /**
     * Shows a read-only card. The content strings and list are bundled into an AnswerCardContent,
     * remembered under a fixed key, and passed as the body of an IconLabelRow whose heading is
     * title.
     */
    public static final void ShowSentence(String intoLead, String intoName, String label, String time,
            String detail, List items, String caption, String title, Modifier2 modifier, Composer composer,
            int changed) {
        Checks.notNullParameter("intoLead", intoLead);
        Checks.notNullParameter("intoName", intoName);
        Checks.notNullParameter("time", time);
        composer.startRestartGroup(-371262519);
        // All eight content arguments are compared on every call, with no caller shortcut.
        // 0x6000000 marks the ninth slot, the modifier, as settled, so a change to the modifier
        // alone never re-executes this function.
        int dirty = changed | (composer.changed(intoLead) ? 4 : 2) | (composer.changed(intoName) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128) | (composer.changed(time) ? 2048 : 1024)
                | (composer.changed(detail) ? 16384 : 8192) | (composer.changedInstance(items) ? 131072 : 65536)
                | (composer.changed(caption) ? 1048576 : 524288) | (composer.changed(title) ? 8388608 : 4194304)
                | 0x6000000;
        Modifier2 actualModifier;
        // The mask keeps bit 0 and the low bit of nine slots; the settled value 38347922 is
        // 0x2492492, reached only when every argument matched.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // title sits in the eighth slot, bits 22 to 24. Shifting right by 21 and masking with
            // 0xe moves it into IconLabelRow's first slot, and 0xdb0 marks that callee's next
            // three slots, including the constant false and the remembered content, as settled.
            IconLabelRow(title, false,
                    ComposeUtils.rememberKeyed(417263972,
                            new AnswerCardContent(label, time, detail, items, intoLead, intoName, caption), composer),
                    composer, dirty >> 21 & 0xe | 0xdb0);
            actualModifier = Modifiers.Default;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SentenceLambda(intoLead, intoName, label, time, detail, items, caption, title,
                    actualModifier, changed);
        }
    }

    /**
     * Emits a node using a remembered ThreeColumnMeasurePolicy with three children in order. The
     * first is a row for content, the second a box for the icon or else the label, and the third a
     * row for badge.
     */
    public static final void iconTextButton(Modifier2 modifier, String label, boolean selected, SuspendFunction2 icon, RowContent content,
            RowContent badge, Composer composer, int flags, int changedBool) {
        composer.startRestartGroup(1420488722);
        // changedBool marks the parameters that take their default values.
        int iChanged;
        Modifier2 modifier2 = modifier;
        // Bit 1 of changedBool marks modifier as defaulted. It is then reported as unchanged with
        // the 'static' value 6, and no comparison runs.
        if ((changedBool & 1) != 0) {
            iChanged = flags | 6;
        } else {
            iChanged = (composer.changed(modifier) ? 4 : 2) | flags;
        }
        String label2 = label;
        if ((changedBool & 2) != 0) {
            iChanged |= 48;
        } else if ((flags & 48) == 0) {
            iChanged |= composer.changed(label) ? 32 : 16;
        }
        if ((changedBool & 4) != 0) {
            iChanged |= 384;
        } else if ((flags & 384) == 0) {
            iChanged |= composer.changed(selected) ? 256 : 128;
        }
        SuspendFunction2 icon2 = icon;
        if ((changedBool & 8) != 0) {
            iChanged |= 3072;
        } else if ((flags & 3072) == 0) {
            iChanged |= composer.changedInstance(icon) ? 2048 : 1024;
        }
        // content has no default bit. Bit 16 of changedBool is never read, so content is compared
        // unless flags already has its bits.
        if ((flags & 24576) == 0) {
            iChanged |= composer.changedInstance(content) ? 16384 : 8192;
        }
        RowContent badge2 = badge;
        if ((changedBool & 32) != 0) {
            iChanged |= 196608;
        } else if ((196608 & flags) == 0) {
            iChanged |= composer.changedInstance(badge) ? 131072 : 65536;
        }
        // Masking with 74899 keeps bit 0 and the low bit of each of the six slots. The result
        // equals 74898 only when all six are marked unchanged or defaulted and bit 0 is clear.
        if (composer.shouldExecute(iChanged & 1, (74899 & iChanged) != 74898)) {
            ModifierCompanion companion = ModifierCompanion.Default;
            // Defaults are resolved here. modifier becomes ModifierCompanion.Default, label
            // becomes null, selected becomes true, icon becomes null and badge becomes null. The
            // restart block later receives these resolved values.
            if ((changedBool & 1) != 0) {
                modifier2 = companion;
            }
            RowContent badge3 = null;
            label2 = (changedBool & 2) != 0 ? null : label2;
            if ((changedBool & 4) != 0) {
                selected = true;
            }
            if ((changedBool & 8) != 0) {
                icon2 = null;
            }
            if ((changedBool & 32) == 0) {
                badge3 = badge2;
            }
            float f2dp = Dimens.space8;
            // Full width is requested only when selected. The values passed along the chain are
            // built from f2dp; for instance, 2 * f2dp + Dimens.space44 is twice the Dimens.space8
            // spacing plus Dimens.space44.
            Modifier2 modifierRow = a_2.j(a_2.f(modifier2.then(a_2.a).then(selected ? ModifierUtils.fillWidth(companion) : companion),
                    2 * f2dp + Dimens.space44, 0.0f, 2), 0.0f, f2dp, 1);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            // The measure policy is created once, with no key, and is never replaced on later
            // passes.
            if (objRememberedValue == empty) {
                objRememberedValue = new ThreeColumnMeasurePolicy();
                composer.updateRememberedValue(objRememberedValue);
            }
            // The cast requires the remembered object in this slot to be a BoxMeasurePolicy.
            BoxMeasurePolicy measurePolicy = (BoxMeasurePolicy) objRememberedValue;
            int compoundKeyHash = Long.hashCode(composer.key);
            ComposeContext compositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 modifierMaterialize = Materializer.materialize(modifierRow, composer);
            NodeSupport.Companion.getClass();
            NodeConstructor nodeConstructor = NodeFactories.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeField setMeasurePolicy = NodeFactories.setMeasurePolicy;
            StateUtils.set(setMeasurePolicy, measurePolicy, composer);
            NodeField setLocalMap = NodeFactories.setLocalMap;
            StateUtils.set(setLocalMap, compositionLocalScope, composer);
            NodeField setKeyHash = NodeFactories.setKeyHash;
            if (composer.inserting || !ParamChecks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.updateNode(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            NodeField setModifier = NodeFactories.setModifier;
            StateUtils.set(setModifier, modifierMaterialize, composer);
            AlignmentVertical alignmentVertical = Alignment.centerVertically;
            // The start row uses the same f2dp spacing and vertical centring as the end row.
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(f2dp), alignmentVertical, composer, 54);
            int compoundKeyHash2 = Long.hashCode(composer.key);
            ComposeContext compositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier2 modifierMaterialize2 = Materializer.materialize(companion, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            StateUtils.set(setMeasurePolicy, rowMeasurePolicy, composer);
            StateUtils.set(setLocalMap, compositionLocalScope2, composer);
            if (composer.inserting || !ParamChecks.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                ComposeHelpers.updateNode(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
            }
            StateUtils.set(setModifier, modifierMaterialize2, composer);
            RowScope rowScope = RowScope.INSTANCE;
            // A null content still opens an empty group, so the shared endGroup(false) below stays
            // balanced.
            if (content == null) {
                composer.startReplaceGroup(-1557957304);
            } else {
                composer.startReplaceGroup(226837977);
                // content's change bits 8192 or 16384, shifted right by 9 and masked with 112,
                // become 16 or 32, which is the slot the callee reads for its second parameter.
                content.invoke(rowScope, composer, 6 | iChanged >> 9 & 112);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // The centre box aligns its child to the top start and holds either the icon or the
            // label.
            BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.topStart, false);
            int compoundKeyHash3 = Long.hashCode(composer.key);
            ComposeContext compositionLocalScope3 = composer.currentCompositionLocalScope();
            Modifier2 modifierMaterialize3 = Materializer.materialize(companion, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            StateUtils.set(setMeasurePolicy, boxMeasurePolicy, composer);
            StateUtils.set(setLocalMap, compositionLocalScope3, composer);
            if (composer.inserting || !ParamChecks.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                ComposeHelpers.updateNode(compoundKeyHash3, composer, compoundKeyHash3, setKeyHash);
            }
            StateUtils.set(setModifier, modifierMaterialize3, composer);
            // The icon takes the centre slot; the label is shown only without one.
            if (icon2 != null) {
                composer.startReplaceGroup(1931175575);
                // icon's bits 1024 or 2048, shifted right by 9 and masked with 14, become 2 or 4.
                icon2.invoke(composer, iChanged >> 9 & 14);
                composer.endGroup(false);
            } else {
                // With neither icon nor label, the centre box is emitted empty apart from an empty
                // group.
                if (label2 != null) {
                    composer.startReplaceGroup(1931177272);
                    TextStyle textStyle = new TextStyle(TypeScaleIds.buttonLabelId, 1.47f, SessionDefaults.iconTint, 0.0f, 0L, 24);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        // This click action is remembered once with no key, so it never changes
                        // after first composition.
                        objRememberedValue2 = new IndexedAction(8);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    // iChanged >> 3 & 14 maps label's 16 or 32 to 2 or 4.
                    TextKt.StyledText(label2, textStyle, ClickModifiers.pointerClick(companion, false, (Action) objRememberedValue2), null, 1, 2, 3,
                            null, composer, iChanged >> 3 & 14 | 221184, 392);
                } else {
                    composer.startReplaceGroup(-265283949);
                }
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The end row holds the badge.
            RowMeasurePolicy rowMeasurePolicy2 = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(f2dp), alignmentVertical, composer, 54);
            int compoundKeyHash4 = Long.hashCode(composer.key);
            ComposeContext compositionLocalScope4 = composer.currentCompositionLocalScope();
            Modifier2 modifierMaterialize4 = Materializer.materialize(companion, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            StateUtils.set(setMeasurePolicy, rowMeasurePolicy2, composer);
            StateUtils.set(setLocalMap, compositionLocalScope4, composer);
            if (composer.inserting || !ParamChecks.areEqual(composer.rememberedValue(), compoundKeyHash4)) {
                ComposeHelpers.updateNode(compoundKeyHash4, composer, compoundKeyHash4, setKeyHash);
            }
            StateUtils.set(setModifier, modifierMaterialize4, composer);
            if (badge3 == null) {
                composer.startReplaceGroup(-1673763087);
                composer.endGroup(false);
                badge2 = badge3;
            } else {
                composer.startReplaceGroup(1747122960);
                badge2 = badge3;
                // badge's bits 65536 or 131072, shifted right by 12 and masked with 112, become 16
                // or 32.
                badge2.invoke(rowScope, composer, 6 | iChanged >> 12 & 112);
                composer.endGroup(false);
            }
            // These close the badge row and then the outer three-slot node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // After an executed pass, badge2 holds the resolved badge3 and label2 holds the
            // resolved label. A rerun with the same changedBool resolves the same defaults again.
            scopeUpdateRecordEndRestartGroup.block = new MenuLambda(modifier2, label2, selected, icon2, content, badge2, flags, changedBool);
        }
    }

    /**
     * Passes enabled and onBack to m7.a_2.G. onBack's group is filled from the composer only when
     * the caller left it at 0, while enabled's group is always ORed with the result of composer.g.
     */
    public static final void backHandler(boolean enabled, j7.a_2 onBack, u0.q_2 composer, int changed) {
        k7.j_2.e("onBack", onBack);
        composer.b0(16331808);
        int dirty = (composer.g(enabled) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the lower bit of both groups, and 18 is 2 + 16, both groups at
        // their lower code. dirty & 0x7e then passes both groups, bits 1-6, to the callee.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            m7.a_2.G(enabled, onBack, composer, dirty & 0x7e);
        } else {
            composer.U();
        }
        u0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new e.e_2(enabled, onBack, changed, 1);
        }
    }
}
