/*
 * Composable UI sections that emit rows, columns, flow rows and styled text through a slot-table
 * composer. Every function follows one protocol. It opens a restart group and folds each
 * parameter's change bits into dirty. It runs the body only when shouldExecute allows, otherwise
 * skipping to the group end. It then closes the group and, if a recompose scope comes back, stores
 * a block holding the same arguments so the function can rerun alone. drawLinks maps messages into
 * TermParams and hands them to drawSplitList, which partitions them and calls renderItems for each
 * non-empty half. drawCaption reads defaultTheme when its highlighted argument is defaulted.
 */
package app.ui3;

import app.sayit.jobs.ComposeLambda2;
import shared.ListRestartLambda;
import compose.util.ComposeUtils;
import java.util.ArrayList;
import androidx.compose.runtime.CompositionLocalKt;
import app.common.CommonHelpers;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import functions.Func1;
import internal.Preconditions;
import layout.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.FlowLayouts;
import androidx.compose.foundation.layout.Arrangement;
import app.compose2.RowLayouts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.UiNode;
import node.UiNodeCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptySlot;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.RuntimeHelpers;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.Updater;
import app.ui.TodoComposeContent;
import shape.RoundedShapes;
import androidx.compose.runtime.internal.ComposableLambda;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;


public abstract class ComposeSections {
    /**
     * Composition local that drawCaption reads as a Boolean when its highlighted flag is
     * defaulted; its default value, false, comes from DefaultLocalProvider(3).
     */
    public static final ProvidableCompositionLocal defaultTheme;

    static {
        DefaultLocalProvider defaults = new DefaultLocalProvider(3);
        defaultTheme = CompositionLocalKt.staticCompositionLocalOf(defaults);
    }


