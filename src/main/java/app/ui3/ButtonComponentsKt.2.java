/*
 * Builds reusable composable UI pieces: a small button that forwards to BaseButton, two card rows
 * that hand remembered content to IconLabelRow, a tappable microphone hint row, muted and fading
 * text, a labelled animated switch, and a side effect bound to the current View. Every function
 * follows the same protocol: it opens a restart group with a fixed key and folds each argument's
 * change state into a dirty mask. It then either emits content or skips to the group end, closes
 * the group, and registers a block that re-invokes the function with the original changed and
 * defaults masks. Defaults are resolved only inside the executing branch, so a skipped call keeps
 * the values it was given. The row builders emit their layout node by hand, and the open and close
 * calls on the composer must stay balanced in the order shown.
 */
package app.ui3;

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
import app.compose.runtime.Composer;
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
import app.compose.util.ContentLambda;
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
import java.util.List;

/*
 * Composable building blocks: buttons, text rows and a labelled switch.
 */
public abstract class ButtonComponentsKt {
    public static final ContentLambda lambdaContent;
    public static final float[] floatTable;

    /**
     * Shows a small-size button. text and onClick are required, while modifier, variant, enabled
     * and loading may be omitted, which bits 2 to 5 of defaults signal. For example, defaults 0x38
     * resolves to the Secondary variant, enabled true and loading false.
     */
    public static final void Button(String text, Clock onClick, Modifier2 modifier, ButtonVariant variant,
            boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
        Checks.notNullParameter("onClick", onClick);
        composer.startRestartGroup(-1665066608);
        int dirty;
        // Each argument owns three bits of the change mask starting at bit 1, and bit 0 forces
        // execution. When the caller has not already settled the text slot (its bits are zero),
        // the composer compares the new text: 4 means it differs and 2 means it matches.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier2 actualModifier;
        // A defaulted argument has both low bits of its slot set (here 0x180), which the skip
        // check below treats like an unchanged value, so a default never forces re-execution by
        // itself.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int variantDefault = defaults & 8;
        if (variantDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Enums are compared by ordinal, with null mapped to -1, so a null variant never
            // compares equal to a real one.
            dirty |= composer.changed(variant == null ? -1 : variant.ordinal()) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        int loadingDefault = defaults & 0x20;
        if (loadingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(loading) ? 131072 : 65536;
        }
        // 0x180000 fills a seventh slot with both low bits so that the mask 0x92493 below sees a
        // settled value there.
        int dirtyAll = dirty | 0x180000;
        ButtonVariant actualVariant;
        // The body runs unless bit 0 is clear and every slot's low bit is set. Example: if every
        // argument reported unchanged, each slot holds 2 or 3, the masked value is 0x92492 =
        // 599186, the comparison is false and the composer may skip. One changed argument leaves
        // its slot at 4, which clears that low bit and forces execution.
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            if (modifierDefault != 0) {
                actualModifier = Modifiers.Default;
            }
            actualVariant = variantDefault != 0 ? ButtonVariant.Secondary : variant;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            // The change bits for text, onClick, modifier and variant pass through at the same
            // positions. 0x6000 marks BaseButton's fifth slot, taken by the fixed ButtonSize.Sm,
            // as settled. enabled's bits shift left by three into the sixth slot, and the shift
            // right by 15 moves loading and the slot after it into BaseButton's second mask.
            BaseButton(text, onClick, actualModifier, actualVariant, ButtonSize.Sm, enabled, false, false, false,
                    loading, null, null, composer,
                    dirtyAll & 0xe | 0x6000 | dirtyAll & 0x70 | dirtyAll & 0x380 | dirtyAll & 0x1c00
                            | dirtyAll << 3 & 0x70000,
                    dirtyAll >> 15 & 0x7e, 13248);
        } else {
            // When skipping, nothing is emitted and the previous output stays; the raw arguments
            // are kept so the restart block replays the call exactly as it was received.
            composer.skipToGroupEnd();
            actualVariant = variant;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        // The scope is null when nothing in this group can be invalidated. Otherwise the block
        // re-runs Button with the original changed and defaults masks, so default resolution
        // repeats identically.
        if (scope != null) {
            scope.block = new SnackbarTextItem(text, onClick, actualModifier, actualVariant, enabled, loading,
                    changed, defaults);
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
            long background = Colors.surfaceRaised;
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
            color = Colors.textMuted;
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
     * Title-style text whose opacity comes either from the state returned by rememberSpinAngle
     * when pulsing or from a fixed 1.0. tone, null when omitted, picks the colour through
     * resolveColor.
     */
    public static final void FadingText(String text, Modifier2 modifier, Tone tone, boolean pulsing,
            Composer composer, int changed, int defaults) {
        Checks.notNullParameter("text", text);
        composer.startRestartGroup(-559423790);
        int dirtyText = (composer.changed(text) ? 4 : 2) | changed;
        // 0x30 marks the modifier slot as settled up front. When tone is omitted, 0x1b0 settles
        // the modifier and tone slots together.
        int dirty = dirtyText | 0x30;
        int toneDefault = defaults & 4;
        if (toneDefault != 0) {
            dirty = dirtyText | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tone == null ? -1 : tone.ordinal()) ? 256 : 128;
        }
        int pulsingDefault = defaults & 8;
        if (pulsingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(pulsing) ? 2048 : 1024;
        }
        Tone actualTone;
        Modifier2 actualModifier;
        // Four slots are checked: mask 0x493 against the settled value 1170 (0x492).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (toneDefault != 0) {
                actualTone = null;
            } else {
                actualTone = tone;
            }
            if (pulsingDefault != 0) {
                pulsing = false;
            }
            ReadableState alpha;
            // The two branches use different group keys, so flipping pulsing replaces the
            // remembered slot content instead of reading one branch's stored state from the
            // other's slot.
            if (pulsing) {
                composer.startReplaceableGroup(-735346045);
                alpha = rememberSpinAngle(0, composer, 1);
            } else {
                composer.startReplaceableGroup(-1320841933);
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerKt.Empty) {
                    // A constant FloatState of 1.0 is remembered, so the non-pulsing path yields a
                    // state with the same read interface at full opacity.
                    remembered = new FloatState(1.0F);
                    composer.updateRememberedValue(remembered);
                }
                alpha = (FloatState) remembered;
            }
            composer.endReplaceableGroup(false);
            QzTextStyle style = new QzTextStyle(Typography.title, 1.47F, null, 0.0F, Colors.textMuted, 12);
            // The alpha is read during composition, so the value current at this pass is baked
            // into the faded modifier.
            float alphaValue = ((Number) alpha.getValue()).floatValue();
            Modifiers base = Modifiers.Default;
            Modifier2 faded = CommonHelpers.applyAlpha(base, alphaValue);
            long color = resolveColor(actualTone);
            StyledTextKt.StyledText(text, style, faded, new TextColor(color), 1, 2, 0, null, composer,
                    dirty & 0xe | 0x36000, 448);
            actualModifier = base;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualTone = tone;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DisplayLambda(text, actualModifier, actualTone, pulsing, changed, defaults);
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
                trackColor = Colors.switchTrackDark;
            } else {
                trackColor = Colors.switchTrackLight;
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
                QzTextStyle style = new QzTextStyle(Typography.title, 1.55F, null, 0.0F, Colors.textMuted, 12);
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
}
