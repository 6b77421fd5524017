/*
 * The other variants of app.ui.ExportSettingsLambda (a pair of prompt buttons), which no file creates,
 * moved here verbatim; variant 0 (the project sheet's export row, which ProjectNameSheetContent
 * creates) stays in ExportSettingsLambda.java. Out of the build (README).
 */
/*
 * Draws either the project export list row (variant 0) or a pair of prompt buttons (any other
 * variant), both driven by the two j7.a_2 actions given at construction. In variant 0 the two
 * actions are combined into one ChainedAction that the row runs on click; in the other variant
 * each button runs one action directly, so no callback is stored.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

import app.actions.ChainedAction;
import app.ui3.ButtonComponentsKt;
import app.ui3.Emphasis;
import app.ui3.ListItemKt;
import app.notes.reorganize.Localizer;

import app.compose2.g1_2;

/* The export row and the settings prompt buttons; {@code variant} selects which one is drawn. */
public final class ExportSettingsLambdaAppRoles implements j7.f_2 {
    public final int variant;
    public final j7.a_2 firstAction;
    public final j7.a_2 secondAction;

    public ExportSettingsLambdaAppRoles(j7.a_2 firstAction, j7.a_2 secondAction, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            default: {
                g1_2 rowScope = (g1_2) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                k7.j_2.e("$this$QzPath", rowScope);
                if (composer2.shouldExecute((iIntValue2 & 0x11) != 16, iIntValue2 & 1)) {
                    // The Quiet button runs firstAction and is emitted before the second button,
                    // which runs secondAction with the default emphasis.
                    ButtonComponentsKt.Button(Localizer.localized("我已设好", "It's set"), this.firstAction, null, Emphasis.Quiet, false, false, composer2, 3072, 116);
                    ButtonComponentsKt.Button(Localizer.localized("去设置", "Open settings"), this.secondAction, null, null, false, false, composer2, 0, 124);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
        }
        return u6.b0_2.a;
    }
}
