/*
 * The reactions of app.sync.ActionDispatcher whose classes are not yet in the build: 0 reloads the
 * config host (ConfigHost, AlwaysMode), 1 moves a slider (SliderState), 2 follows the update
 * installer's events (app.update.UpdateCheckJob creates it; InstallEvent, Installed, InstallFailed,
 * UserActionRequired, UpdateManager.confirmIntent and Messages.newCode are missing), 4 applies the
 * API 34 screen step (ScreenHost, app.compat.Api34), 6 flushes pending notices into one shown error
 * (app.diag.Notice's code and message, AppViewModel.repository and showError), 8 ticks a refresh
 * signal (RefreshSignal) and 9 submits to a batch queue (BatchQueue); the else branch (kind 11,
 * the sign-in's start) is back in ActionDispatcher.kt. They join ActionDispatcher.kt's emit again
 * once those classes compile; until then this file stays out of the build (README).
 */
package app.sync

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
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
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import xyz.obvinex.sayit.MainActivity
import xyz.obvinex.sayit.R
import xyz.obvinex.sayit.entry.SpeakActivity

class ActionDispatcherAppRoles(val kind: Int, val target: Any?) {
    suspend fun emit(value: Any?) {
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

            4 -> {
                val host = target as ScreenHost
                // Api34.apply runs only on API level 34 or later; older devices skip this step.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34.apply(host.owner(), host.view as View)
                }
            }

            6 -> flushNotices(value as List<*>)

            8 -> {
                // The counter is incremented rather than set, so each signal yields a new value
                // that the StateFlow will emit; for example, 3 becomes 4.
                val ticks = (target as RefreshSignal).ticks as MutableStateFlow<Int>
                ticks.update { it + 1 }
            }

            9 -> (target as BatchQueue).submit(value as List<*>)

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
