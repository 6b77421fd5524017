/*
 * Composable sets of two buttons, chosen by mode, that share two callbacks. Mode 0, in a row,
 * draws two path buttons: the open-settings one runs onFirst and the it's-set one runs onSecond.
 * Any other mode, in a column, draws a primary Done button that runs onFirst and a secondary
 * Discard button that runs onSecond.
 */
package app.recording2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

import app.notes.reorganize.Localizer;

import app.ui3.ComponentsKt;

public final class SettingsButtonsContent implements j7.f_2 {
    /**
     * 0 picks the row of path buttons; every other value picks the speak buttons.
     */
    public final int mode;
    public final j7.a_2 onFirst;
    public final j7.a_2 onSecond;

    public SettingsButtonsContent(j7.a_2 onFirst, j7.a_2 onSecond, int mode) {
        this.mode = mode;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = u6.b0_2.a;
        switch (this.mode) {
            case 0:
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                k7.j_2.e("$this$QzPath", rowScope);
                // With the masked change bits at 16 nothing changed, so the composer may skip and
                // keep both buttons as drawn.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.PathButton(Localizer.pick("去设置", "Open settings"), onFirst, null, false, false, false, null, composer, 0, 252);
                    ComponentsKt.PathButton(Localizer.pick("我已设好", "It's set"), onSecond, null, false, false, false, null, composer, 0, 252);
                }
                return unit;
            default:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer liveComposer = (Composer) composerArg;
                int liveChanged = ((Number) changedArg).intValue();
                k7.j_2.e("$this$QzSpeakLive", columnScope);
                if (!liveComposer.shouldExecute((liveChanged & 17) != 16, liveChanged & 1)) {
                    liveComposer.skipToGroupEnd();
                } else {
                    // Call order sets layout order: the primary button comes before the secondary
                    // one in the column.
                    ComponentsKt.SpeakPrimary(Localizer.pick("完成", "Done"), onFirst, null, liveComposer, 0);
                    ComponentsKt.SpeakSecondary(Localizer.pick("丢弃", "Discard"), onSecond, null, false, liveComposer, 0);
                }
                return unit;
        }
    }
}
