/*
 * Casts the app to SayItApp and asks its reminders store to match the id, body and trigger time; a
 * failed cast or lookup gives null.
 */
package app.reminder

import xyz.obvinex.sayit.SayItApp

/**
 * Looks up the fired reminder's entry through the app's reminders store. Fails soft: returns
 * null on any error.
 */
internal suspend fun ReminderSendJob(
    app: ApiRequest,
    itemId: String,
    expectedBody: String,
    triggerAt: Long,
): Entry? = runCatching {
    val reminders = (app as SayItApp).syncStore
    reminders.resolveMatch(itemId, expectedBody, triggerAt)
}.getOrNull()
