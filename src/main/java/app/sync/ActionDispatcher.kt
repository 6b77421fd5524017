/*
 * Routes every value from a collected flow to one of about a dozen reactions. The reaction is
 * chosen once, by the integer kind given at construction, and applied to an untyped target that
 * each branch casts to the type it expects. Some branches also cast the value, so a mismatched
 * kind, target or value type fails with a ClassCastException on the first emission. Two reactions
 * live in their own suspend methods: flushNotices merges pending notices into one shown error and
 * removes them from stored and in-memory state, and reloadUnlessAlways reloads a config host. Kind
 * 10 keeps the value and aborts the flow, so that collector stops after one item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.auth.AuthState
import app.auth.AuthStatus
import app.chat.AppViewModel
import app.compat.Api34
import app.crash.CrashReportGate
import app.crash.SentryConfigurator
import app.diag.ErrorReporter
import app.diag.FaultStore
import app.diag.Notice
import app.draft.SliderState
import app.notes.reorganize.Localizer
import app.notes.reorganize.Messages
import app.launch.Trigger as AudioSource
import app.refresh.RefreshSignal
import app.reminder.NotificationChannels
import app.sayit.jobs.PendingIntents
import app.screen.ScreenHost
import app.settings.EntrySettings
import app.state.BatchQueue
import app.state.StateHolder
import app.update.InstallEvent
import app.update.InstallFailed
import app.update.Installed
import app.update.UpdateManager
import app.update.UpdateStatus
import app.update.UserActionRequired
import io.sentry.android.core.SentryAndroid
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import xyz.obvinex.sayit.MainActivity
import xyz.obvinex.sayit.R
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.entry.SpeakActivity

/** Flow collector whose reaction to each value is picked by [kind] and applied to [target]. */
class ActionDispatcher(
    val kind: Int,
    val target: Any?,
) : FlowCollector<Any?> {
    /**
     * Runs on every emission and keeps no memory between calls beyond what the targets hold, so a
     * branch repeats its side effect for each value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The emitted value is ignored here; only the host's current mode decides what
            // happens.
            0 -> reloadUnlessAlways()

            1 -> (target as SliderState).position.set(value as Float)

            2 -> {
                val event = value as InstallEvent
                val manager = target as UpdateManager
                when (event) {
                    is UserActionRequired -> manager.confirmIntent.value = event.intent
                    Installed -> manager.state.update { it.copy(status = UpdateStatus.LATEST) }
                    is InstallFailed -> {
                        // A fresh code is both recorded with ErrorReporter and stored in the
                        // manager state, so the error the user sees can be matched to the record.
                        val code = Messages.newCode()
                        ErrorReporter.record(code, "update.install", null, null)
                        manager.state.update {
                            it.copy(status = UpdateStatus.ERROR, error = event.reason, errorCode = code)
                        }
                    }
                }
            }

            3 -> {
                val gate = target as CrashReportGate
                val allowed = gate.isAllowed()
                // Only a change of permission acts, because enabled mirrors the last applied
                // choice. For example, allowed true while enabled is false initialises Sentry and
                // sets enabled, and a second true does nothing.
                if (allowed != gate.enabled) {
                    if (allowed) {
                        SentryAndroid.init(gate.app, SentryConfigurator(gate))
                        gate.enabled = true
                    } else {
                        io.sentry.p4_2.a()
                        // Clearing the flag lets a later allowed value initialise again.
                        gate.enabled = false
                    }
                }
            }

            4 -> {
                val host = target as ScreenHost
                // Api34.apply runs only on API level 34 or later; older devices skip this step.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34.apply(host.owner(), host.view as View)
                }
            }

            5 -> {
                val activity = target as SpeakActivity
                // Opening the main activity depends on an intent extra that defaults to false when
                // absent.
                if (activity.intent.getBooleanExtra("xyz.obvinex.sayit.extra.THEN_OPEN_APP", false)) {
                    activity.startActivity(
                        Intent(activity, MainActivity::class.java)
                            .putExtra("xyz.obvinex.sayit.extra.SKIP_OPEN_TO_SPEAK", true)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }
                // finish runs whether or not MainActivity was started, so the first emission
                // always closes SpeakActivity.
                activity.finish()
            }

            6 -> flushNotices(value as List<*>)

            7 -> {
                val holder = target as StateHolder
                val app = holder.subject as Context
                // The ongoing notification is posted only when the setting is on and notifications
                // are allowed. Otherwise the same id is cancelled, so turning either off removes a
                // notification posted earlier.
                val enabled = (holder.config as EntrySettings).isEntryEnabled()
                val applicationContext = app.applicationContext
                val manager = NotificationManagerCompat.from(applicationContext)
                if (enabled && manager.areNotificationsEnabled()) {
                    // The channel is ensured before building because the builder refers to it only
                    // by the id "sayit-entry".
                    NotificationChannels.createChannels(applicationContext, "sayit-entry")
                    val notification = NotificationCompat.Builder(applicationContext, "sayit-entry")
                        .setSmallIcon(R.drawable.sayit_mark_mono)
                        .setContentTitle(applicationContext.getString(R.string.sayit_entry_title))
                        .setContentText(applicationContext.getString(R.string.sayit_entry_text))
                        .setOngoing(true)
                        .setSilent(true)
                        .setShowWhen(false)
                        .setPriority(NotificationCompat.PRIORITY_MIN)
                        .setCategory(NotificationCompat.CATEGORY_SERVICE)
                        .setContentIntent(
                            PendingIntents.activity(applicationContext, 5, PendingIntents.openApp(applicationContext)),
                        )
                        .addAction(
                            0,
                            applicationContext.getString(R.string.sayit_entry_speak),
                            io.sentry.config.a_2.Y(applicationContext, AudioSource.Notification),
                        )
                        .addAction(
                            0,
                            applicationContext.getString(R.string.sayit_entry_write),
                            PendingIntents.activity(applicationContext, 6, PendingIntents.openApp(applicationContext)),
                        )
                        .build()
                    // runCatching swallows any exception from notify. notify and cancel share one
                    // id, so a new post replaces the old one and cancel removes it.
                    runCatching {
                        (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                            .notify(7305, notification)
                    }
                } else {
                    manager.cancel(7305)
                }
            }

            8 -> {
                // The counter is incremented rather than set, so each signal yields a new value
                // that the StateFlow will emit; for example, 3 becomes 4.
                val ticks = (target as RefreshSignal).ticks as MutableStateFlow<Int>
                ticks.update { it + 1 }
            }

            9 -> (target as BatchQueue).submit(value as List<*>)

            // The value is stored before the throw so the caller can read it after catching the
            // abort. The exception carries this collector, which lets the catcher tell its own
            // abort apart from others.
            10 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }

            else -> {
                // Every kind outside 0 to 10 lands here. Only SIGNED_IN starts onSignedIn,
                // launched in the app scope so that emit returns at once.
                val state = value as AuthState
                val f = target as SayItApp
                if (state.status == AuthStatus.SIGNED_IN) {
                    f.services().appScope.launch { f.onSignedIn() }
                }
            }
        }
    }

    suspend fun flushNotices(list: List<*>) {
        // An empty emission skips the delay and the lookup.
        if (list.isEmpty()) return
        // Let notices that arrive together gather before they are shown as one.
        delay(400L)
        val model = target as AppViewModel
        // Notices are read again after the delay instead of taken from list, so ones added during
        // the wait are included.
        val value = (model.repository().notices.exposed as StateFlow<List<Notice>>).value
        if (value.isEmpty()) return
        // Codes are grouped only when several notices are merged into one message.
        if (value.size > 1) {
            ErrorReporter.group(value.map { it.code })
        }
        val ns = value.map { it.message }
        // With three notices, the text gives the count 3 and quotes only the first message. The
        // fallback for a single notice is used only if its message is null.
        val msg = when (ns.size) {
            1 -> ns.lastOrNull() ?: Localizer.pick("这一步没走通，再试一次。", "That didn't go through. Try again.")

            else -> Localizer.pick(
                "有 ${ns.size} 项没成，第一项：${ns[0]}",
                "${ns.size} things didn't go through. First: ${ns[0]}",
            )
        }
        // The shown notice carries the code of the last notice.
        val id = Notice(msg, value.last().code)
        model.showError(id.message, id.code)

        val rq = model.repository().notices

        // Reading, storing and writing the list happen under one lock on the notices object.
        // Removing exactly the shown notices keeps any that arrived after the snapshot.
        synchronized(rq) {
            val items = rq.subject as MutableStateFlow<List<Notice>>
            val next = items.value.toMutableList()
            // remove drops one equal element per shown notice, so copies beyond those shown stay
            // in the list.
            value.forEach { next.remove(it) }
            // commit writes synchronously, so the stored list is saved before the flow changes.
            val encoded = Json.encodeToString(rq.config as KSerializer<List<Notice>>, next)
            (rq.store as FaultStore).prefs.edit().putString("pending", encoded).commit()
            items.value = next
        }
    }

    suspend fun reloadUnlessAlways() {
        val host = target as ConfigHost
        // An AlwaysMode skips the reload; every other mode reloads with true.
        if (host.mode.current() !is AlwaysMode) {
            host.reload(true)
        }
    }
}
