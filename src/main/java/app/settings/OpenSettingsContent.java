/*
 * Trailing content for two settings rows, chosen by variant. Variant 0 checks the ReminderState's
 * exactAlarmAllowed flag; 1 or any other value checks whether backgroundLocationPermission is
 * granted. When the check passes, a blank icon fills the slot. When it fails, an "Open settings"
 * toggle item appears whose click runs a SettingsIntentAction wrapping onOpen. Each branch sits in
 * its own replaceable group with a distinct key, so flipping between the two states replaces that
 * part of the composition instead of reusing mismatched slots.
 */
package app.settings;

import app.chat.SettingsIntentAction;
import app.notes.reorganize.Localizer;
import androidx.compose.foundation.layout.RowScope;
import app.ui3.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import functions.Callback;
import functions.Invocable;
import intrinsics.Intrinsics;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

public final class OpenSettingsContent implements Invocable {
    public final int variant;
    public final ReminderState settings;
    /**
     * Handed to SettingsIntentAction; variant 0 wraps it with code 2 and the other variant with
     * code 3.
     */
    public final Function1 onOpen;

    public OpenSettingsContent(ReminderState reminderState, Function1 action, int i) {
        this.variant = i;
        this.settings = reminderState;
        this.onOpen = action;
    }

    @Override // functions.Invocable
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.variant;
        RowScope composeScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Shows a blank icon when access is already there, otherwise a button to the settings screen.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$QzPath", composeScope);
                // The body runs unless the changed flags masked with 17 equal 16; a skip jumps
                // past the whole group.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (this.settings.exactAlarmAllowed) {
                        composer.startReplaceableGroup(1765250150);
                        SettingsSections.blankIcon.invoke(composer, 6);
                    } else {
                        composer.startReplaceableGroup(1765250563);
                        String pick = Localizer.pick("去设置", "Open settings");
                        Function1 action = this.onOpen;
                        // composer.changed compares the function by equality, so an unequal onOpen
                        // rebuilds the cached action. Otherwise the remembered action is reused.
                        boolean changed = composer.changed(action);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerCompanion.Empty) {
                            rememberedValue = new SettingsIntentAction(action, 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComponentsKt.showToggleItem(pick, (Callback) rememberedValue, null, false, false, false, null, composer, 0, 252);
                    }
                    // Closes whichever of the two groups was opened above. Each path opens exactly
                    // one group, so the start and end calls stay paired.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter("$this$QzPath", composeScope);
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (SettingsSectionsKt.isGranted(this.settings.backgroundLocationPermission)) {
                        composer.startReplaceableGroup(2014528839);
                        SettingsSections.blankIcon.invoke(composer, 6);
                    } else {
                        composer.startReplaceableGroup(2014529254);
                        String pick2 = Localizer.pick("去设置", "Open settings");
                        Function1 action2 = this.onOpen;
                        boolean changed2 = composer.changed(action2);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {
                            rememberedValue2 = new SettingsIntentAction(action2, 3);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ComponentsKt.showToggleItem(pick2, (Callback) rememberedValue2, null, false, false, false, null, composer, 0, 252);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
