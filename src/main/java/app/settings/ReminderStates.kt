/*
 * ReminderState (the permission snapshot of app/settings/ReminderState.java) under the names
 * SettingsSections reads it by: one property for each value the sections read (rememberPermissionState
 * builds it in the constructor's order: notifications, exact alarm, microphone, battery, volume-key
 * service, calendar write, assistant role).
 */
package app.settings

import app.sayit.picker.PermissionStatus

val ReminderState.notifications: PermissionStatus get() = notificationPermission

val ReminderState.microphone: PermissionStatus get() = microphonePermission

/** The volume-key service's status, the fifth status given. */
val ReminderState.overlay: PermissionStatus get() = backgroundLocationPermission

/** Whether the app may write the calendar. */
val ReminderState.calendar: Boolean get() = notificationsEnabled

/** Whether this app holds the assistant role. */
val ReminderState.speakThere: Boolean get() = exactAlarmAllowed
