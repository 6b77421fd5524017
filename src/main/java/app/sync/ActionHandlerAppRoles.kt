/*
 * The kinds of app.sync.ActionHandler that no file in the build creates, moved here verbatim: 0 loads
 * a data store (DataStore, Loaded), 1 sets a speech volume (SpeechController), 3 follows a
 * diagnostics switch (app.reporting.Event), 4 a recording's end (RecordingEnded, EndReason), 5
 * SpeakActivity's finish, 6 stylus handwriting, 7 the entry notification, 8 a counter, 10 the
 * first value, and the else branch, SayItApp's signed-in startup (StartupTask); their classes are
 * missing or differ. ActionHandler.kt keeps kind 2 (the installer's answers for UpdateManager) and
 * 9 (the line's pending project assignments). This file stays out of the build (README).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import app.recording.EndReason
import app.launch.Trigger as ExportOptions
import app.recording.RecordingEnded
import app.recording2.GuideViewModel
import app.permission.RecordingState
import app.reporting.Event
import app.reporting.MicrophoneCallback
import app.sayit.async.LaunchIntents
import app.sayit.helper.NetworkStateHolder
import app.sayit.tasks.SuspendTask
import app.settings.StartupTask
import app.state.ObservableHolder
import app.sync3.SpeechController
import app.update.Failed
import app.update.SpeakEvent
import app.update.StopEvent
import app.update.UpdateManager
import app.update.UpdateStatus
import app.update.UserActionRequired
import app.wrapper.Holder
import app.auth.AuthState
import auth.AuthStatus
import io.sentry.android.core.v1_2
import io.sentry.android.core.v_2
import io.sentry.internal.debugmeta.c_2
import io.sentry.p4_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import xyz.obvinex.sayit.MainActivity
import xyz.obvinex.sayit.R
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.entry.SpeakActivity
import xyz.obvinex.sayit.prep.record.RecordingService

/**
 * Adapts one flow collector to several roles: caseId picks the branch in emit and target is cast
 * to the type that branch needs, so a handler built with a mismatched target fails with
 * ClassCastException on its first emission, not when it is constructed.
 */
