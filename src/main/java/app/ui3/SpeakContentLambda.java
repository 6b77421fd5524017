/*
 * A three-argument composable body, chosen by kind, draws one label in six layouts: a time line, a
 * button caption, a marked section row, and three flow-row status lines. The flow-row lines are
 * for holding, for free recording, and for the microphone name. The constructor stores the label
 * and the kind. The e method receives the scope, the Composer and a change mask, and each branch
 * either draws or tells the composer to skip its group. The recording panel in
 * RecordingPanelLambda creates kinds 3, 4 and 5.
 */
package app.ui3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpeakContentLambda implements j7.f_2 {
    /**
     * Kinds 0 to 4 have their own cases, and any other value falls through to the microphone line.
     */
    public final int kind;

    public final String label;

    public SpeakContentLambda(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Amber is the accent shared by the Listening and Recording badges of kinds 3 and 4.
        AccentColor accent = AccentColor.Amber;
        Modifier.Companion modifierCompanion = g1.m_2.a;
        switch (this.kind) {
            case 0: {
                ColumnScope SpeakFrame = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                k7.j_2.e("$this$SpeakFrame", SpeakFrame);
                // Every branch tests the mask with 0x11, and when the result equals 16 the
                // composer may skip. For example, changed 16 gives false and changed 17 gives
                // true.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Kind 0 copies the SpeakTime style with the speak-time size and text colour,
                    // and gives the text a modifier built with fraction 1.0 and
                    // Dimens2.speakTimeInset.
                    TextStyle style = TextStyle.copy(TextStyles.SpeakTime, Dimens3.speakTimeSize, 0.0F, null, AppColors.speakTimeText, 30);
                    Modifier modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F), 0.0F, Dimens2.speakTimeInset, 1);
                    AppText.drawText(this.label, style, modifier, null, 0, 0, 3, null, composer, 384, 440);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                RowScope QzButton = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                k7.j_2.e("$this$QzButton", QzButton);
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Kind 1 keeps the UserBubble style at button text size and passes the button
                    // colour separately, as a boxed Color.
                    TextStyle style = TextStyle.copy(TextStyles.UserBubble, Dimens3.buttonTextSize, 0.0F, null, 0L, 62);
                    long buttonColor = AppColors.buttonText;
                    Color color = n1.p_2.box(buttonColor);
                    AppText.drawText(this.label, style, null, color, 0, 0, 0, null, composer, 3072, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                ColumnScope SectionRow = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                k7.j_2.e("$this$SectionRow", SectionRow);
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Arrangement.Horizontal arrangements = d0.h_2.a;
                    // Kind 2 builds a row spaced by Dimens2.rowGap that holds a tinted section
                    // mark and the caption. The node steps create or reuse the row's node, and
                    // they refresh its key hash only when inserting or when the hash differs.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(d0.h_2.g(Dimens2.rowGap), g1.c_2.n, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion2 = g1.m_2.a;
                    Modifier modifierMaterialize = g1.a_2.c(modifierCompanion2, composer);
                    f2.l_2.a.getClass();
                    Function0 nodeFactory = f2.k_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                    u0.w_2.y(f2.k_2.e, localMap, composer);
                    Function2 updateBlock = f2.k_2.g;
                    if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                        u0.a_2.l(hashCode, composer, hashCode, updateBlock);
                    }
                    u0.w_2.y(f2.k_2.d, modifierMaterialize, composer);
                    IndicatorComposables.drawTintedIcon(androidx.compose.foundation.layout.a_2.p(modifierCompanion2, 0.0F, 9, 0.0F, 0.0F, 13), AppColors.sectionMark, 0.0F, composer, 6, 4);
                    // The caption style is copied with the section text colour before the label is
                    // drawn after the mark.
                    TextStyle captionStyle = TextStyle.copy(TextStyles.caption, 0L, 1.7F, null, AppColors.sectionText, 29);
                    AppText.drawText(this.label, captionStyle, null, null, 0, 0, 0, null, composer, 0, 508);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                FlowRowScope QzSpeakHold = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                k7.j_2.e("$this$QzSpeakHold", QzSpeakHold);
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Kind 3 shows the localized Listening badge and then the label as a plain
                    // line.
                    IndicatorComposables.drawStatusLabel(app.notes.reorganize.Localizer.pick("在听", "Listening"), null, accent, composer, 384);
                    ComponentsKt.showLabel(0, 2, null, this.label, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                FlowRowScope QzSpeakLive = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                k7.j_2.e("$this$QzSpeakLive", QzSpeakLive);
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Kind 4 shows the localized Recording badge and the label, then a third line
                    // saying that recording continues with the screen off.
                    IndicatorComposables.drawStatusLabel(app.notes.reorganize.Localizer.pick("在录", "Recording"), null, accent, composer, 384);
                    ComponentsKt.showLabel(0, 2, null, this.label, composer);
                    ComponentsKt.showLabel(0, 2, null, app.notes.reorganize.Localizer.pick("息屏也在录", "Keeps recording with the screen off"), composer);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                FlowRowScope QzSpeakLive2 = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                k7.j_2.e("$this$QzSpeakLive", QzSpeakLive2);
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The default branch puts the localized Mic prefix before the label and spans
                    // the full width. A null label throws in concat.
                    String sb = "麦克风：".concat(this.label);
                    String text = app.notes.reorganize.Localizer.pick(sb, "Mic: ".concat(this.label));
                    ComponentsKt.showLabel(48, 0, androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F), text, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }

        }
        // Every kind returns the same fixed value, whether it drew or skipped.
        return u6.b0_2.a;
    }
}
