/*
 * Builds the permission screen and a few related composables. PermissionScreen asks
 * rememberPermissionSections for the visible sections and a RequestAction. It counts the sections
 * that statusOf does not report as CheckOk and passes everything to PermissionPageContent inside
 * MessageScreen. rememberPermissionSections picks the OEM features from the Vendor ordinal and the
 * SDK level, keeps the section list in a remember slot, and rebuilds the RequestAction whenever
 * its IntStateCell counter changes. statusOf and displayName turn StdItem and OemItem rules into a
 * status and a localized label. ClickableLabel, SpeakOverlay and RecordScreen follow the same
 * pattern: compute change bits, skip when nothing changed, and register a restart block with their
 * arguments.
 */
package app.permission;





import app.compose2.BoxPolicyProvider;

import androidx.compose.foundation.interaction.MutableInteractionSource;





import app.recompose.ClickableLabelRestart;


import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.QzTextStyle;
import app.ui3.TextKt;
import app.ui3.ThemeDefaults;
import app.ui3.TypeScaleIds;

import app.work.WorkStates;




import functions.Clock;


import lang.Checks;


import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.UiNodeOps;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;
import androidx.compose.runtime.State;
import runtime.RememberSlots;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.StateUtils;

import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierRoot;
import ui.ModifierSupport;

public abstract class PermissionScreenKt {

    /**
     * Draws text in a clickable, indicated box and calls onClick on tap. Bit 2 of defaults means
     * muted was not supplied, and it is then treated as false.
     */
    public static final void ClickableLabel(int changed, int defaults, Clock onClick, String text, Composer composer, boolean muted) {
        composer.startRestartGroup(-560822106);
        // Each argument owns a pair of bits in dirty: text 2/4, muted 16/32 and onClick 128/256.
        // The higher bit of a pair means changed and the lower one unchanged.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        int mutedDefault = defaults & 2;
        // A defaulted muted gets 48. That contains 16, so in the skip test below it counts as
        // unchanged.
        if (mutedDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(muted) ? 32 : 16;
        }
        int dirtyAll = dirty | (composer.changedInstance(onClick) ? 256 : 128);
        // 147 is 1|2|16|128, and 146 is 2|16|128. The second argument is false only when all three
        // arguments report unchanged. Example: if only text changed, dirtyAll is 4|16|128 = 148,
        // 148 & 147 = 144, which is not 146, so the body runs.
        if (composer.shouldExecute((dirtyAll & 147) != 146, dirtyAll & 1)) {
            if (mutedDefault != 0) {
                muted = false;
            }
            // On the first composition the slot is empty and ComposerHelpers.rememberFlowHolder
            // supplies the holder. Later passes reuse it, so the observed state, the indication
            // and the clickable all share one FlowHolder.
            Object remembered = composer.rememberedValue();
            MutableInteractionSource flowHolder = (MutableInteractionSource) (remembered == RememberSlots.EMPTY
                    ? ComposerHelpers.rememberFlowHolder(composer) : remembered);
            State pressedState = WorkStates.observeState(flowHolder, composer, 6);
            Modifier modifier = ButtonComponentsKt.clickable(ButtonComponentsKt.indicated(
                    androidx.compose.foundation.layout.a_2.f(ModifierRoot.INSTANCE, ThemeDefaults.rowHeight, 0.0f, 2),
                    flowHolder, Dimens.mediumGap), flowHolder, false, null, onClick, 14);
            MeasurePolicy boxPolicy = BoxPolicyProvider.rememberBoxPolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materialize(modifier, composer);
            Function0 factory = UiNodeOps.constructor;
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused, and the setters below update it through StateUtils.set.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateUtils.set(UiNodeOps.setMeasurePolicy, boxPolicy, composer);
            StateUtils.set(UiNodeOps.setLocals, locals, composer);
            Function2 setKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key hash is applied again only for a new node or when the remembered value
            // differs from the current compound key hash.
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), keyHash)) {
                ComposerHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            StateUtils.set(UiNodeOps.setModifier, materialized, composer);
            QzTextStyle qzTextStyle = new QzTextStyle(TypeScaleIds.bodyId, 1.47f, null, 0.0f, 0L, 28);
            long color;
            // When the observed state is true the color is always inkColor. Otherwise a muted
            // label uses inkMutedColor and a normal one amberColor.
            if (muted) {
                if (!(Boolean) pressedState.getValue()) {
                    color = ColorPalette.inkMutedColor;
                } else {
                    color = ColorPalette.inkColor;
                }
            } else if (!(Boolean) pressedState.getValue()) {
                color = ColorPalette.amberColor;
            } else {
                color = ColorPalette.inkColor;
            }
            // dirtyAll & 14 forwards only the change bits of text to StyledText.
            TextKt.StyledText(text, qzTextStyle, null, bridge.ComposeValues.color(color), 0, 0, 0, null, composer, dirtyAll & 14, 500);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // By this point muted already holds its defaulted value, and the restart block
            // receives it together with the original defaults.
            scope.updateScope(new ClickableLabelRestart(text, muted, onClick, changed, defaults));
        }
    }

    /**
     * ClickableLabel under the name ActionContent calls it by, with its action as a plain j7.a_2.
     */
    public static final void renderRow(int changed, int defaults, j7.a_2 onClick, String text, Composer composer, boolean muted) {
        Clock action = onClick instanceof Clock ? (Clock) onClick : new Clock() {
            @Override
            public Object get() {
                return onClick.b();
            }
        };
        ClickableLabel(changed, defaults, action, text, composer, muted);
    }
}
