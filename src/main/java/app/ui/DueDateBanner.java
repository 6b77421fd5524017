/*
 * Draws one of two due-date visuals, chosen by $field, into the composer passed as h's first
 * argument, with the Integer flags as the second. Variant 0 shows the message as fading text. When
 * $showWarning is set, that text is reworded as past due and tinted Amber. Any other $field draws
 * an amber panel that holds one upper-cased label, or "?" when the warning is set. Both variants
 * return u6.b0_2.a.
 */
package app.ui;

import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import java.util.Locale;

import app.notes.reorganize.Localizer;
import app.sayit.jobs.Markup;
import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.QzTextStyle;
import app.ui3.TextKt;
import app.ui3.Tone;
import app.ui3.TypeScaleIds;

public final class DueDateBanner implements j7.e_2 {
    public final int $field;
    public final boolean $showWarning;
    public final String $message;

    public DueDateBanner(int i, String str, boolean z) {
        this.$field = i;
        this.$showWarning = z;
        this.$message = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.$field;
        String str = this.$message;
        boolean z = this.$showWarning;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // R receives the lowest flag bit and whether the low two bits differ from 2. With
                // flags 2, it gets 0 and false. When R returns false, only U is called and nothing
                // is drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // With the warning set, the text becomes a localized past-due phrase, "Was due
                    // " + str in English, tinted Amber. Otherwise str is shown unchanged with no
                    // tone.
                    ButtonComponentsKt.FadingText(z ? Localizer.localized(Markup.concat(str, " \u5c31\u5230\u671f\u4e86"), "Was due " + str) : str, null, z ? Tone.Amber : null, false, composer, 0, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return u6.b0_2.a;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Modifier modifierA = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.n(Modifier.Companion, Dimens.headerGap), ColorPalette.amberPanelColor, h0.c_2.a(Dimens.maxLines));
                    // remember the semantics lambda across recompositions
                    Object remembered = composer2.rememberedValue();
                    // O yields the u0.m_2.a marker on the first pass, so q2.x_2(24) is built once
                    // and stored with j0. Later passes get the stored object back.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new q2.x_2(24);
                        composer2.updateRememberedValue(remembered);
                    }
                    Modifier modifierSemantics = n2.n_2.a(modifierA, (j7.c_2) remembered);
                    MeasurePolicy boxMeasurePolicy = d0.n_2.d(g1.c_2.i, false);
                    int hash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierC = g1.a_2.c(modifierSemantics, composer2);
                    Function0 constructor = f2.k_2.b;
                    composer2.startReusableNode();
                    // S chooses between k(constructor) and m0 before the measure policy, the
                    // composition-local map and the modifier are set through u0.x_2.z.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    u0.x_2.z(f2.k_2.f, boxMeasurePolicy, composer2);
                    u0.x_2.z(f2.k_2.e, compositionLocalMap, composer2);
                    Function2 setCompositeKeyHash = f2.k_2.g;
                    // The hash is written only when S is set or the stored value differs from it,
                    // which avoids a repeated write with the same value.
                    if (composer2.getInserting() || !k7.j_2.a(composer2.rememberedValue(), Integer.valueOf(hash))) {
                        u0.a_2.l(hash, composer2, hash, setCompositeKeyHash);
                    }
                    u0.x_2.z(f2.k_2.d, modifierC, composer2);
                    // With the warning set, the label is always "?" whatever str holds.
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // "i" never becomes the Turkish dotted capital.
                    String upperCase = z ? "?" : s7.l_2.K0(1, str).toUpperCase(Locale.ROOT);
                    TextKt.StyledText(upperCase, new QzTextStyle(TypeScaleIds.labelId, 1.47f, null, 0.0f, 0L, 28), null, bridge.ComposeValues.color(ColorPalette.amberColor), 0, 0, 0, null, composer2, 0, 500);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return u6.b0_2.a;
        }
    }
}
