/*
 * Restart block for three text composables picked by variant: 0 reruns InfoComposables.InfoText, 1
 * reruns SharedComposables.HeaderText, and any other value SharedComposables.CaptionText, each
 * with the stored text and modifier, the given composer and u0.w_2.A(1) as flags.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ParamLambda implements j7.e_2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;

    public ParamLambda(String text, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    int updated = u0.w_2.A(1);
                    InfoComposables.InfoText(text, modifier, composer, updated);
                    break;
                }
            case 1:
                {
                    int updated = u0.w_2.A(1);
                    SharedComposables.HeaderText(text, modifier, composer, updated);
                    break;
                }
            // Every variant other than 0 and 1, negative ones included, reaches this branch, so an
            // unexpected value shows CaptionText instead of failing.
            default:
                {
                    int updated = u0.w_2.A(1);
                    SharedComposables.CaptionText(text, modifier, composer, updated);
                    break;
                }
        }
        return u6.b0_2.a;
    }
}
