/*
 * Draws a permission or status line whose content depends on variant. subject holds a different
 * type per variant: a PermissionRequester for 0, an ActionState for 1 and a SayItApp otherwise.
 * Variant 0 shows either the shared granted content or an Allow button that builds a
 * PermissionRequestAction. Variants 1 and 2 only draw a caption chosen from enabled and the
 * subject's state. The two-argument constructor fixes variant at 2, while the three-argument one
 * lets the caller pick.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import app.ui3.ButtonComponentsKt;
import app.ui3.ComposeSections;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import j7.a_2;
import j7.f_2;

import k7.j_2;

import app.notes.reorganize.Localizer;

import app.access.PermissionRequester;
import app.settings.ReminderState;
import app.settings.RequestPermissionAction;
import app.settings.SettingsSections;

import u6.b0_2;

import xyz.obvinex.sayit.SayItApp;

public final class PermissionStatusContent implements f_2 {
    public final int variant;
    /**
     * Typed as Object because its class depends on variant; a mismatch between variant and subject
     * fails with ClassCastException when e runs.
     */
    public final Object subject;
    public final boolean enabled;

    public PermissionStatusContent(SayItApp app, boolean enabled) {
        variant = 2;
        this.subject = app;
        this.enabled = enabled;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    PermissionRequester permissionRequester = (PermissionRequester) subject;
                    RowScope scope = (RowScope) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    j_2.e("$this$QzPath", scope);
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // When enabled, the granted content from SettingsSingletons is drawn with
                        // the int 6; otherwise the Allow button is drawn. Each outcome passes its
                        // own key to composer.a0.
                        if (enabled) {
                            composer.startReplaceGroup(-1290172282);
                            Integer integer = 6;
                            SettingsSections.blankIcon.invoke(composer, integer);
                        } else {
                            composer.startReplaceGroup(-1290171884);
                            String label = Localizer.localized("去允许", "Allow");
                            boolean changed = composer.changed(permissionRequester);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == Composer.Companion.getEmpty()) {
                                onClick = new RequestPermissionAction(permissionRequester, 2);
                                composer.updateRememberedValue(onClick);
                            }
                            ButtonComponentsKt.Button(label, (a_2) onClick, null, null, false, false, composer, 0,
                                    124);
                        }
                        // Runs after either outcome, pairing with the single composer.a0 call each
                        // one makes.
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
            case 1:
                {
                    ReminderState actionState = (ReminderState) subject;
                    ColumnScope scope = (ColumnScope) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    j_2.e("$this$QzFact", scope);
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        boolean booleanValue = enabled;
                        // There are three outcomes. Enabled with onWayTo false gives "Needs
                        // calendar access", enabled with onWayTo true gives "On", and not enabled
                        // gives "Off" whatever onWayTo holds.
                        ComposeSections.drawCaption(booleanValue && !actionState.notificationsEnabled
                                ? Localizer.localized("要日历权限", "Needs calendar access")
                                : booleanValue ? Localizer.localized("开着", "On") : Localizer.localized("关着", "Off"),
                                null, false, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
            default:
                {
                    SayItApp app = (SayItApp) subject;
                    ColumnScope scope = (ColumnScope) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    j_2.e("$this$QzFact", scope);
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // When screen lock is enabled in settings, the caption is always "On".
                        // Only when it is off does enabled matter: false adds the note that the
                        // phone has no screen lock, and true gives the plain "Off".
                        ComposeSections.drawCaption(app.getSettings().isScreenLockEnabled()
                                ? Localizer.localized("开着", "On")
                                : !enabled
                                ? Localizer.localized("关着，这台手机没设锁屏", "Off; this phone has no screen lock")
                                : Localizer.localized("关着", "Off"), null, false, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return b0_2.a;
                }
        }
    }

    public PermissionStatusContent(boolean enabled, Object subject, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.subject = subject;
    }
}
