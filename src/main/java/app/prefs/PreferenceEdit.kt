/*
 * The device-settings edit AppStartup's first step applies when the user asks to be reminded of
 * due to-dos (TodoActionHandler): reminders are switched on, every other setting is kept.
 */
package app.prefs

import app.sync2.DeviceState
import app.sync2.Prefs

class PreferenceEdit : (DeviceState) -> DeviceState {
    // Mask 8 keeps organizedAlerts as it is; reminders (bit 1 clear) takes the argument.
    override fun invoke(state: DeviceState): DeviceState =
        DeviceState(Prefs.copy(state.prefs, true, false, 8), state.calendarAdded, state.scheduled)
}
