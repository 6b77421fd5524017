/*
 * Builds small display and input widgets on a Compose-style runtime: text chips, an icon button, a
 * text field, a badge, a label and a shimmer placeholder list. Each function opens a restart
 * group, folds per-parameter change flags into a dirty bit mask, and then either runs its body or
 * skips to the group end when every tracked input is unchanged. Bodies resolve defaulted
 * parameters, keep lambdas and interaction sources in the composer's remembered slots, and emit
 * box nodes or hand off to text and field renderers. Each function then registers a restart lambda
 * that captures the resolved arguments, so the runtime can rerun that function on its own.
 */
package app.ui3;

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
import functions.Action;
import functions.Clock;
import functions.ValueCallback;
import graphics.Palette;
import graphics.TextSelectionColors;
import app.flow.FlowHolder;
import interactions.WorkSettings;
import java.util.ArrayList;
import java.util.List;
import labels.LabelRestartLambda;
import lambdas.ComposableLambdaHolder;
import lambdas.ComposableLambdas;
import layers.GraphicsLayers;
import layout.BoxMeasurePolicy;
import modifier.Alignments;
import modifier.Modifier2;
import modifier.ModifierUtils;
import modifier.Modifiers;
import node.NodeConstructor;
import node.NodeFactory;
import node.NodeSetters;
import node.UpdateBlock;
import app.outbox.QueryBlock;
import runtime.ComposeContext;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.ReadableState;
import runtime.ScopeUpdateRecord;
import runtime.Updater;
import semantics.Gestures;
import shapes.ShapeFactory;
import app.sayit.jobs.Markup;
import text.TextLayoutStyle;
import textfield.FieldCallbacks;
import textfield.KeyboardOptions;
import textfield.TextFieldCore;

/**
 * Each public method takes the composer and a change word last, plus a default mask when it has
 * optional parameters; bit n of that mask marks parameter n as omitted, e.g. Chip's modifier
 * (index 1) is bit 2 and IconButton's modifier (index 3) is bit 8.
 */
public abstract class ButtonComponentsKt {
    public static final float[] Ratios;
    public static final ComposableLambdaHolder Colors;

