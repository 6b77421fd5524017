/*
 * Supplies three composable bodies for a data-management settings block, all bound to one
 * MutableState. Variant 0 draws a danger-styled "Reorganize all" button, 1 draws a label from the
 * state's value, and any other variant draws a danger-styled "Delete trial data" button. Both
 * buttons hand ActionButton a ValueAction over that same state, so their clicks act through it
 * while the label only reads it. The button callbacks are built once and then read back from their
 * remembered slot on later compositions.
 */
package app.settings;

import app.notes.reorganize.Localizer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui2.ValueAction;
import app.ui3.ButtonStyle;
import app.ui3.ComponentsKt;
import kotlin.Unit;
import functions.Callback;
import functions.Invocable;
import intrinsics.Intrinsics;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DataManagementContent implements Invocable {
    public final int variant;
    /**
     * Read as an Integer by variant 1 and wrapped by ValueAction in the two button variants.
     */
    public final MutableState notes;

    public DataManagementContent(MutableState mutableValue, int i) {
        this.variant = i;
        this.notes = mutableValue;
    }

    @Override // functions.Invocable
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Sentinel that rememberedValue returns when the slot has never been written; it marks the
        // first composition.
        Object empty = ComposerCompanion.Empty;
        int i = this.variant;
        MutableState mutableValue = this.notes;
        switch (i) {
            case 0:
                RowScope composeScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter("$this$QzFact", composeScope);
                // Runs unless the flags masked with 17 equal exactly 16; on a skip, skipToGroupEnd
                // keeps the slot table in step.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String pick = Localizer.pick("全部重新整理", "Reorganize all");
                    Object rememberedValue = composer.rememberedValue();
                    // Only an empty slot triggers creation, because the state instance is not
                    // compared. After the first composition, the same ValueAction with code 12 is
                    // reused.
                    if (rememberedValue == empty) {
                        rememberedValue = new ValueAction(mutableValue, 12);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComponentsKt.ActionButton(pick, (Callback) rememberedValue, null, ButtonStyle.Danger, false, false, false, false, null, null, null, composer, 3120, 0, 2036);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                ColumnScope factScope = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter("$this$QzFact", factScope);
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The value is read three times through the State view. A value of 42 yields
                    // the English text "42 notes saved", while null selects the fallback string.
                    State holder = mutableValue;
                    // Shows the saved note count once known, otherwise the archive extension.
                    ComponentsKt.label((Integer) holder.getValue() != null ? Localizer.pick((Integer) holder.getValue() + " 条已存好", (Integer) holder.getValue() + " notes saved") : ".zip", null, composer2, 0);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                RowScope composeScope2 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter("$this$QzFact", composeScope2);
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    String pick2 = Localizer.pick("删除试用数据", "Delete trial data");
                    Object rememberedValue2 = composer3.rememberedValue();
                    // Same once-only caching as variant 0, but here the action is built with code
                    // 17.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new ValueAction(mutableValue, 17);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    ComponentsKt.ActionButton(pick2, (Callback) rememberedValue2, null, ButtonStyle.Danger, false, false, false, false, null, null, null, composer3, 3120, 0, 2036);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
