/*
 * Builds four composable controls: a tappable selector row that shows a value with a trailing
 * chevron, a styled text field, a selectable chip with a check slot and an optional trailing row,
 * and a button with start, centre and end slots. Every function follows the same protocol: it
 * opens a restart group, folds per-parameter change bits into iChanged, and skips its body when
 * nothing relevant changed. It then emits layout nodes in a fixed start, create-or-reuse,
 * set-fields, end order, and finally registers a restart block that calls it again with the same
 * arguments and the caller's flags. Remembered values are read slot by slot in call order, so
 * adding, removing or reordering a rememberedValue call shifts which slot every later read gets.
 */
package app.ui3;

import androidx.compose.foundation.layout.a_2;
import app.compose2.Arrangements;
import app.compose2.BoxLayouts;
import app.compose2.HorizontalArrangement;
import app.compose2.ModifierUtils;
import app.compose2.RowLayouts;
import app.compose2.RowMeasurePolicy;
import app.compose2.RowScope;
import app.flow.FlowHolder;
import app.sayit.jobs.ComposeLambda;
import app.media2.TextFieldCore;
import app.outbox.QueryBlock;
import app.session.SessionDefaults;
import app.theme.Tints;
import app.util.IndexedAction;
import compose.editing.TextState;
import compose.graphics.Palette;
import compose.graphics.TextLayoutOptions;
import compose.input.ClickModifiers;
import compose.layout.BoxMeasurePolicy;
import compose.node.NodeConstructor;
import compose.node.NodeFactories;
import compose.node.NodeField;
import compose.node.NodeSupport;
import compose.runtime.ComposeContext;
import compose.runtime.ComposeHelpers;
import compose.runtime.Composer;
import compose.runtime.ComposerKt;
import compose.runtime.EmptyMarker;
import compose.runtime.ReadableState;
import compose.runtime.ScopeUpdateRecord;
import compose.runtime.StateUtils;
import compose.text.TextStyleRef;
import compose.ui.Alignment;
import compose.ui.AlignmentVertical;
import compose.ui.Materializer;
import compose.ui.Modifier2;
import compose.ui.ModifierCompanion;
import compose.util.BoxScope;
import compose.util.ComposeBlock;
import compose.util.ComposeUtils;
import util.checks.ParamChecks;
import util.functions.Action;
import util.functions.Clock;
import util.functions.RowContent;
import util.functions.SuspendFunction2;

public abstract class ButtonComponentsKt {

    public static final BoxScope Colors;

    public static final float[] Ratios;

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
}
