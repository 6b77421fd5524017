/*
 * Composable row content built as a Function3 that takes a RowScope receiver, a Composer and
 * changed flags. Only kind 1 is implemented. When enabled it shows a toggle item with a label
 * picked through Localizer, and its click handler is a ContinuationRunner remembered across
 * recompositions. When disabled it draws a blank icon instead. The constructor stores the captured
 * scope, context and state in generic slots that invoke casts back.
 */
package app.chat;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.RememberDefaults;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import app.kotlin.Intrinsics;
import app.notes.reorganize.Localizer;
import app.sayit.tasks.ContinuationRunner;
import app.settings.SettingsSections;
import app.ui3.ComponentsKt;
import kotlin.Unit;

public final class SwitchContentLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer $composer;
        // Marker returned by rememberedValue() when nothing has been remembered yet
        Object empty = RememberDefaults.EMPTY;
        switch (this.kind) {
            case 1:
                CoroutineScope scope = (CoroutineScope) this.first;
                Context context = (Context) this.second;
                MutableState record = (MutableState) this.third;
                RowScope repository2 = (RowScope) obj;
                Composer $composer5 = (Composer) obj2;
                int $changed3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$QzPath", repository2);
                // The body runs unless the masked flags equal 16, meaning no argument changed, in
                // which case the composer may skip to the group end.
                if ($composer5.shouldExecute(($changed3 & 17) != 16, $changed3 & 1)) {
                    if (this.enabled) {
                        // Each branch sits in its own replace group with a distinct key, so
                        // toggling enabled swaps whole groups instead of mismatching remembered
                        // slots.
                        $composer5.startReplaceGroup(768137063);
                        String value3 = Localizer.pick("加上", "Add");
                        // The handler is rebuilt when scope or context changed, or on first
                        // composition when the slot still holds the empty marker. Record is not
                        // checked, so a new state object alone does not rebuild the handler.
                        boolean it2 = $composer5.changed((Object) scope) | $composer5.changed((Object) context);
                        Object rememberedValue = $composer5.rememberedValue();
                        if (it2 || rememberedValue == empty) {
                            rememberedValue = new ContinuationRunner(scope, context, record, 5);
                            $composer5.updateRememberedValue(rememberedValue);
                        }
                        ComponentsKt.showToggleItem(value3, (j7.a_2) rememberedValue, null, false, false, false, null, $composer5, 0, 252);
                        $composer5.endReplaceGroup();
                    } else {
                        $composer5.startReplaceGroup(768159362);
                        SettingsSections.blankIcon.invoke($composer5, 6);
                        $composer5.endReplaceGroup();
                    }
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Constructing with any kind other than 1 makes every call throw.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    /**
     * The argument order differs from the field order: r5 is the kind and z is the enabled flag.
     */
    public SwitchContentLambda(boolean z, Object r2, Object r3, Object r4, int r5) {
        this.kind = r5;
        this.enabled = z;
        this.first = r2;
        this.second = r3;
        this.third = r4;
    }
}
