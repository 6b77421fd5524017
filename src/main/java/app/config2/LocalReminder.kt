/*
 * A reminder kept on this device for an item's due time; checkResult holds the server's answer
 * once ApiClient.submitLocalReminders has asked about it.
 */
package app.config2

import app.remote.LocalReminderCheckResponse

data class LocalReminder(
    val itemId: String,
    val due: Long?,
    val day: Boolean,
    val checkResult: LocalReminderCheckResponse? = null,
)
