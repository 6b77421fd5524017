/*
 * Draws either the shared granted content or an Open settings button for a permission row, with
 * variant choosing how the grant is decided. Variant 0 checks state.visible, while any other value
 * passes state.helpText to SettingsScreensKt.isPermissionGranted. The button's OpenSettingsAction
 * wraps onOpen with code 4 or 3 and is rebuilt when composer.f reports that onOpen changed.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import actions.OpenSettingsAction;

import app.ui3.ButtonComponentsKt;

import app.compose2.g1_2;

import j7.a_2;
import j7.c_2;
import j7.f_2;

import k7.j_2;

import app.notes.reorganize.Localizer;


import u6.b0_2;

public final class OpenSettingsContent implements f_2 {
    public final int variant;
    public final ActionState state;
    public final c_2 onOpen;

    public OpenSettingsContent(ActionState state, c_2 onOpen, int variant) {
        this.variant = variant;
        this.state = state;
        this.onOpen = onOpen;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        // The casts happen before the switch, so both variants need a g1_2 scope, a q_2 composer
        // and an Integer flag value.
        g1_2 path = (g1_2) p0;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        switch (variant) {
            case 0:
                j_2.e("$this$QzPath", path);
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Each outcome calls composer.a0 with its own key, and both paths meet again
                    // at composer.p(false) below.
                    if (state.visible) {
                        composer.startReplaceGroup(-1418883285);
                        Integer integer = 6;
                        SettingsSingletons.grantedContent.h(composer, integer);
                    } else {
                        composer.startReplaceGroup(-1418882872);
                        String label = Localizer.localized("去设置", "Open settings");
                        boolean changed = composer.changed(onOpen);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            // Code 4 here and code 3 in the default variant; both wrap the same
                            // onOpen.
                            onClick = new OpenSettingsAction(onOpen, 4);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonComponentsKt.Button(label, (a_2) onClick, null, null, false, false, composer, 0, 124);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return b0_2.a;
            default:
                j_2.e("$this$QzPath", path);
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The grant is decided from helpText here, not from the visible flag used by
                    // variant 0.
                    if (SettingsScreensKt.isPermissionGranted(state.helpText)) {
                        composer.startReplaceGroup(1991348492);
                        Integer integer = 6;
                        SettingsSingletons.grantedContent.h(composer, integer);
                    } else {
                        composer.startReplaceGroup(1991348907);
                        String label = Localizer.localized("去设置", "Open settings");
                        boolean changed = composer.changed(onOpen);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new OpenSettingsAction(onOpen, 3);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonComponentsKt.Button(label, (a_2) onClick, null, null, false, false, composer, 0, 124);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return b0_2.a;
        }
    }
}
