/*
 * Composes one sentence of reminder settings inside a flow: leading text, an inline toggle bound
 * to a stored preference, then trailing text. Variant 0 uses the reminders flag, and any other
 * value uses the organized-alerts flag. The toggle's callback wraps the supplied action in a
 * ToggleSetter tagged 0 or 1.
 */
package app.settings;

import app.notes.reorganize.Localizer;
import app.sync2.Prefs;
import app.ui.FlowScope;
import app.ui3.ComponentsKt;
import checks.NullChecks;
import lambdas.Action;
import lambdas.BiInvocable;
import lambdas.Invocable;
import results.NoValue;
import androidx.compose.runtime.Composer;
import runtime.Remembered;

public final class ReminderSentenceContent implements Invocable {
    public final int variant;
    public final Prefs settings;
    public final BiInvocable action;

    public ReminderSentenceContent(Prefs prefs, BiInvocable function2, int i) {
        this.variant = i;
        this.settings = prefs;
        this.action = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        // The casts run before the switch, so every variant needs a FlowScope, a Composer and an
        // Integer; a wrong type throws before any branch is chosen.
        FlowScope flowScope = (FlowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (variant) {
            case 0:
                NullChecks.checkParameter("$this$QzSentence", flowScope);
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    ComponentsKt.inlineText(Localizer.pick("到点用", "When due, use"), composer, 0);
                    String pick = Localizer.pick("通知", "notification");
                    // The toggle's checked state comes straight from this field at composition
                    // time; settings is not a remember key, only the action is.
                    boolean z = this.settings.reminders;
                    BiInvocable function2 = this.action;
                    // changedInstance compares by identity, so a new BiInvocable instance, even
                    // one that behaves the same, rebuilds the ToggleSetter on the next
                    // composition.
                    boolean changed = composer.changedInstance(function2);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Remembered.EMPTY) {
                        // The first argument is 0 here and 1 in the other branch, which keeps the
                        // two toggles' setters distinct.
                        rememberedValue = new ToggleSetter(0, function2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComponentsKt.inlineToggle(pick, z, (Action) rememberedValue, null, false, composer, 0);
                    ComponentsKt.inlineText(Localizer.pick("叫我。", ""), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoValue.INSTANCE;
            default:
                NullChecks.checkParameter("$this$QzSentence", flowScope);
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    ComponentsKt.inlineText(Localizer.pick("整理好了用", "When organized, use"), composer, 0);
                    String pick2 = Localizer.pick("通知", "notification");
                    boolean z2 = this.settings.organizedAlerts;
                    BiInvocable function22 = this.action;
                    boolean changed2 = composer.changedInstance(function22);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Remembered.EMPTY) {
                        rememberedValue2 = new ToggleSetter(1, function22);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ComponentsKt.inlineToggle(pick2, z2, (Action) rememberedValue2, null, false, composer, 0);
                    ComponentsKt.inlineText(Localizer.pick("说一声。", ""), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoValue.INSTANCE;
        }
    }
}
