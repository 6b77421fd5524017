/*
 * Draws one of five settings sections, chosen by variant (data, calendar, reminders, microphone,
 * quick start), each given the same viewModel and onClick. Every branch forces the lowest bit of
 * the stored flags on, passes the result through x_2.B, and hands it to the section function along
 * with the composer.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import j7.a_2;
import j7.e_2;

import app.chat.AppViewModel;

import u0.x_2;

import u6.b0_2;

public final class DataActionsLauncher implements e_2 {
    public final int variant;
    public final AppViewModel viewModel;
    public final a_2 onClick;
    /**
     * Captured at construction and reused on every call; each branch ORs in 1 before use.
     */
    public final int flags;

    public DataActionsLauncher(AppViewModel viewModel, a_2 onClick, int flags, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (variant) {
            case 0:
                {
                    // Setting bit 0 keeps the other stored bits: flags 0 become 1 and flags 6
                    // become 7 before x_2.B sees them.
                    int changed = x_2.B(flags | 1);
                    SettingsScreensKt.dataSection(viewModel, onClick, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = x_2.B(flags | 1);
                    SettingsScreensKt.calendarSection(viewModel, onClick, composer, changed);
                    break;
                }
            case 2:
                {
                    int changed = x_2.B(flags | 1);
                    SettingsScreensKt.remindersSection(viewModel, onClick, composer, changed);
                    break;
                }
            case 3:
                {
                    int changed = x_2.B(flags | 1);
                    SettingsScreensKt.microphoneSection(viewModel, onClick, composer, changed);
                    break;
                }
            default:
                {
                    int changed = x_2.B(flags | 1);
                    SettingsScreensKt.quickStartSection(viewModel, onClick, composer, changed);
                    break;
                }
        }
        return b0_2.a;
    }
}
