/*
 * Supplies five small pieces of settings UI, chosen by variant, that all read or act on one shared
 * state holder. Variants 0–2 draw danger-emphasised buttons, each creating a DialogStateAction
 * with its own code (17, 20, 22). Variant 3 draws a caption from an Integer count, and any other
 * value draws a labelled switch bound to a Boolean through a StateUpdater. Every branch checks its
 * scope argument with j_2.e, tests the flags with mask 0x11 and falls back to composer.U() when
 * drawing is skipped.
 */
/*
 * Variant 1 (the Sign out all button) of app.ui2.SettingsActionsContent, which no file creates,
 * moved here verbatim; SettingsActionsContent keeps variants 0, 2 and 3 (app/settings/SettingsRows.kt)
 * and the default branch (the help-improve dialog's switch).
 * This file stays out of the build (README).
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui3.ButtonComponentsKt;
import app.ui3.ComposeSections;
import app.ui3.Emphasis;

import app.compose2.g1_2;
import app.compose2.x_2;

import dialogs.DialogStateAction;

import j7.a_2;
import j7.c_2;
import j7.f_2;

import k7.j_2;

import app.notes.reorganize.Localizer;

import state.StateUpdater;


import u6.b0_2;
import u6.l_2;

public final class SettingsActionsContentAppRoles implements f_2 {
    public final int variant;
    /**
     * Holds an Integer for variant 3 and a non-null Boolean for the default variant; the button
     * variants only pass it on to DialogStateAction.
     */
    public final MutableState state;

    public SettingsActionsContentAppRoles(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        switch (variant) {
            case 1:
                {
                    g1_2 scope = (g1_2) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    j_2.e("$this$QzFact", scope);
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        String label = Localizer.localized("全部退出", "Sign out all");
                        Object onClick = composer.rememberedValue();
                        if (onClick == Composer.Companion.getEmpty()) {
                            // Unlike variants 0 and 2, this variant uses the filled Button with
                            // Emphasis.Danger rather than a TextButton.
                            onClick = new DialogStateAction(state, 20);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonComponentsKt.Button(label, (a_2) onClick, null, Emphasis.Danger, false, false, composer,
                                3120, 116);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
            default:
                return new SettingsActionsContent(state, variant).e(p0, p1, p2);
        }
    }
}
