/*
 * Supplies five small pieces of settings UI, chosen by variant, that all read or act on one shared
 * state holder. Variants 0–2 draw danger-emphasised buttons, each creating a DialogStateAction
 * with its own code (17, 20, 22). Variant 3 draws a caption from an Integer count, and any other
 * value draws a labelled switch bound to a Boolean through a StateUpdater. Every branch checks its
 * scope argument with j_2.e, tests the flags with mask 0x11 and falls back to composer.U() when
 * drawing is skipped.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui3.ButtonComponentsKt;
import app.ui3.ComposeSections;
import app.ui3.Emphasis;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import dialogs.DialogStateAction;

import app.sayit.jobs.StateSetter;

import j7.a_2;
import j7.c_2;
import j7.f_2;

import k7.j_2;

import app.notes.reorganize.Localizer;

import u6.b0_2;
import u6.l_2;

public final class SettingsActionsContent implements f_2 {
    public final int variant;
    /**
     * Holds an Integer for variant 3 and a non-null Boolean for the default variant; the button
     * variants only pass it on to DialogStateAction.
     */
    public final MutableState state;

    public SettingsActionsContent(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    RowScope scope = (RowScope) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    j_2.e("$this$QzFact", scope);
                    // Drawing is skipped only when bits 0 and 4 read exactly 16. Flags 16 go to
                    // composer.U(), while 0, 1 or 17 draw.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        String label = Localizer.localized("删除试用数据", "Delete trial data");
                        Object onClick = composer.rememberedValue();
                        // No change check here. Because state is final, the sentinel test alone
                        // decides whether a new DialogStateAction with code 17 is made.
                        if (onClick == Composer.Companion.getEmpty()) {
                            onClick = new DialogStateAction(state, 17);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonComponentsKt.TextButton(label, (a_2) onClick, null, Emphasis.Danger, null, false, false,
                                false, false, false, null, null, composer, 3120, 0, 16372);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
            case 2:
                {
                    RowScope scope = (RowScope) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    j_2.e("$this$QzFact", scope);
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        String label = Localizer.localized("全部重新整理", "Reorganize all");
                        Object onClick = composer.rememberedValue();
                        if (onClick == Composer.Companion.getEmpty()) {
                            onClick = new DialogStateAction(state, 22);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonComponentsKt.TextButton(label, (a_2) onClick, null, Emphasis.Danger, null, false, false,
                                false, false, false, null, null, composer, 3120, 0, 16372);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
            // Variant 1, which no file creates, stands in SettingsActionsContentAppRoles.java, out
            // of the build.
            case 3:
                {
                    ColumnScope scope = (ColumnScope) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    j_2.e("$this$QzFact", scope);
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // count.getValue() is read up to three times. With 12 stored, the caption
                        // becomes the localized form of "12 notes saved".
                        State count = state;
                        // Without a count yet, only the archive extension is shown
                        ComposeSections.drawCaption((Integer) count.getValue() != null
                                ? Localizer.localized((Integer) count.getValue() + " 条已存好",
                                (Integer) count.getValue() + " notes saved") : ".zip", null, false, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    j_2.e("$this$QzDialog", scope);
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Unboxing requires state to hold a non-null Boolean here; a null value
                        // throws NullPointerException before anything is drawn.
                        boolean booleanValue = (Boolean) state.getValue();
                        // This branch uses composer.f rather than composer.h. A change reported
                        // for state replaces the StateUpdater with a new one built with code 15.
                        boolean changed = composer.changed(state);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == Composer.Companion.getEmpty()) {
                            onToggle = new StateSetter(state, 15);
                            composer.updateRememberedValue(onToggle);
                        }
                        ButtonComponentsKt.LabeledSwitch(booleanValue, (c_2) onToggle, null,
                                Localizer.localized("帮助改进", "Help improve"), null, new l_2("OFF", "ON"), false, null,
                                composer, 196608, 468);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
        }
    }
}