    /**
     * Wraps the items in ListItemBackground, using a remembered ComposeLambda2 content block built
     * from items; the first argument passed is null.
     */
    public static final void renderItems(ArrayList items, Composer composer, int changed) {
        composer.startRestartGroup(-661741309);
        // Each parameter owns a run of bits in dirty: 4 when the composer reports a change, 2 when
        // it does not, with the caller's changed bits ORed on top. With unchanged items and bit 0
        // clear, dirty & 3 is 2 and the body is skipped.
        int dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ListItemKt.ListItemBackground(null, ComposeUtils.rememberKeyed(119424842, new ComposeLambda2(9, items), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the stored block replays
        // the call with the original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRestartLambda(changed, 18, items));
        }
    }

    /**
     * Toggle row made of an animated-colour rounded background, a check icon when checked, and the
     * label; the row is wired to onChange through the toggle call in the modifier chain.
     */
    public static final void drawSwitchRow(String label, boolean checked, kotlin.jvm.functions.Function1 onChange, Modifier modifier, boolean enabled, Composer composer, int changed) {
        Preconditions.checkNotNullParameter("onChange", onChange);
        composer.startRestartGroup(-1176406666);
        // 0x6c00 fills the modifier and enabled slots, and masked by 0x2493 it leaves 0x2400, the
        // unchanged pattern for those slots. Only label, checked, onChange and bit 0 decide
        // whether the body runs. With all three unchanged, dirty & 0x2493 is 2 + 16 + 128 + 0x2400
        // = 0x2492 (9362), and the row is skipped.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onChange) ? 256 : 128) | 0x6c00;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            // A new holder comes from RuntimeHelpers.newFlowHolder only while the slot still holds
            // EmptySlot.VALUE; the same holder then feeds both the focus ring and the toggle call
            // below.
            MutableInteractionSource flowHolder = (MutableInteractionSource) (remembered == EmptySlot.VALUE ? RuntimeHelpers.newFlowHolder(composer) : remembered);
            // Both colours animate toward the checked or unchecked palette entry; their current
            // values are read for the background, the icon tint and the text colour.
            State backgroundColor = ButtonComponentsKt.animatedColor(checked ? ColorPalette.amberPanelColor : ColorPalette.insetColor, composer);
            State contentColor = ButtonComponentsKt.animatedColor(checked ? ColorPalette.amberColor : ColorPalette.inkMutedColor, composer);
            float height = Dimens.space36;
            Modifier defaultModifier = EmptyModifier.INSTANCE;
            Modifier sizedModifier = androidx.compose.foundation.layout.a_2.f(defaultModifier, height, 0.0F, 2);
            float radius = Dimens.maxLines;
            // sizedModifier is wrapped in a focus ring sharing flowHolder and radius, then alpha
            // 1, then the animated background with a rounded shape of the same radius. Next comes
            // a call given checked, flowHolder, SemanticsRole(2) and onChange, with Dimens.space16
            // passed to the outermost call.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.selection.a_2.b(androidx.compose.foundation.a_2.a(CommonHelpers.applyAlpha(ButtonComponentsKt.focusRing(sizedModifier,
                    flowHolder, radius), 1.0F), bridge.ComposeValues.colorValue(backgroundColor.getValue()), RoundedShapes.rounded(radius)), checked, flowHolder, true, n2.g_2.of(2), onChange), Dimens.space16,
                    0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            Arrangement.Horizontal start = Arrangements.Start;
            MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(Dimens.space4), centerVertically, composer, 54);
            // The compound key hash identifies this position in the composition and is written to
            // the node below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(rowModifier, composer);
            UiNode.Companion.getClass();
            Function0 factory = UiNodeCompanion.Constructor;
            // Emits the row's layout node
            composer.startReusableNode();
            // A fresh node is created only while inserting new content; on recomposition the
            // existing node at this position is reused and only its properties are set again.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeCompanion.SetMeasurePolicy, measurePolicy, composer);
            Updater.set(UiNodeCompanion.SetCompositionLocalMap, locals, composer);
            Function2 setKeyHash = UiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered hash differs, so
            // an unchanged position costs no node update.
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), hashCode)) {
                RuntimeHelpers.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            Updater.set(UiNodeCompanion.SetModifier, materialized, composer);
            // Each branch opens a replace group with its own key, so the slot structure stays
            // balanced whether or not the check icon is drawn; end(false) closes whichever group
            // was opened.
            if (checked) {
                composer.startReplaceGroup(-810899569);
                QzIcons.drawQzIcon(QzIcon.Check, null, bridge.ComposeValues.colorValue(contentColor.getValue()), Dimens.iconSize, composer, 3078, 18);
            } else {
                composer.startReplaceGroup(628386704);
            }
            composer.endReplaceGroup();
            QzTextStyle style = new QzTextStyle(TypeScaleIds.bodyId, 1.47F, null, 0.0F, 0L, 28);
            long textColor = bridge.ComposeValues.colorValue(contentColor.getValue());
            TextKt.StyledText(label, style, null, bridge.ComposeValues.color(textColor), 1, 0, 0, null, composer, dirty & 0xe | 0x6000, 484);
            // end(true) closes the reusable node opened above; the group and node calls must stay
            // paired and in this order.
            composer.endNode();
            // On the executed path the row is built from EmptyModifier and enabled is set to true;
            // these, not the arguments, are the values stored for a restart.
            enabled = true;
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListItemContent(label, checked, onChange, usedModifier, enabled, changed));
        }
    }

    /**
     * Caption text in the title type scale, amber when highlighted and muted otherwise.
     */
    public static final void drawCaption(String text, Modifier modifier, boolean highlighted, Composer composer, int changed, int defaults) {
        Preconditions.checkNotNullParameter("text", text);
        composer.startRestartGroup(1262026350);
        int flags = changed | (composer.changed(text) ? 4 : 2) | 0x30;
        int highlightedFlags;
        // Bit 4 of defaults means highlighted was not supplied; its change is then not tracked and
        // its slot gets 128.
        if ((defaults & 4) == 0 && composer.changed(highlighted)) {
            highlightedFlags = 256;
        } else {
            highlightedFlags = 128;
        }
        int dirty = flags | highlightedFlags;
        Modifier usedModifier;
        // 0x93 covers bit 0 and the unchanged bits of text (2), modifier (16, from the 0x30) and
        // highlighted (128), so 146 means nothing changed.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // When the caller forwards bit 0 and the defaults are still valid, the defaults group
            // is skipped and the arguments are used as given; clearing 0x380 drops the highlighted
            // slot from dirty.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                usedModifier = modifier;
            } else {
                int highlightedDefaulted = defaults & 4;
                Modifier defaultModifier = EmptyModifier.INSTANCE;
                if (highlightedDefaulted != 0) {
                    // A defaulted highlighted takes the value of defaultTheme at this point in the
                    // tree; the cast requires that local to hold a Boolean.
                    highlighted = (Boolean) composer.consume(ComposeSections.defaultTheme);
                    dirty &= ~0x380;
                }
                // On this path the modifier argument is replaced by EmptyModifier.
                usedModifier = defaultModifier;
            }
            composer.endDefaults();
            long mutedColor = ColorPalette.inkMutedColor;
            QzTextStyle style = new QzTextStyle(TypeScaleIds.titleId, 1.55F, null, 0.0F, mutedColor, 12);
            // The colour passed with the text is amber when highlighted, otherwise the same muted
            // colour the style carries.
            long textColor = highlighted ? ColorPalette.amberColor : mutedColor;
            TextKt.StyledText(text, style, usedModifier, bridge.ComposeValues.color(textColor), 0, 0, 0, null, composer, dirty & 0xe | 0x180, 496);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TodoComposeContent(text, usedModifier, highlighted, changed, defaults));
        }
    }


    /**
     * Plain text in the caption type scale; only text and bit 0 decide whether it redraws.
     */
    public static final void drawSubtitle(String text, Composer composer, int changed) {
        composer.startRestartGroup(1134174482);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextKt.StyledText(text, new QzTextStyle(TypeScaleIds.captionId, 1.47F, null, 0.0F, 0L, 28), null, null, 0, 0, 0, null, composer, dirty & 0xe, 508);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableContent(text, changed, 0));
        }
    }

    /**
     * Flow row for the divider content, with space12 along a row and space8 between rows, centred
     * vertically.
     */
    public static final void drawDivider(Modifier modifier, ComposableLambda divider, Composer composer, int changed) {
        composer.startRestartGroup(-658590773);
        // ORing 6 puts 2 in the first slot's masked bits, so whether the body runs depends on bit
        // 0 and the caller's bits for the second slot.
        int dirty = changed | 6;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Arrangement.Horizontal start = Arrangements.Start;
            Arrangement.HorizontalOrVertical horizontalSpacing = Arrangements.spacedBy(Dimens.space12);
            Arrangement.HorizontalOrVertical verticalSpacing = Arrangements.spacedBy(Dimens.space8);
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            FlowLayouts.flowRow(androidx.compose.foundation.layout.a_2.a, horizontalSpacing, verticalSpacing, centerVertically, 0, 0, divider, composer, 1576368, 48);
            usedModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SnackbarSection(usedModifier, divider, changed, 1));
        }
    }

    /**
     * Heading text in the label type scale, drawn on EmptyModifier; the 0x30 fixes the modifier
     * slot, so only text and bit 0 matter.
     */
    public static final void drawHeading(String text, Modifier modifier, Composer composer, int changed) {
        Preconditions.checkNotNullParameter("text", text);
        composer.startRestartGroup(1776628508);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            QzTextStyle style = new QzTextStyle(TypeScaleIds.labelId, 1.6F, null, 0.0F, 0L, 28);
            usedModifier = EmptyModifier.INSTANCE;
            TextKt.StyledText(text, style, usedModifier, null, 0, 0, 0, null, composer, dirty & 0xe | 0x1b0, 504);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconContent(text, usedModifier, changed, 1));
        }
    }

    /** A part of a settings sentence in body text (SentenceFact): the kit's inline text. */
    public static final void sentenceText(String text, Composer composer, int changed) {
        app.ui3.ComponentsKt.inlineText(text, composer, changed);
    }

    /** The on/off word inside a settings sentence (SentenceFact): the toggle row, tapping calls onChange with !checked. */
    public static final void sentenceToggle(String label, boolean checked, j7.c_2 onChange, Modifier modifier, boolean enabled, Composer composer, int changed) {
        drawSwitchRow(label, checked, onChange, modifier, enabled, composer, changed);
    }
}
