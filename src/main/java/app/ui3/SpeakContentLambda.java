package app.ui3;

/**
 * Draws one of six contents chosen by kind: 0 the time text, 1 the button text, 2 a section row, 3
 * the listening status, 4 the recording status, any other value the microphone line. The type of
 * obj depends on kind, so a mismatch fails at the cast.
 */
public final class SpeakContentLambda implements j7.f_2 {
    public final int kind;

    public final String label;

    public SpeakContentLambda(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Only kinds 3 and 4 use accent; modifierCompanion is used only by kind 0 and the default.
        AccentColor accent = AccentColor.Amber;
        g1.m_2 modifierCompanion = g1.m_2.a;
        switch (this.kind) {
            case 0: {
                d0.x_2 SpeakFrame = (d0.x_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int changed = (Integer) obj3;
                k7.j_2.e("$this$SpeakFrame", SpeakFrame);
                // Bit 0 of changed is passed as-is. The second argument is false only when bits 0
                // and 4 read exactly 16: changed 16 gives false, 17 or 0 gives true. When N
                // returns false, the else branch calls Q and nothing is drawn.
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    AppTextStyle style = AppTextStyle.copy(TextStyles.SpeakTime, Dimens3.speakTimeSize, 0.0F, null, AppColors.speakTimeText, 30);
                    g1.p_2 modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F), 0.0F, Dimens2.speakTimeInset, 1);
                    AppText.drawText(this.label, style, modifier, null, 0, 0, 3, null, composer, 384, 440);
                } else {
                    composer.Q();
                }
                break;
            }
            case 1: {
                d0.j1_2 QzButton = (d0.j1_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int changed = (Integer) obj3;
                k7.j_2.e("$this$QzButton", QzButton);
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    AppTextStyle style = AppTextStyle.copy(TextStyles.UserBubble, Dimens3.buttonTextSize, 0.0F, null, 0L, 62);
                    long buttonColor = AppColors.buttonText;
                    n1.p_2 color = new n1.p_2(buttonColor);
                    AppText.drawText(this.label, style, null, color, 0, 0, 0, null, composer, 3072, 500);
                } else {
                    composer.Q();
                }
                break;
            }
            case 2: {
                d0.x_2 SectionRow = (d0.x_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int changed = (Integer) obj3;
                k7.j_2.e("$this$SectionRow", SectionRow);
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    d0.o0_2 arrangements = d0.h_2.a;
                    // Everything from X() to p(true) keeps this order: k or h0, measure policy,
                    // local map, the hash step, modifier, then the children.
                    d0.i1_2 measurePolicy = d0.g1_2.a(d0.h_2.g(Dimens2.rowGap), g1.c_2.n, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    u0.i1_2 localMap = composer.l();
                    g1.m_2 modifierCompanion2 = g1.m_2.a;
                    g1.p_2 modifierMaterialize = g1.a_2.c(modifierCompanion2, composer);
                    f2.l_2.a.getClass();
                    f2.j_2 nodeFactory = f2.k_2.b;
                    composer.X();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                    u0.w_2.y(f2.k_2.e, localMap, composer);
                    f2.i_2 updateBlock = f2.k_2.g;
                    // The hash step runs when S is set or the stored value differs from hashCode;
                    // otherwise it is skipped.
                    if (composer.S || !k7.j_2.a(composer.K(), hashCode)) {
                        u0.a_2.l(hashCode, composer, hashCode, updateBlock);
                    }
                    u0.w_2.y(f2.k_2.d, modifierMaterialize, composer);
                    // The icon comes before the caption, so it is placed first in the row.
                    IndicatorComposables.drawTintedIcon(androidx.compose.foundation.layout.a_2.p(modifierCompanion2, 0.0F, 9, 0.0F, 0.0F, 13), AppColors.sectionMark, 0.0F, composer, 6, 4);
                    AppTextStyle captionStyle = AppTextStyle.copy(TextStyles.caption, 0L, 1.7F, null, AppColors.sectionText, 29);
                    AppText.drawText(this.label, captionStyle, null, null, 0, 0, 0, null, composer, 0, 508);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            case 3: {
                d0.p0_2 QzSpeakHold = (d0.p0_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int changed = (Integer) obj3;
                k7.j_2.e("$this$QzSpeakHold", QzSpeakHold);
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // Kind 3 shows the listening label, then this.label below it.
                    IndicatorComposables.drawStatusLabel(app.notes.reorganize.Localizer.pick("在听", "Listening"), null, accent, composer, 384);
                    ComponentsKt.showLabel(0, 2, null, this.label, composer);
                } else {
                    composer.Q();
                }
                break;
            }
            case 4: {
                d0.p0_2 QzSpeakLive = (d0.p0_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int changed = (Integer) obj3;
                k7.j_2.e("$this$QzSpeakLive", QzSpeakLive);
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    IndicatorComposables.drawStatusLabel(app.notes.reorganize.Localizer.pick("在录", "Recording"), null, accent, composer, 384);
                    ComponentsKt.showLabel(0, 2, null, this.label, composer);
                    // Kind 4 adds a fixed line after this.label that kind 3 does not have.
                    ComponentsKt.showLabel(0, 2, null, app.notes.reorganize.Localizer.pick("息屏也在录", "Keeps recording with the screen off"), composer);
                } else {
                    composer.Q();
                }
                break;
            }
            default: {
                d0.p0_2 QzSpeakLive2 = (d0.p0_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int changed = (Integer) obj3;
                k7.j_2.e("$this$QzSpeakLive", QzSpeakLive2);
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // String.concat throws on null, so the default kind needs a non-null label.
                    // Both language variants carry the same label.
                    String sb = "麦克风：".concat(this.label);
                    String text = app.notes.reorganize.Localizer.pick(sb, "Mic: ".concat(this.label));
                    ComponentsKt.showLabel(48, 0, androidx.compose.foundation.layout.a_2.d(modifierCompanion, 1.0F), text, composer);
                } else {
                    composer.Q();
                }
                break;
            }

        }
        return u6.b0_2.a;
    }
}
