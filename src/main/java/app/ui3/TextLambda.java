/*
 * Callback that renders a text and tag pair in one of three ways picked by kind: an annotated body
 * label, a muted annotated label drawn only for non-empty text, or a delegation to
 * NotePanelsKt.showTextPair.
 */
package app.ui3;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;

import app.items.NotePanelsKt;
import u6.Unit;

public final class TextLambda implements j7.e_2 {
    public final int kind;
    public final String text;
    public final String tag;

    /**
     * kind comes straight from the caller here, so any value other than 0 or 1 selects the
     * showTextPair branch.
     */
    public TextLambda(String text, String tag, int kind, byte marker) {
        this.kind = kind;
        this.text = text;
        this.tag = tag;
    }

    /**
     * This overload always builds the showTextPair variant.
     */
    public TextLambda(String text, int marker, String tag) {
        this.kind = 2;
        this.text = text;
        this.tag = tag;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Drawing happens only when composer.R returns true, given bit 1 of changed and
                // whether the low two bits differ from 2; otherwise composer.U is called instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.AnnotatedStyledText(ButtonComponentsKt.buildAnnotatedLabel(this.text, this.tag), new QzTextStyle(TypeScaleIds.bodyId, 1.47f, null, 0.0f, 0L, 28), null, null, 1, 2, 0, null, composer, 221184, 460);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    String s = this.text;
                    // Only drawn when there is text to show
                    if (s.length() > 0) {
                        // Each branch calls a0 with its own key, so exactly one a0 precedes the
                        // shared p(false) whichever branch runs.
                        composer2.startReplaceGroup(-1269601157);
                        // The arguments go in as tag then text, the reverse of kind 0, which
                        // passes text then tag.
                        AnnotatedString annotatedLabel = ButtonComponentsKt.buildAnnotatedLabel(this.tag, s);
                        QzTextStyle qzTextStyle = new QzTextStyle(TypeScaleIds.bodyId, 1.47f, null, 0.0f, 0L, 28);
                        long muted = ColorPalette.inkMutedColor;
                        Color theRealColor = bridge.ComposeValues.color(muted);
                        TextKt.AnnotatedStyledText(annotatedLabel, qzTextStyle, null, theRealColor, 0, 0, 0, null, composer2, 3072, 500);
                    } else {
                        composer2.startReplaceGroup(-711996368);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                NotePanelsKt.showTextPair(this.text, this.tag, composer, u0.x_2.B(1));
                return Unit.INSTANCE;
            }
        }
    }
}
