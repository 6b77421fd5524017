/*
 * Names this package gives to the reminders package's types: a planned reminder (the alarm's entry
 * and a lookup's match), the to-do row that reminders are planned from, and the app as the alarm's
 * receiver reaches it.
 */
package app.reminder

typealias Entry = reminders.PlannedReminder
typealias MatchItem = reminders.PlannedReminder
typealias EntryRow = reminders.ReminderSource
typealias ApiRequest = AppHooks

/** What the application (SayItApp) is to this package: ReminderReceiver hands it to ReminderNotifyJob. */
interface AppHooks
