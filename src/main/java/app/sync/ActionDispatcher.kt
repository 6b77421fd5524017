/*
 * Routes every value from a collected flow to one of about a dozen reactions. The reaction is
 * chosen once, by the integer kind given at construction, and applied to an untyped target that
 * each branch casts to the type it expects. Some branches also cast the value, so a mismatched
 * kind, target or value type fails with a ClassCastException on the first emission. Two reactions
 * live in their own suspend methods: flushNotices merges pending notices into one shown error and
 * removes them from stored and in-memory state, and reloadUnlessAlways reloads a config host. Kind
 * 10 keeps the value and aborts the flow, so that collector stops after one item. Any other kind
 * (11, AppStartup's collector of the auth state) starts SayItApp.onSignedIn at each sign-in.
 * The reactions whose classes are still missing, the two suspend methods among them, wait in the
 * AppRoles file beside this one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.auth.AuthState
import app.auth.AuthStatus
import app.crash.CrashReportGate
import app.crash.SentryConfigurator
import app.launch.Trigger as AudioSource
import app.reminder.NotificationChannels
import app.sayit.jobs.PendingIntents
import app.draft.EntrySettings
import io.sentry.android.core.SentryAndroid
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import xyz.obvinex.sayit.R
import xyz.obvinex.sayit.SayItApp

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

            7 -> {
                val holder = target as t5.i_2
                val app = holder.third as Context
                // The ongoing notification is posted only when the setting is on and notifications
                // are allowed. Otherwise the same id is cancelled, so turning either off removes a
                // notification posted earlier.
                val enabled = (holder.second as EntrySettings).isEntryEnabled()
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
                            io.sentry.config.AppUtils.recordingStartIntent(applicationContext, AudioSource.Notification),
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
}