class ActionHandlerAppRoles(
    @JvmField val caseId: Int,
    @JvmField val target: Any?,
) : FlowCollector<Any?> {
    /**
     * Each branch first casts the emitted value to the type its role expects, even where the value
     * is unused, so an upstream emitting the wrong type throws here instead of being ignored;
     * caseIds with no branch of their own, such as 2 or 9, fall to the else branch and treat the
     * value as an AuthState.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // The Unit cast only checks the signal's type; whether anything is loaded is
                // decided in loadIfNeeded.
                value as Unit
                loadIfNeeded()
            }
            1 -> {
                // Any Number is accepted and narrowed to Float, so an Int 1 becomes 1.0f and a
                // Double is rounded to float precision.
                val level = (value as Number).toFloat()
                (target as SpeechController).output.setVolume(level)
            }
            3 -> {
                value as Boolean
                val dispatcher = target as Event
                // The emitted Boolean itself is ignored; the switch state is read again from
                // isEnabled() and compared with the cached active flag.
                val enabled = dispatcher.isEnabled()

                // Acting only when the two differ makes repeated emissions of the same state
                // no-ops: with active true and isEnabled() true nothing runs, and only a change in
                // either direction triggers setup or teardown.
                if (enabled != dispatcher.active) {
                    if (enabled) {
                        val app = dispatcher.app as SayItApp
                        v1_2.b(app, v_2(3), MicrophoneCallback(dispatcher))
                        // active is set only after the setup call returns, so a throwing setup
                        // leaves active unchanged.
                        dispatcher.active = true
                    } else {
                        p4_2.a()
                        dispatcher.active = false
                    }
                }
            }
            4 -> {
                val event = value as RecordingEnded
                val vm = target as GuideViewModel
                // Endings from any other origin are dropped without effect.
                if (event.origin == "speech") {
                    when (event.reason) {
                        // A user-ended recording only posts a Unit event; every other reason may
                        // start follow-up work.
                        EndReason.USER -> vm.events.post(Unit)
                        else ->
                            if (vm.mutableState.value is RecordingState) {
                                val captureId = event.id
                                // Cancelling the previous job before replacing it means two quick
                                // endings leave only the second capture's task in pendingJob, with
                                // the first cancelled.
                                vm.pendingJob?.cancel(null)
                                vm.pendingJob =
                                    vm.viewModelScope.launch(
                                        block = SuspendTask(vm, captureId, null, 7),
                                    )
                            }
                    }
                }
            }
            5 -> {
                value as Unit
                with(target as SpeakActivity) {
                    // The extra defaults to false, so an intent without it just finishes the
                    // activity.
                    if (intent.getBooleanExtra("xyz.obvinex.sayit.extra.THEN_OPEN_APP", false)) {
                        startActivity(
                            Intent(this, MainActivity::class.java)
                                .putExtra("xyz.obvinex.sayit.extra.SKIP_OPEN_TO_SPEAK", true)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    }
                    // finish runs in both cases, after any request to start MainActivity.
                    finish()
                }
            }
            6 -> {
                value as Unit
                val holder = target as Holder
                // startStylusHandwriting exists only from API 34, so on older devices this signal
                // does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    holder.inputMethodManager().startStylusHandwriting(holder.view as View)
                }
            }
            7 -> {
                value as Unit
                val holder = target as NetworkStateHolder
                val context = holder.app as Context
                val enabled = (holder.settings as c_2).o()
                val appContext = context.applicationContext
                val manager = NotificationManagerCompat.from(appContext)
                // The notification is shown only when both the stored setting and the system allow
                // notifications; if either is off, the same id is cancelled, so turning the
                // setting off removes an entry notification posted earlier.
                val active = enabled && manager.areNotificationsEnabled()
                if (active) {
                    // The channel is ensured before posting because, from Android 8, a
                    // notification sent to a channel that does not exist is not shown.
                    ChannelRegistry.ensureChannel(appContext, "sayit-entry")
                    val builder =
                        NotificationCompat.Builder(appContext, "sayit-entry")
                            .setSmallIcon(R.drawable.sayit_eclipse_mono)
                            .setContentTitle(appContext.getString(R.string.sayit_entry_title))
                            .setContentText(appContext.getString(R.string.sayit_entry_text))
                            .setPriority(NotificationCompat.PRIORITY_MIN)
                            .setOngoing(true)
                            .setShowWhen(false)
                            .setSilent(true)
                            .setCategory(NotificationCompat.CATEGORY_SERVICE)
                            .setContentIntent(
                                LaunchIntents.pendingIntent(
                                    appContext,
                                    5,
                                    LaunchIntents.launchIntent(appContext),
                                ),
                            ).addAction(
                                0,
                                appContext.getString(R.string.sayit_entry_speak),
                                RecordingService.startIntent(appContext, ExportOptions.Notification),
                            ).addAction(
                                0,
                                appContext.getString(R.string.sayit_entry_write),
                                LaunchIntents.pendingIntent(
                                    appContext,
                                    6,
                                    LaunchIntents.launchIntent(appContext),
                                ),
                            )
                    val notification = builder.build()
                    // runCatching discards any exception from notify, so a failure to post leaves
                    // the collector running with nothing shown.
                    runCatching {
                        (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                            .notify(7305, notification)
                    }
                } else {
                    // Cancelling uses the same id as notify, so exactly the entry notification is
                    // removed.
                    manager.cancel(7305)
                }
            }
            8 -> {
                // The string is only type-checked; every emission, whatever its text, adds one to
                // the counter.
                value as String
                @Suppress("UNCHECKED_CAST")
                val counter = (target as ObservableHolder).counter as MutableStateFlow<Int>
                // update retries its compare-and-set until it succeeds, so concurrent increments
                // are not lost: two emissions starting from 0 leave 2.
                counter.update { it + 1 }
            }
            10 -> {
                // Keeps the first emitted value and stops the collection.
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = value
                // The exception carries this handler as its owner, so the collecting side can tell
                // this deliberate stop after the first value from an abort raised by another
                // collector.
                throw AbortFlowException(this)
            }
            else -> {
                val authState = value as AuthState
                with(target as SayItApp) {
                    // Only SIGNED_IN starts work, and each SIGNED_IN emission launches a new
                    // StartupTask in core.scope; every other status is ignored.
                    if (authState.status == AuthStatus.SIGNED_IN) {
                        core.scope.launch(block = StartupTask(this, null, 3))
                    }
                }
            }
        }
    }

    /**
     * load(true) is called only while the source's current value is not Loaded, so once it reports
     * Loaded, further Unit signals do nothing.
     */
    suspend fun loadIfNeeded() {
        val dataStore = target as DataStore
        if (dataStore.source.current() !is Loaded) {
            dataStore.load(true)
        }
    }
}
