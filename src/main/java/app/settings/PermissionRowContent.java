/*
 * Three composable bodies for permission and status rows, sharing one untyped owner field whose
 * expected type depends on variant. Variant 0 expects a PermissionRequester, 1 a SayItApp, and any
 * other value a ReminderState. Variant 0 shows a blank icon when allowed is true; otherwise it
 * shows an "Allow" toggle item whose click runs a RequestPermissionAction over the requester.
 * Variants 1 and 2 show a status label derived from the owner's state combined with allowed.
 */
package app.settings;

import app.notes.reorganize.Localizer;
import app.sayit.picker.PermissionRequester;
import app.ui.ComposeScope;
import app.ui.FactScope;
import app.ui3.ComponentsKt;
import kotlin.Unit;
import functions.Callback;
import functions.Invocable;
import intrinsics.Intrinsics;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import xyz.obvinex.sayit.SayItApp;

public final class PermissionRowContent implements Invocable {
    public final int variant;
    /**
     * invoke casts this to the type its variant expects, so a non-null owner of another type fails
     * there with ClassCastException.
     */
    public final Object owner;
    public final boolean allowed;

    /**
     * Fixes variant 1, so an instance built this way always holds the app as owner.
     */
    public PermissionRowContent(SayItApp sayItApp, boolean z) {
        this.variant = 1;
        this.owner = sayItApp;
        this.allowed = z;
    }

    public PermissionRowContent(boolean z, Object obj, int i) {
        this.variant = i;
        this.allowed = z;
        this.owner = obj;
    }

    @Override // functions.Invocable
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Object empty = ComposerCompanion.Empty;
        Object owner = this.owner;
        switch (this.variant) {
            case 0:
                PermissionRequester permissionRequester = (PermissionRequester) owner;
                ComposeScope composeScope = (ComposeScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter("$this$QzPath", composeScope);
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (this.allowed) {
                        // Distinct group keys for the two branches keep their slots apart when
                        // allowed flips.
                        composer.startReplaceableGroup(518857409);
                        SettingsSections.blankIcon.invoke(composer, 6);
                    } else {
                        composer.startReplaceableGroup(518857807);
                        String pick = Localizer.pick("去允许", "Allow");
                        // A requester that is not equal to the previous one rebuilds the cached
                        // RequestPermissionAction (code 2).
                        boolean changed = composer.changed(permissionRequester);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new RequestPermissionAction(permissionRequester, 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComponentsKt.showToggleItem(pick, (Callback) rememberedValue, null, false, false, false, null, composer, 0, 252);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                SayItApp sayItApp = (SayItApp) owner;
                FactScope factScope = (FactScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter("$this$QzFact", factScope);
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The label reads On whenever the app settings report enabled, regardless of
                    // allowed. Otherwise it reads Off with the no-screen-lock note when allowed is
                    // false, and plain Off when allowed is true.
                    ComponentsKt.label(sayItApp.getSettings().isEnabled() ? Localizer.pick("开着", "On") : !this.allowed ? Localizer.pick("关着，这台手机没设锁屏", "Off; this phone has no screen lock") : Localizer.pick("关着", "Off"), null, composer2, 0);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                ReminderState reminderState = (ReminderState) owner;
                FactScope factScope2 = (FactScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter("$this$QzFact", factScope2);
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    boolean z = this.allowed;
                    // allowed true with notifications off gives "Needs calendar access"; allowed
                    // true with notifications on gives On; allowed false gives Off whatever the
                    // notification flag is.
                    ComponentsKt.label(z && !reminderState.notificationsEnabled ? Localizer.pick("要日历权限", "Needs calendar access") : z ? Localizer.pick("开着", "On") : Localizer.pick("关着", "Off"), null, composer3, 0);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
