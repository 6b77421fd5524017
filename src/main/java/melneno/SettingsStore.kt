/*
 * The app settings that SayItApp keeps in its settings field: AppSettings over the "sayit-app"
 * preferences. current is the lock setting that the app lock starts from.
 */
package melneno

import app.sayit.AppSettings

typealias SettingsStore = AppSettings

fun SettingsStore.current(): Boolean = isLocked()
