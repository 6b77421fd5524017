/*
 * Status indicators: a chevron glyph, an accent dot, a pulsing dot, a label text, a dot of a given
 * color, and a status label setting a dot beside text, plus aliases that forward to them. Each of
 * the six composables opens a restart group, folds its arguments' change bits into a dirty mask,
 * and emits content only when shouldExecute allows it, else skips to the group end. Afterwards
 * each registers, when a scope exists, a block that reruns the same function with the resolved
 * arguments, so recomposition bypasses the aliases. Dots are drawn by Canvas under
 * clearAndSetSemantics, with accent colors from accentColor.
 */
package app.ui3;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class IndicatorComposables {
    /**
     * StatusDot, PulsingDot and ColorDot each draw their dot at this size, 6; StatusDot and
     * ColorDot also write it into their size variable when their body runs, so their restart
     * blocks capture 6.
     */
    public static final float dotSize;

    static {
        dotSize = 6;
    }

    public static final void Chevron(Modifier modifier, TextStyle textStyle, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1128129602);
        // The modifier's slot is forced to 6 and the style's slot gets 32 when it changed, 16
        // otherwise. Example: changed 0, defaults 0 and an unchanged style give 0|6|16 = 22, and
        // 22 & 0x13 = 0x12 = 18, so shouldExecute is told nothing changed; a changed style gives
        // 38 & 0x13 = 2, which runs the body.
        int dirty = changed | 6 | ((defaults & 2) == 0 && composer.changed(textStyle) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // When changed has its 1 bit and the defaults are still valid, the defaults group is
            // skipped and the textStyle passed in is used as is; its change bits are still cleared
            // if the 2 bit of defaults marks the style as defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                int styleDefault = defaults & 2;
                Modifier.Companion companion = g1.m_2.a;
                if (styleDefault != 0) {
                    // A defaulted style is displayMedium copied with TextSizes.chevron, and
                    // clearing its 0x70 bits means 0 is what reaches Text for that slot.
                    textStyle = TextStyle.copy(TextStyles.displayMedium, TextSizes.chevron, 0.0F, null, 0L, 62);
                    dirty &= ~0x70;
                }
                modifier = companion;
            }
            TextStyle resolvedStyle = textStyle;
            composer.endDefaults();
            // Composer.Companion.getEmpty() marks a slot never written, so the IndicatorSemantics
            // block is built on first composition and the same instance is passed to
            // clearAndSetSemantics on later passes.
            Object block = composer.rememberedValue();
            if (block == Composer.Companion.getEmpty()) {
                block = new IndicatorSemantics(6);
                composer.updateRememberedValue(block);
            }
            Modifier chevronModifier = SemanticsModifierKt.clearAndSetSemantics(modifier, (j7.c_2) block);
            long color = AppColors.secondaryAccent;
            // dirty & 0x70 passes on only the style's change bits, which sit in the slot of Text's
            // second parameter; 0xc06 fills the slots of the literal ">" (0x6) and of the color
            // (0xc00).
            AppText.Text(">", resolvedStyle, chevronModifier, n1.p_2.box(color), 0, 0, 0, null, composer, dirty & 0x70 | 0xc06, 496);
            textStyle = resolvedStyle;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier restartModifier = modifier;
        TextStyle restartStyle = textStyle;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { Chevron(restartModifier, restartStyle, c, u0.w_2.A(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    public static final void StatusDot(Modifier modifier, AccentColor accent, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-353005967);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        // The accent is compared by ordinal, with null as -1, so moving between null and an accent
        // counts as a change; the size slot is always filled with 0x180. Example: changed 0 with
        // modifier and accent unchanged gives 2|16|0x180 = 0x192, and 0x192 & 0x93 = 0x92 = 146,
        // so the body may skip.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(accent == null ? -1 : accent.ordinal()) ? 32 : 16) : dirty) | 0x180;
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = g1.m_2.a;
            }
            long color = accentColor(accent);
            size = IndicatorComposables.dotSize;
            Modifier sized = androidx.compose.foundation.layout.a_2.r(resolvedModifier, size);
            Object block = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (block == empty) {
                block = new IndicatorSemantics(7);
                composer.updateRememberedValue(block);
            }
            Modifier dotModifier = SemanticsModifierKt.clearAndSetSemantics(sized, (j7.c_2) block);
            boolean colorChanged = composer.changed(color);
            Object onDraw = composer.rememberedValue();
            // The draw block depends only on the color, so it is rebuilt when composer.changed
            // reports a new color and otherwise reused from the slot.
            if (colorChanged || onDraw == empty) {
                onDraw = new ea.k0_2(8, color);
                composer.updateRememberedValue(onDraw);
            }
            CanvasKt.Canvas(dotModifier, (j7.c_2) onDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusDotLambda(resolvedModifier, accent, size, changed, defaults));
        }
    }

    public static final void PulsingDot(Modifier modifier, boolean animated, Composer composer, int changed) {
        composer.startRestartGroup(-2102364262);
        int dirty = changed | 6;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            State pulse;
            // Each branch uses its own replace-group key, so flipping animated discards the other
            // branch's remembered state instead of reading a pulse State where a float state was
            // kept, or the reverse.
            if (animated) {
                composer.startReplaceGroup(-1737423605);
                pulse = SharedComposables.rememberPulse(0, composer, 1);
            } else {
                composer.startReplaceGroup(1974492075);
                Object constant = composer.rememberedValue();
                if (constant == empty) {
                    // Without animation the pulse is a remembered float state fixed at 1.0F, so
                    // PulseDrawLambda receives a State either way.
                    constant = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                    composer.updateRememberedValue(constant);
                }
                pulse = (MutableFloatState) constant;
            }
            composer.endReplaceGroup();
            IndicatorPalette palette = IndicatorDefaults.palette;
            float size = IndicatorComposables.dotSize;
            Modifier.Companion companion = g1.m_2.a;
            Modifier sized = androidx.compose.foundation.layout.a_2.r(companion, size);
            Object block = composer.rememberedValue();
            if (block == empty) {
                block = new IndicatorSemantics(5);
                composer.updateRememberedValue(block);
            }
            Modifier dotModifier = SemanticsModifierKt.clearAndSetSemantics(sized, (j7.c_2) block);
            boolean pulseChanged = composer.changed(pulse);
            Object onDraw = composer.rememberedValue();
            if (pulseChanged || onDraw == empty) {
                onDraw = new PulseDrawLambda(0, palette, pulse);
                composer.updateRememberedValue(onDraw);
            }
            CanvasKt.Canvas(dotModifier, (j7.c_2) onDraw, composer, 0);
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier restartModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { PulsingDot(restartModifier, animated, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void LabelText(String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        k7.j_2.e("text", text);
        composer.startRestartGroup(-1243818288);
        int dirty;
        // Slots: text 0x6, modifier 0x30, color 0x180; a defaulted modifier or color gets its
        // whole slot set without a comparison. Example: text unchanged (2), modifier defaulted
        // (0x30) and color unchanged (128) give 0xB2, and 0xB2 & 0x93 = 0x92 = 146, so the body
        // may skip.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = g1.m_2.a;
            }
            if (colorDefault != 0) {
                color = AppColors.contentColor;
            }
            TextStyle style = TextStyles.displayMedium;
            Color boxedColor = n1.p_2.box(color);
            // Shifting dirty left by 3 moves each bit one slot right: modifier bits 0x70 become
            // 0x380 and color bits 0x380 become 0x1c00, matching their places in the Text call,
            // where the style sits second; the text keeps 0xe, and 0x6030 fills the style slot and
            // the slot of the literal 1.
            int shifted = dirty << 3;
            resolvedModifier = modifier;
            AppText.Text(text, style, resolvedModifier, boxedColor, 1, 0, 0, null, composer, dirty & 0xe | 0x6030 | shifted & 0x380 | shifted & 0x1c00, 480);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelTextLambda(text, resolvedModifier, color, changed, defaults));
        }
    }

    public static final void ColorDot(Modifier modifier, long color, float size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1546286044);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(color) ? 32 : 16) : dirty) | 0x180;
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = g1.m_2.a;
            } else {
                resolvedModifier = modifier;
            }
            size = IndicatorComposables.dotSize;
            Modifier sized = androidx.compose.foundation.layout.a_2.r(resolvedModifier, size);
            Object block = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (block == empty) {
                block = new IndicatorSemantics(4);
                composer.updateRememberedValue(block);
            }
            Modifier dotModifier = SemanticsModifierKt.clearAndSetSemantics(sized, (j7.c_2) block);
            // colorChanged is read from the mask, not from a fresh comparison: it is true only
            // when the color slot holds exactly 32. Example: changed 0 and a new color give 32 and
            // rebuild the draw block; 16, set when composer.changed returned false, keeps the old
            // block.
            boolean colorChanged = (dirtyAll & 0x70) == 32;
            Object onDraw = composer.rememberedValue();
            if (colorChanged || onDraw == empty) {
                onDraw = new ea.k0_2(9, color);
                composer.updateRememberedValue(onDraw);
            }
            CanvasKt.Canvas(dotModifier, (j7.c_2) onDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierLambda(resolvedModifier, color, size, changed, defaults));
        }
    }

    public static final void StatusLabel(String text, Modifier modifier, AccentColor accent, Composer composer, int changed) {
        composer.startRestartGroup(-1878581386);
        // The text is compared on every call, even when the caller already set its bits, and the
        // modifier slot is always marked 0x30; the accent's bits come only from changed.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30;
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long color = accentColor(accent);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(d0.h_2.g(7), g1.c_2.o, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = g1.m_2.a;
            Modifier materialized = g1.a_2.c(companion, composer);
            f2.l_2.a.getClass();
            Function0 factory = f2.k_2.b;
            // startReusableNode pairs with endNode at the end; createNode with f2.k_2.b runs only
            // while inserting, otherwise useNode reuses the existing node, and StatusDot and the
            // text, composed in between, become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, measurePolicy, composer);
            u0.w_2.y(f2.k_2.e, localMap, composer);
            Function2 setHash = f2.k_2.g;
            // The key hash is written when inserting, or when the remembered value differs from
            // the current hash, so an unchanged hash is not rewritten each pass.
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                u0.a_2.l(hashCode, composer, hashCode, setHash);
            }
            u0.w_2.y(f2.k_2.d, materialized, composer);
            // 54 is 0x36, filling the first two slots (0x6 and 0x30), so StatusDot takes its
            // modifier and accent bits from these flags instead of calling composer.changed;
            // defaults 4 leaves its 1 bit clear, so the companion Modifier passed here is used as
            // is.
            StatusDot(companion, accent, 0.0F, composer, 54, 4);
            resolvedModifier = companion;
            TextStyle baseStyle = TextStyle.copy(TextStyles.displayMedium, TextSizes.label, 0.0F, null, 0L, 62);
            FontWeight weight = FontWeight.Companion.getMedium();
            k7.j_2.e("w", weight);
            // The label style is displayMedium copied with TextSizes.label and then with the
            // medium FontWeight, drawn in the accent color; dirty & 0xe forwards only the text's
            // change bits.
            AppText.Text(text, TextStyle.copy(baseStyle, 0L, 0.0F, weight, 0L, 59), null, n1.p_2.box(color), 0, 0, 0, null, composer, dirty & 0xe, 500);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { StatusLabel(text, resolvedModifier, accent, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
        }
    }

    // A null accent falls back to the content color.
    public static long accentColor(AccentColor accent) {
        long color = AppColors.contentColor;
        int mapped;
        if (accent == null) {
            mapped = -1;
        } else {
            // Reading the switch map by ordinal turns each accent into a case number; 1 gives
            // primaryAccent, 2 secondaryAccent and 3 tertiaryAccent.
            mapped = AccentColorSwitchMap.$SwitchMap$pa$AccentColor[accent.ordinal()];
        }
        if (mapped != -1) {
            if (mapped != 1) {
                if (mapped != 2) {
                    if (mapped != 3) {
                        // Any mapped value other than -1, 1, 2 or 3 ends in this throw of u6.j_2
                        // instead of a color.
                        throw new u6.j_2();
                    }
                    return AppColors.tertiaryAccent;
                }
                return AppColors.secondaryAccent;
            }
            color = AppColors.primaryAccent;
        }
        return color;
    }

    /** StatusLabel under the name the settings' and the guide's contents call it by (text, modifier, accent). */
    public static final void badge(String text, Modifier modifier, AccentColor accent, Composer composer, int changed) {
        StatusLabel(text, modifier, accent, composer, changed);
    }

    /*
     * The indicators under the names the screens call: a status label is StatusLabel, a
     * status dot StatusDot, the loading indicator the pulsing dot, a value text LabelText.
     */
    public static final void Badge(String text, Modifier modifier, AccentColor accent, Composer composer, int changed) {
        StatusLabel(text, modifier, accent, composer, changed);
    }

    /**
     * Forwards every argument, flags included, unchanged; StatusLabel's restart block reruns
     * StatusLabel itself, so later recompositions do not pass through here.
     */
    public static final void drawStatusLabel(String text, Modifier modifier, AccentColor accent, Composer composer, int changed) {
        StatusLabel(text, modifier, accent, composer, changed);
    }

    public static final void statusDot(Modifier modifier, AccentColor accent, float size, Composer composer, int changed, int defaults) {
        StatusDot(modifier, accent, size, composer, changed, defaults);
    }

    public static final void loadingIndicator(Modifier modifier, boolean animated, Composer composer, int changed) {
        PulsingDot(modifier, animated, composer, changed);
    }

    public static final void valueText(String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        LabelText(text, modifier, color, composer, changed, defaults);
    }
}
