/*
 * The ui3 kit and the program's classes under the names and call shapes SettingsSections uses.
 * MessageRowConfig and EntryRow are called there with named arguments, which Kotlin can't pass to
 * the Java constructors of app.ui3.MessageRowConfig and app.ui3.StateKey: these functions take the
 * same names and build the Java records, each row content wrapped as the ComposableLambda the
 * records hold. The other members read the view model, auth state, permission helper and config
 * that the sections name through the program's own twins (each member says which).
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.access.PermissionHelper
import app.access.PermissionRequester
import app.auth.AuthState
import app.capture.OutboxItem
import app.chat.AppViewModel
import app.chat.ItemModelAlt
import app.chat.SettingCategory
import app.draft.EntrySettings
import app.config.AppConfig
import app.model.TelegramLinkCode
import app.recording2.PermissionItem
import app.sayit.AppSettings
import app.sayit.picker.PermissionKind
import app.sayit.picker.PermissionStatus
import app.sync2.DeviceState
import app.sync2.MultiRoleHelper
import app.sync2.Prefs
import app.ui3.MessageRowConfig
import app.ui3.StateKey
import app.ui3.ToggleState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import vendor.jump.Vendor
import xyz.obvinex.sayit.SayItApp

/**
 * A row content as the ComposableLambda the kit's records hold (drawn in the row, whose RowScope it
 * receives); the key is the row's own.
 */
private fun rowLambda(key: String, content: @Composable RowScope.() -> Unit): ComposableLambda = slotLambda(key, content)

/**
 * A slot's content as a ComposableLambda: one the compiler already made is the record's as it is
 * (wrapped again, its call with a scope would check the inner one for arity 3, which it does not
 * report: ClassCastException); a plain lambda is wrapped under the key.
 */
private fun slotLambda(key: String, content: Any): ComposableLambda =
    content as? ComposableLambda ?: composableLambdaInstance(key.hashCode(), true, content)

/**
 * A settings row: icon is the fact drawn under the title (in the row's ColumnScope), state the
 * toggle mark (none when null) and onAction the row's trailing action (none when null).
 */
fun MessageRowConfig(
    key: String,
    title: String,
    icon: @Composable ColumnScope.() -> Unit,
    state: ToggleState? = null,
    onAction: (@Composable RowScope.() -> Unit)? = null,
): MessageRowConfig = MessageRowConfig(
    key,
    title,
    slotLambda(key, icon),
    state,
    onAction?.let { rowLambda("$key-action", it) },
    32,
)

/** A row of the ways-to-note list: app.ui3.StateKey, whose name is the title and description the detail. */
typealias EntryRow = StateKey

fun EntryRow(
    key: String,
    state: ToggleState,
    title: String,
    detail: String?,
    content: @Composable RowScope.() -> Unit,
): EntryRow = StateKey(key, state, title, detail, rowLambda(key, content))

val StateKey.detail: String? get() = description

/**
 * The row's trailing content, as given to EntryRow. The record holds it as a ComposableLambda, which
 * is every FunctionN from 2 on: a Kotlin cast to the composable type would check for arity 3 and
 * fail (the first arity such a lambda reports is 2), so the content calls it with the row scope.
 */
val StateKey.content: @Composable RowScope.() -> Unit
    get() {
        val action = onAction
        return { action.invoke(this, currentComposer, 0) }
    }

/** The application the view model was created with (BaseViewModel.getSayItApp). */
val AppViewModel.app: SayItApp get() = sayItApp

/** The sign-in state, as SessionManager publishes it. */
val AppViewModel.authFlow: StateFlow<AuthState> get() = sayItApp.core.auth.state

/**
 * The remote config whose feature flags decide which rows show (the container's ConfigCache; the
 * view model's own mode is the composer's result kind).
 */
val AppViewModel.remoteConfig: StateFlow<AppConfig> get() = sayItApp.core.reminders.configValues

/** A trial (guest) account: the profile's guest flag (AuthState.isDevProfile reads it). */
@get:JvmName("guestFlag")
val AuthState.isGuest: Boolean get() = isDevProfile()

/** The same flag as a call, as the moved row bodies read it. */
fun AuthState.isGuest(): Boolean = isDevProfile()

/** The bot a Telegram link code is sent to. */
val TelegramLinkCode.botName: String? get() = botUsername

