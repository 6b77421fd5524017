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
import app.ui3.ListItemKt;
import app.notes.reorganize.Localizer;

/* The export row and the settings prompt buttons; {@code variant} selects which one is drawn. */
public final class ExportSettingsLambda implements j7.f_2 {
    public final int variant;
    public final j7.a_2 firstAction;
    public final j7.a_2 secondAction;

    public ExportSettingsLambda(j7.a_2 firstAction, j7.a_2 secondAction, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            default:
            case 0: {
                ColumnScope listScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                k7.j_2.e("$this$QzList", listScope);
                // composer.R receives bit 0 of the changed value and whether its 0x11 bits differ
                // from 16; e.g. changed 16 gives (0, false), and a false result leads to
                // composer.U.
                if (composer.shouldExecute((iIntValue & 0x11) != 16, iIntValue & 1)) {
                    String strLocalized = Localizer.localized("导出这个项目", "Export this project");
                    j7.a_2 firstAction = this.firstAction;
                    boolean zChanged = composer.changed(firstAction);
                    j7.a_2 secondAction = this.secondAction;
                    // Bitwise | keeps both f checks running; the ChainedAction is rebuilt if
                    // either action reports a change or O returns the u0.m_2.a sentinel.
                    boolean zChanged2 = zChanged | composer.changed(secondAction);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new ChainedAction(14, firstAction, secondAction);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // ".zip" fills the fifth argument of ListItem, and the row's click runs the
                    // stored ChainedAction.
                    ListItemKt.ListItem(strLocalized, null, null, null, ".zip", null, null, false, false, false, false, null, (j7.a_2) objRememberedValue, composer, 24576, 0, 8174);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return u6.b0_2.a;
    }
}