    /**
     * Renders a label as text, with optional tap handling; omitted flags resolve to false, enabled
     * picks the text style and selected picks the ink color.
     */
    public static final void Chip(String label, Modifier2 modifier, boolean selected, boolean enabled, boolean clickable, Composer $composer, int changed, int defaultMask) {
        $composer.startRestartGroup(1643375281);
        // Each parameter owns a 3-bit slot in the dirty mask, starting at bit 1; the label slot
        // gets 4 when the composer sees a new value and 2 when it is the same, and the caller's
        // changed bits are merged in.
        int $dirty = ($composer.changed(label) ? 4 : 2) | changed;
        int modifierDefault = defaultMask & 2;
        int $dirty2;
        Modifier2 modifier2;
        if (modifierDefault != 0) {
            // An omitted parameter gets both low bits of its slot set (0x30 here), which the skip
            // test below reads the same as an unchanged value.
            $dirty2 = $dirty | 0x30;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $dirty2 = $dirty | ($composer.changed(modifier) ? 32 : 16);
        }
        int selectedDefault = defaultMask & 4;
        if (selectedDefault != 0) {
            $dirty2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty2 |= $composer.changedBoolean(selected) ? 256 : 128;
        }
        int enabledDefault = defaultMask & 8;
        if (enabledDefault != 0) {
            $dirty2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty2 |= $composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int clickableDefault = defaultMask & 0x10;
        if (clickableDefault != 0) {
            $dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty2 |= $composer.changedBoolean(clickable) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps bit 0 and the lowest bit of each slot, and 9362 is 0x2492, the same
        // pattern without bit 0; the test is false only when every slot shows unchanged or
        // omitted. Example: a changed label puts 4 in its slot, bit 1 is clear, so the body runs.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x2493) != 9362)) {
            Modifier2 tapModifier = Modifiers.Companion;
            if (modifierDefault != 0) {
                modifier2 = tapModifier;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (clickableDefault != 0) {
                clickable = false;
            }
            // Enabled chips use overlineId at ratio 1.32; disabled ones use codeId at 1.36.
            TextStyleSpec chipStyle = enabled ? new TextStyleSpec(TypeScaleIds.overlineId, 1.32F, FontWeights.Regular, 0.0F, 0L, 24) : new TextStyleSpec(TypeScaleIds.codeId, 1.36F, FontWeights.Regular, 0.0F, 0L, 24);
            if (clickable) {
                // Both branches open a replace group with its own key, so the remembered tap
                // action occupies slots only in the clickable branch.
                $composer.startReplaceGroup(-1264311800);
                Object rememberedValue = $composer.rememberedValue();
                // The tap action depends on no parameter, so it is built on the first pass and
                // reused on every later one.
                if (rememberedValue == ComposerCompanion.Empty) {
                    rememberedValue = new IndexedLambda(20);
                    $composer.updateRememberedValue(rememberedValue);
                }
                tapModifier = Gestures.onTap(tapModifier, false, (Action) rememberedValue);
            } else {
                $composer.startReplaceGroup(-1264310887);
            }
            $composer.endGroup(false);
            // The caller's modifier comes first, so the tap handling is chained after anything the
            // caller supplied.
            Modifier2 fullModifier = modifier2.then(tapModifier);
            long textColor = selected ? ColorPalette.inkMuted : ColorPalette.ink;
            // Only the label's slot ($dirty2 & 0xe) is forwarded, so the text renderer sees the
            // label's change state directly.
            TextKt.StyledText(label, chipStyle, fullModifier, new Palette(textColor), 0, 0, 0, null, $composer, $dirty2 & 0xe, 496);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        // When a scope record is returned, its block reruns Chip with the resolved arguments and
        // the original change and default masks.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChipRestartLambda(label, modifier2, selected, enabled, clickable, changed, defaultMask);
        }
    }

    /**
     * Draws an icon inside a clickable box whose background and icon color come from the checked
     * flag, the bevel style, the tone and the pressed state.
     */
    public static final void IconButton(IconKind icon, String label, Clock onClick, Modifier2 modifier, Tone tone, BevelStyle bevelStyle, Boolean checked, boolean debounced,
            FlowHolder markup, Composer $composer, int changed, int defaultMask) {
        ParameterChecks.checkNotNullParameter("icon", icon);
        ParameterChecks.checkNotNullParameter("onClick", onClick);
        $composer.startRestartGroup(-599345813);
        int $dirty;
        if ((changed & 6) == 0) {
            // The icon's slot compares its enum ordinal rather than the object itself.
            $dirty = ($composer.changedInt(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaultMask & 8;
        Modifier2 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int toneDefault = defaultMask & 0x10;
        int missingOrdinal = -1;
        if (toneDefault != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // A null tone is compared as ordinal -1, so a switch between null and a real tone
            // still counts as a change; the bevel style uses the same rule below.
            $dirty |= $composer.changedInt(tone == null ? -1 : tone.ordinal()) ? 16384 : 8192;
        }
        int bevelDefault = defaultMask & 0x20;
        if (bevelDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            $dirty |= $composer.changedInt(bevelStyle != null ? bevelStyle.ordinal() : missingOrdinal) ? 131072 : 65536;
        }
        int checkedDefault = defaultMask & 0x40;
        Boolean checked2;
        if (checkedDefault != 0) {
            $dirty |= 0x180000;
            checked2 = checked;
        } else if ((0x180000 & changed) == 0) {
            checked2 = checked;
            $dirty |= $composer.changed(checked) ? 1048576 : 524288;
        } else {
            checked2 = checked;
        }
        // Bits 22-27 are forced to the static pattern (0xc00000 and 0x6000000), so the last two
        // parameters never make the body run.
        int $dirty2 = $dirty | 0x6c00000;
        BevelStyle bevelStyle2;
        FlowHolder markup2;
        Tone tone2;
        Boolean checked3;
        // Mask 0x2492493 keeps bit 0 and the low bit of all ten slots; 38347922 is that pattern
        // without bit 0, meaning every slot is unchanged, omitted or static.
        if ($composer.shouldExecute($dirty2 & 1, (0x2492493 & $dirty2) != 38347922)) {
            if (modifierDefault != 0) {
                modifier2 = Modifiers.Companion;
            }
            if (toneDefault != 0) {
                tone2 = null;
            } else {
                tone2 = tone;
            }
            // An omitted bevel style resolves to Raised; an omitted tone and an omitted checked
            // flag resolve to null.
            if (bevelDefault != 0) {
                bevelStyle2 = BevelStyle.Raised;
            } else {
                bevelStyle2 = bevelStyle;
            }
            if (checkedDefault != 0) {
                checked2 = null;
            }
            Object rememberedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // The interaction source comes from the remembered slot, or from
            // ComposerUtils.createObject when the slot is empty; its pressed state drives both
            // colors below.
            markup2 = (FlowHolder) (rememberedValue == empty ? ComposerUtils.createObject($composer) : rememberedValue);
            // Shifting by 24 hands the slot at bits 25-27 to the observer as its change flags.
            ReadableState pressed = WorkSettings.observe(markup2, $composer, $dirty2 >> 24 & 0xe);
            // Comparing with Boolean.TRUE treats null and false alike as not checked.
            boolean isChecked = ParameterChecks.areEqual(checked2, Boolean.TRUE);
            // Examples for the background chain below: a pressed Raised button shows
            // ColorPalette.inset, a pressed Inset button shows ColorPalette.selected, and a
            // checked button shows selected whatever its bevel.
            BevelStyle none = BevelStyle.None;
            // Background: checked wins, then the bevel style and pressed state pick the shade
            ReadableState background = animatedColor(isChecked ? ColorPalette.selected
                    : bevelStyle2 == none ? Palette.Transparent
                    : bevelStyle2 == BevelStyle.Inset ? ((Boolean) pressed.getValue()).booleanValue() ? ColorPalette.selected : ColorPalette.inset
                    : ((Boolean) pressed.getValue()).booleanValue() ? ColorPalette.inset : ColorPalette.raised, $composer);
            // An explicit tone always decides the icon color through resolveColor; otherwise only
            // an unpressed None button uses muted ink, and every other case uses full ink.
            long foregroundColor = tone2 != null ? resolveColor(tone2)
                    : bevelStyle2 == none && !((Boolean) pressed.getValue()).booleanValue() ? ColorPalette.inkMuted : ColorPalette.ink;
            Modifier2 touchModifier = androidx.compose.foundation.layout.a_2.n(modifier2, Dimens.rowGap);
            float tapMinimum = Dimens.tapMinimum;
            // The background value is read from the animated color state while the modifier is
            // built, and the rounded shape uses the same tapMinimum value that is passed to the
            // focus ring.
            Modifier2 styledModifier = clickable(androidx.compose.foundation.a_2.a(GraphicsLayers.layer(focusRing(touchModifier, markup2, tapMinimum), 1.0F),
                    ((Palette) background.getValue()).value, ShapeFactory.rounded(tapMinimum)), markup2, true, null, onClick, 12);
            // A label slot of 32 or a checked slot of 1048576 means that value changed; either one
            // rebuilds the tap lambda, which captures both.
            int labelOrCheckedChanged = (($dirty2 & 0x70) == 32 ? 1 : 0) | ((0x380000 & $dirty2) == 1048576 ? 1 : 0);
            Object rememberedValue2 = $composer.rememberedValue();
            // With both unchanged and a lambda already stored, the stored lambda is reused.
            if (labelOrCheckedChanged == 0 && rememberedValue2 != empty) {
                checked3 = checked2;
            } else {
                rememberedValue2 = new MultiLambda(0, label, checked3 = checked2);
                $composer.updateRememberedValue(rememberedValue2);
            }
            Modifier2 interactiveModifier = Gestures.onTap(styledModifier, false, (Action) rememberedValue2);
            BoxMeasurePolicy measurePolicy = BoxDefaults.boxMeasurePolicy(Alignments.TopStart, false);
            // The compound key hash is written to the node only when inserting or when the
            // remembered copy differs from it.
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeContext localMap = $composer.currentLocalMap();
            Modifier2 materializedModifier = ModifierUtils.materialize(interactiveModifier, $composer);
            NodeFactory.Companion.getClass();
            NodeConstructor constructor = NodeSetters.Constructor;
            // Emit the box node that holds the icon
            $composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node at this position
            // is reused, and the setters below must follow this step so they target that node.
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(NodeSetters.SetMeasurePolicy, measurePolicy, $composer);
            Updater.set(NodeSetters.SetLocalMap, localMap, $composer);
            UpdateBlock block = NodeSetters.SetBlock;
            if ($composer.inserting || !ParameterChecks.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposerUtils.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, block);
            }
            Updater.set(NodeSetters.SetModifier, materializedModifier, $composer);
            // The icon is drawn as the box's only child in the chosen foreground color, with the
            // icon's slot forwarded.
            IconPainter.draw(icon, null, foregroundColor, 0.0F, $composer, $dirty2 & 0xe, 26);
            // endGroup(true) closes the node group opened by startReusableNode.
            $composer.endGroup(true);
            debounced = true;
        } else {
            // On skip, the tone, bevel style, checked flag and interaction source passed in are
            // captured as they are for the restart lambda.
            $composer.skipToGroupEnd();
            tone2 = tone;
            bevelStyle2 = bevelStyle;
            markup2 = markup;
            checked3 = checked2;
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconButtonRestartLambda(icon, label, onClick, modifier2, tone2, bevelStyle2, checked3, debounced, markup2, changed, defaultMask);
        }
    }

    /**
     * Renders an editable field through TextFieldCore, with a decoration lambda built from the
     * value, placeholder and supporting text, and tap actions on the field and around the trailing
     * action.
     */
    public static final void TextField(String value, Action onValueChange, String label, Modifier2 modifier, String placeholder, ValueCallback supportingText, boolean multiline, boolean filled,
            int minLines, int maxLines, Clock trailingIcon, ContentSlot leadingIcon, FlowHolder markup, Composer $composer, int changed, int defaultMask) {
        ParameterChecks.checkNotNullParameter("value", value);
        ParameterChecks.checkNotNullParameter("onValueChange", onValueChange);
        $composer.startRestartGroup(1798370616);
        // The value and label slots are always compared (label: 256 changed, 128 same), while the
        // change callback is compared only when the caller left its slot empty.
        int $dirty = ($composer.changed(value) ? 4 : 2) | changed;
        int $dirty2 = ((changed & 0x30) == 0 ? $dirty | ($composer.changedInstance(onValueChange) ? 32 : 16) : $dirty) | ($composer.changed(label) ? 256 : 128);
        int placeholderDefault = defaultMask & 0x10;
        String placeholder2;
        if (placeholderDefault != 0) {
            $dirty2 |= 0x6000;
            placeholder2 = placeholder;
        } else if ((changed & 0x6000) == 0) {
            placeholder2 = placeholder;
            $dirty2 |= $composer.changed(placeholder) ? 16384 : 8192;
        } else {
            placeholder2 = placeholder;
        }
        // 0x30000 marks the slot at bits 16-18 static without asking the composer.
        int $dirty3 = 0x30000 | $dirty2;
        int supportingDefault = defaultMask & 0x40;
        ValueCallback supportingText2;
        if (supportingDefault != 0) {
            $dirty3 = 0x1b0000 | $dirty2;
            supportingText2 = supportingText;
        } else if ((0x180000 & changed) == 0) {
            supportingText2 = supportingText;
            $dirty3 |= $composer.changedInstance(supportingText) ? 1048576 : 524288;
        } else {
            supportingText2 = supportingText;
        }
        // 0x6c00000 marks the slots at bits 22-27 static; an omitted filled flag adds 0x30000000
        // on top.
        int $dirty4 = 0x6c00000 | $dirty3;
        int filledDefault = defaultMask & 0x200;
        if (filledDefault != 0) {
            $dirty4 = 0x36c00000 | $dirty3;
        } else if ((0x30000000 & changed) == 0) {
            $dirty4 |= $composer.changedBoolean(filled) ? 536870912 : 268435456;
        }
        // Parameters after the tenth keep their flags in a second word; the trailing action's slot
        // sits at bits 7-9 there, while 0x36 and later 0x36c00 mark the other slots static.
        int trailingDefault = defaultMask & 0x1000;
        int $dirtyHigh;
        Clock trailingIcon2;
        if (trailingDefault != 0) {
            $dirtyHigh = 438;
            trailingIcon2 = trailingIcon;
        } else {
            trailingIcon2 = trailingIcon;
            $dirtyHigh = 0x36 | ($composer.changedInstance(trailingIcon) ? 256 : 128);
        }
        int $dirtyHigh2 = $dirtyHigh | 0x36c00;
        ContentSlot leadingIcon2;
        FlowHolder markup2;
        String placeholder3;
        ValueCallback supportingText3;
        Clock trailingIcon3;
        boolean filled2;
        // The body runs if either word shows a change: 306783378 and 74898 are the two masks with
        // bit 0 cleared, so any slot with its low bit off, or bit 0 set in the first word, forces
        // a run.
        if ($composer.shouldExecute($dirty4 & 1, ($dirty4 & 0x12492493) != 306783378 || (0x12493 & $dirtyHigh2) != 74898)) {
            // The trailing action stays null when omitted and otherwise takes the value passed in.
            trailingIcon3 = null;
            if (placeholderDefault != 0) {
                placeholder2 = null;
            }
            if (supportingDefault != 0) {
                supportingText2 = null;
            }
            if (filledDefault != 0) {
                filled = false;
            }
            if (trailingDefault == 0) {
                trailingIcon3 = trailingIcon2;
            }
            Object rememberedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // Keeping the interaction source in the remembered slot lets the same instance serve
            // the field and its decoration on every pass.
            FlowHolder interactionSource = (FlowHolder) (rememberedValue == empty ? ComposerUtils.createObject($composer) : rememberedValue);
            TextStyleSpec valueStyle;
            // Filled fields use buttonId at ratio 1.6; other fields use defaultTextStyle().
            if (filled) {
                valueStyle = new TextStyleSpec(TypeScaleIds.buttonId, 1.6F, null, 0.0F, 0L, 28);
            } else {
                valueStyle = defaultTextStyle();
            }
            TextLayoutStyle textLayoutStyle = TextStyleSpec.toParagraph(valueStyle, false, 0, 7);
            TextSelectionColors selectionColors = new TextSelectionColors(ColorPalette.amber);
            KeyboardOptions keyboardOptions = new KeyboardOptions(7, 115);
            // A trailing slot value of 256 means the trailing action changed, which forces a new
            // ClickAction around it.
            int trailingChanged = ($dirtyHigh2 & 0x380) == 256 ? 1 : 0;
            Object rememberedValue2 = $composer.rememberedValue();
            if (trailingChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new ClickAction(1, trailingIcon3);
                $composer.updateRememberedValue(rememberedValue2);
            }
            Action styledLambda = (Action) rememberedValue2;
            // The one stored action fills all six callback positions of the field.
            FieldCallbacks interactabilityBundle = new FieldCallbacks(styledLambda, styledLambda, styledLambda, styledLambda, styledLambda, styledLambda);
            Modifier2 textFieldModifier = modifier.then(Modifiers.Companion);
            // The label's tap lambda is rebuilt only when the label slot reports a change (256) or
            // nothing is stored yet.
            int labelChanged = ($dirty4 & 0x380) == 256 ? 1 : 0;
            Object rememberedValue3 = $composer.rememberedValue();
            if (labelChanged != 0 || rememberedValue3 == empty) {
                rememberedValue3 = new QueryBlock(label, 6);
                $composer.updateRememberedValue(rememberedValue3);
            }
            Modifier2 fullModifier = Gestures.onTap(textFieldModifier, false, (Action) rememberedValue3);
            // The decoration captures the resolved interaction source, filled flag, supporting
            // text, value, placeholder and style; the assignments inside the call also record
            // those values for the restart lambda.
            ComposableContent decoration = new ComposableContent(markup2 = interactionSource, filled2 = filled, supportingText3 = supportingText2, value, placeholder3 = placeholder2, valueStyle);
            // The change flags of the value and change callback are forwarded, with 0xc00 and
            // 0x6000000 marking other arguments static.
            TextFieldCore.render(value, onValueChange, fullModifier, textLayoutStyle, keyboardOptions, interactabilityBundle, true, 0, 0, null, markup2, selectionColors,
                    ComposableLambdas.create(1599944539, decoration, $composer), $composer,
                    $dirty4 & 0xe | 0x6000000 | $dirty4 & 0x70 | 0xc00, 224304);
            leadingIcon2 = ContentDefaults.Default;
            multiline = true;
            minLines = 1;
            maxLines = 7;
        } else {
            // On skip, the values passed in go to the restart lambda unchanged.
            $composer.skipToGroupEnd();
            leadingIcon2 = leadingIcon;
            markup2 = markup;
            supportingText3 = supportingText2;
            trailingIcon3 = trailingIcon2;
            placeholder3 = placeholder2;
            filled2 = filled;
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextFieldRestartLambda(value, onValueChange, label, modifier, placeholder3, supportingText3, multiline, filled2, minLines, maxLines,
                    trailingIcon3, leadingIcon2, markup2, changed, defaultMask);
        }
    }

    /**
     * Places a short value as text inside a box node whose modifier chain uses a side value of 24,
     * the inset color and a rounded shape of Dimens.smallGap.
     */
    public static final void Badge(String value, Modifier2 modifier, Composer $composer, int changed) {
        $composer.startRestartGroup(-750141435);
        // The modifier slot is forced to 0x30 (static), so only the value and bit 0 decide the
        // run; the test compares mask 0x13 against 18.
        int $dirty = ($composer.changed(value) ? 4 : 2) | changed | 0x30;
        Modifier2 modifier2;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            float badgeSize = 24;
            modifier2 = Modifiers.Companion;
            Modifier2 padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.b(modifier2,
                    badgeSize, badgeSize), ColorPalette.inset, ShapeFactory.rounded(Dimens.smallGap)), Dimens.space8, 0.0F, 2);
            BoxMeasurePolicy measurePolicy = BoxDefaults.boxMeasurePolicy(Alignments.TopStart, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeContext localMap = $composer.currentLocalMap();
            Modifier2 materializedModifier = ModifierUtils.materialize(padded, $composer);
            NodeFactory.Companion.getClass();
            NodeConstructor constructor = NodeSetters.Constructor;
            // Emit the box node that holds the badge text
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(NodeSetters.SetMeasurePolicy, measurePolicy, $composer);
            Updater.set(NodeSetters.SetLocalMap, localMap, $composer);
            UpdateBlock block = NodeSetters.SetBlock;
            if ($composer.inserting || !ParameterChecks.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposerUtils.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, block);
            }
            Updater.set(NodeSetters.SetModifier, materializedModifier, $composer);
            // The style passed to StyledText carries muted ink at titleId ratio 1.47, while the
            // palette argument carries full ink.
            TextStyleSpec badgeStyle = new TextStyleSpec(TypeScaleIds.titleId, 1.47F, null, 0.0F, ColorPalette.inkMuted, 12);
            long badgeColor = ColorPalette.ink;
            // The value's slot plus 0x6c00, which marks two more slots static, forms the text
            // call's change flags.
            TextKt.StyledText(value, badgeStyle, null, new Palette(badgeColor), 1, 0, 0, null, $composer, $dirty & 0xe | 0x6c00, 484);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The trailing 0 fills the default-mask position, since Badge has no optional
            // parameters.
            endRestartGroup.block = new BadgeRestartLambda(value, modifier2, changed, 0);
        }
    }

    /**
     * Shows text in the label style, with a tap action built from the text and, when present, a
     * description joined to it with a space.
     */
    public static final void Label(String text, Modifier2 modifier, String description, Composer $composer, int changed, int defaultMask) {
        // semanticsText starts as the text and keeps that value unless a description is given.
        String semanticsText = text;
        ParameterChecks.checkNotNullParameter("text", text);
        $composer.startRestartGroup(-893191788);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(text) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int descriptionDefault = defaultMask & 4;
        String description2;
        if (descriptionDefault != 0) {
            $dirty |= 0x180;
            description2 = description;
        } else if ((changed & 0x180) == 0) {
            description2 = description;
            $dirty |= $composer.changed(description) ? 256 : 128;
        } else {
            description2 = description;
        }
        // 0xc00 marks the fourth slot static; the skip test compares mask 0x493 against 1170
        // (0x492).
        int $dirty2 = $dirty | 0xc00;
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x493) != 1170)) {
            if (descriptionDefault != 0) {
                description2 = null;
            }
            // The description is read out together with the text
            if (description2 != null) {
                semanticsText = Markup.join(text, " ", description2);
            }
            // An empty replace group keeps the group layout at this point the same on every pass.
            $composer.startReplaceGroup(-1757202034);
            $composer.endGroup(false);
            TextStyleSpec labelStyle = new TextStyleSpec(TypeScaleIds.titleId, 1.55F, null, 0.0F, ColorPalette.inkMuted, 12);
            // The joined text is not a parameter, so its change is checked directly instead of
            // through the dirty mask, and a new QueryBlock is stored whenever it differs.
            boolean textChanged = $composer.changed(semanticsText);
            Object rememberedValue = $composer.rememberedValue();
            if (textChanged || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new QueryBlock(semanticsText, 19);
                $composer.updateRememberedValue(rememberedValue);
            }
            // The tap action is chained onto the caller's modifier, and only the text's slot is
            // forwarded.
            TextKt.StyledText(text, labelStyle, Gestures.onTap(modifier, false, (Action) rememberedValue), null, 0, 0, 0, null, $composer, $dirty2 & 0xe, 504);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabelRestartLambda(text, modifier, description2, changed, defaultMask);
        }
    }

    /**
     * Lays out up to 24 items in a column and falls back to six staggered shimmer phases when the
     * list is null.
     */
    public static final void ShimmerList(List list, Modifier2 modifier, Composer $composer, int changed) {
        $composer.startRestartGroup(633580855);
        int $dirty = ((changed & 6) == 0 ? ($composer.changedInstance(list) ? 4 : 2) | changed : changed) | 0x30;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            List take;
            if (list != null) {
                // Only the first 24 entries are kept, matching the 24 used in the size computation
                // below.
                take = ListOps.take(24, list);
            } else {
                take = null;
            }
            List phaseOffsets;
            if (take == null) {
                // No items yet: six staggered shimmer phases stand in for them
                $composer.startReplaceGroup(-1373874245);
                ArrayList phaseStates = new ArrayList<>(6);
                phaseOffsets = phaseStates;
                // Each phase starts 300 further back than the one before: index 0 gets 0 and index
                // 5 gets -1500.
                for (int index = 0; index < 6; index++) {
                    phaseStates.add(shimmerPhase(-index * 300, $composer, 0));
                }
                $composer.endGroup(false);
            } else {
                // With a list present, an empty group under a different key takes the shimmer
                // group's place and no phases are built.
                $composer.startReplaceGroup(-1014148158);
                $composer.endGroup(false);
                phaseOffsets = ListDefaults.Empty;
            }
            float frameGap = Dimens.frameGap;
            float space4 = Dimens.space4;
            // A row is space48 plus space8.
            float rowHeight = Dimens.space48 + Dimens.space8;
            Modifiers companion = Modifiers.Companion;
            // The second value totals 23 times space4 plus 24 times frameGap, sized for the
            // 24-entry cap.
            Modifier2 sizedModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.d(companion, rowHeight),
                    space4 * 23 + frameGap * 24);
            Object rememberedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // The drag action depends on no input, so it is created once.
            if (rememberedValue == empty) {
                rememberedValue = new IndexedLambda(22);
                $composer.updateRememberedValue(rememberedValue);
            }
            Modifier2 shimmerMod = Gestures.onDrag(sizedModifier, (Action) rememberedValue);
            // The bitwise or makes both changedInstance calls run every time, which keeps the
            // composer's comparison slots in step from pass to pass.
            boolean inputsChanged = $composer.changedInstance(take) | $composer.changedInstance(phaseOffsets);
            Object rememberedValue2 = $composer.rememberedValue();
            if (inputsChanged || rememberedValue2 == empty) {
                rememberedValue2 = new MultiLambda(take, phaseOffsets);
                $composer.updateRememberedValue(rememberedValue2);
            }
            // The column receives the stored content lambda, which holds the trimmed items and the
            // phase states.
            CloseablesKt.Column(shimmerMod, (Action) rememberedValue2, $composer, 0);
            modifier = companion;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda reruns ShimmerList with the original list and change word.
            endRestartGroup.block = new ShimmerListRestartLambda(list, modifier, changed);
        }
    }
}