/** A remote feature flag of the config (AppConfig.isFlagEnabled). */
fun AppConfig.isFlagEnabled(key: String): Boolean = AppConfig.isFlagEnabled(this, key)

/**
 * The status of one permission kind (PermissionHelper.statusOf), as the picker's PermissionStatus:
 * app.access.PermissionState is its twin with the same four constants.
 */
fun PermissionHelper.status(kind: PermissionKind): PermissionStatus =
    PermissionStatus.valueOf(PermissionHelper.statusOf(this, kind).name)

/**
 * Turns single-key shortcuts on or off: the state first, so the screen sees it at once, then the
 * "keys" preference (the same two steps as TaskDispatcher's kind 3).
 */
fun AppSettings.setKeys(enabled: Boolean) {
    keysEnabled.value = enabled
    preferences.edit().putBoolean("keys", enabled).apply()
}

/**
 * Loads the read-only tokens and the glossary into their states (FetchEntriesTask's index 0, which
 * loads nothing for a guest).
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadAccountExtras(guest: Boolean, app: SayItApp, tokens: MutableState<*>, glossary: MutableState<*>) {
    FetchEntriesTask(guest, app, tokens as MutableState<Any?>, glossary as MutableState<Any?>).run()
}

/** A pair's halves, as the sections take apart the ones the OEM permission guide returns. */
operator fun <A, B> u6.Pair<A, B>.component1(): A = first

operator fun <A, B> u6.Pair<A, B>.component2(): B = second

/** The device state as it changes (the device-state role of the container's helper keeps it third). */
@Suppress("UNCHECKED_CAST")
val MultiRoleHelper.state: StateFlow<DeviceState> get() = extras as StateFlow<DeviceState>

/** Reminders by notification when due. */
val Prefs.remindByNotification: Boolean get() = reminders

/** A notification when a note has been organized. */
val Prefs.notifyOrganized: Boolean get() = organizedAlerts

/** A capture kept on the phone until the trial user signs in. */
val OutboxItem.heldForLogin: Boolean get() = awaitingLogin

/**
 * Asks for one permission of the OEM guide: a standard one through the requester, a vendor one on
 * the vendor's settings screen (EventHandlerAction's variant 0).
 */
fun requestOemPermission(permission: PermissionItem, requester: PermissionRequester, context: Context, vendor: Vendor) {
    EventHandlerAction(permission, requester, context, vendor, 0).invoke()
}

/**
 * Applies one reminder switch: change (the switch's Prefs edit) goes into the device state, which
 * the container's device-state role saves; switching one on while notifications are not allowed
 * asks for that permission first.
 */
fun updateReminderChannel(
    scope: CoroutineScope,
    allowed: Boolean,
    requester: PermissionRequester,
    app: SayItApp,
    change: (Prefs) -> Prefs,
    on: Boolean,
) {
    if (on && !allowed) {
        requester.requestPermission(PermissionKind.Notifications)
    }
    scope.launch {
        app.core.devicePrefs.updateDeviceState { state -> DeviceState(change(state.prefs), state.calendarAdded, state.scheduled) }
    }
}

/**
 * Reads the calendar feed of a signed-in user (GET /api/calendar): url gets the feed's address, or
 * null while no feed is on, and ready turns true once the read succeeded; a guest has no feed, and
 * a failed read leaves both as they were.
 */
suspend fun loadCalendarFeed(auth: State<AuthState>, app: SayItApp, url: MutableState<String?>, ready: MutableState<Boolean>) {
    if (auth.value.isGuest) return
    try {
        val info = app.core.apiClient.fetchCalendar()
        url.value = if (info.enabled) info.url else null
        ready.value = true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // The row then reads as not readable; the next sign-in change tries again.
    }
}

/**
 * Opens a settings category, or none (null, all collapsed): the settings route on top is replaced,
 * so moving between categories adds no back steps; from another screen it is pushed.
 */
fun AppViewModel.openSettings(category: SettingCategory?) {
    if (navStack.top() is ItemModelAlt) replaceTop(ItemModelAlt(category)) else pushEntry(ItemModelAlt(category))
}

/**
 * The user says an OEM permission that the phone can't report is set: AckPermissionAction stores
 * the acknowledgement and calls onChanged, so the rows are read again.
 */
fun openOemPermission(permission: PermissionItem, settings: EntrySettings, onChanged: () -> Unit) {
    AckPermissionAction(permission, settings, onChanged).b()
}
