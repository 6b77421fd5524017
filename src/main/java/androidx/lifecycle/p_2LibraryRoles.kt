/*
 * The steps of androidx.lifecycle.p_2 that R8 merged in from libraries and that no file in the
 * build or the screens' knot creates, moved here verbatim with their two constructors: 0
 * (lifecycle-runtime's coroutine scope registration), 1 (a comparison of two library records),
 * 14 (a runBlocking bridge for a suspending block) and the else branch (Room's raw-connection
 * step); the real libraries do this work. This file stays out of the build (README).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.app.PendingIntent
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInstaller
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.provider.CalendarContract
import android.webkit.WebView
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.room.coroutines.RawConnectionAccessor
import calendar.EventMapper
import app.sayit.helper.NetworkStateHolder
import compat.InstallerApi31
import app.media.LinkFetcher
import app.recording.ui.EditorViewModel
import events.EventData
import events.EventDelete
import events.EventInsert
import events.EventRef
import events.EventUpdate
import handlers.HandlerStep
import i18n.Localized
import io.sentry.internal.debugmeta.c_2
import app.model.UpcomingItem
import java.io.File
import java.io.OutputStream
import java.time.ZoneId
import jobs.ControllerCall
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.sync.SessionState
import notes.Action
import app.upload.PostUploader
import app.capture.PreparedPart
import runner.BlockingCoroutine
import speak.MicPermissionNeeded
import speak.SessionLink
import speak.SpeakState
import status.UpcomingFilter
import sync.SyncRequest
import tasks.SingleJobRunner
import ui.ActionHolder
import app.ui3.ItemStore
import app.ui3.StatusTone
import app.ui3.ToastMessage
import update.MutableState
import util.EventTag
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.core.update.InstallStatusReceiver
import xyz.obvinex.sayit.entry.SpeakActivity

// Several suspend lambdas share this class; stepIndex selects which body runs.
class p_2LibraryRoles : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body in both create and invokeSuspend; here any value other than 0, 1, 10 and 14
     * runs the else branch.
     */
    val stepIndex: Int
    /**
     * Replaced by the receiver of each create call for steps 0, 1, 10, 14 and 16; the other steps
     * keep the one given at construction.
     */
    var receiver: Any? = null
    /**
     * Per step: the q_2 input, the d4.c_2 to compare with, the SingleJobRunner, the block to
     * bridge, or the ActionHolder.
     */
    val argument: Any?

    constructor(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        // Step 14 only; the block is what the blocking bridge later runs.
        this.stepIndex = 14
        this.argument = block
    }

    /**
     * Stores a receiver at construction, which create passes on unchanged for steps 2 to 9, 11 to
     * 13 and 15.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, stepIndex: Int) : super(2, completion) {
        this.stepIndex = stepIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Receiver stays null until create attaches the caller's to the new copy.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, stepIndex: Int) : super(2, completion) {
        this.stepIndex = stepIndex
        this.argument = argument
    }

    /**
     * Step 16 sends create and invokeSuspend to their else branches, where the argument is cast to
     * ActionHolder.
     */
    constructor(completion: Continuation<Any?>?, argument: ActionHolder) : super(2, completion) {
        this.stepIndex = 16
        this.argument = argument
    }

    /**
     * Builds a fresh copy for the call and runs it synchronously, returning the body's value, such
     * as the Boolean of steps 1 and 10.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))

    /**
     * Each call makes its own copy, so repeated or concurrent calls never share the receiver
     * field.
     */
    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (stepIndex) {
            0 -> p_2(argument, completion as Continuation<Any?>, 0).also { it.receiver = receiver }
            1 -> p_2(argument, completion as Continuation<Any?>, 1).also { it.receiver = receiver }
            2 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 2)
            3 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 3)
            4 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 4)
            5 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 5)
            6 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 6)
            7 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 7)
            8 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 8)
            9 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 9)
            10 -> p_2(argument, completion as Continuation<Any?>, 10).also { it.receiver = receiver }
            11 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 11)
            12 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 12)
            13 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 13)
            14 -> p_2(argument as Function2<Any?, Any?, Any?>, completion as Continuation<Any?>).also { it.receiver = receiver }
            15 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 15)
            else -> p_2(completion as Continuation<Any?>, argument as ActionHolder).also { it.receiver = receiver }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure handed in on resume is rethrown before any step body runs.
        result.getOrThrow()
        return when (stepIndex) {
            // Step 0 compares d of the input's e with INITIALIZED: at or above it, a is called
            // with the input; below it, which in the Lifecycle.State order is only DESTROYED, the
            // scope is cancelled instead.
            0 -> {
                val source = this.receiver as CoroutineScope
                val input = this.argument as q_2
                val eventEmitter = input.e
                if (eventEmitter.d >= Lifecycle.State.INITIALIZED) {
                    eventEmitter.a(input)
                } else {
                    // Cancelling with no cause ends the Job in the scope's context, so work
                    // launched in that scope stops.
                    source.coroutineContext.cancel(null)
                }
                Unit
            }

            // Step 1 is true only when the receiver is a d4.c_2 whose a is no greater than the
            // argument's; any other receiver type gives false. E.g. 3 against 5 gives true, 5
            // against 3 false.
            1 -> {
                val id2 = this.receiver
                id2 is d4.c_2<*> && id2.a <= (this.argument as d4.c_2<*>).a
            }

            // Step 10 takes the runner's current job out, launches a ControllerCall that receives
            // it, and tries to store the new job in the emptied slot.
            10 -> {
                val scope = this.receiver as CoroutineScope
                val source = this.argument as SingleJobRunner
                // getAndSet(null) empties the slot atomically, so only this call gets the previous
                // job, which is null when the slot was already empty.
                val value = source.current.getAndSet(null) as Job?
                val atomicReference = source.current
                // The new job is launched before it is stored, so between these steps the slot can
                // be filled by another caller.
                val intent = scope.launch(
                    block = ControllerCall(value, source, null, 2) as suspend CoroutineScope.() -> Unit
                )
                // compareAndSet succeeds only while the slot is empty; when another job was stored
                // meanwhile, the step returns false and leaves that job in place.
                while (!atomicReference.compareAndSet(null, intent)) {
                    // The slot can empty again between the failed compareAndSet and this read;
                    // then the loop tries again rather than giving up.
                    if (atomicReference.get() != null) {
                        return false
                    }
                }
                // True means the runner's slot now holds the job launched here.
                true
            }

            14 -> {
                // The scope must carry a dispatcher; without a ContinuationInterceptor the !!
                // throws NullPointerException.
                val pausable = (this.receiver as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                // This deferred is what the loop below waits on and the value it finally reads.
                val eventLoop = CompletableDeferred<Any?>()
                val blockingCoroutine = BlockingCoroutine(eventLoop, this.argument as Function2<Any?, Any?, Any?>, null)
                // UNDISPATCHED starts the block at once on this thread, before the loop first
                // checks the deferred.
                GlobalScope.launch(
                    pausable,
                    CoroutineStart.UNDISPATCHED,
                    blockingCoroutine as suspend CoroutineScope.() -> Unit
                )
                // Retry the blocking wait when the thread is interrupted before the result arrives
                while (!eventLoop.isCompleted) {
                    try {
                        // A normal return of runBlocking with HandlerStep ends the step with that
                        // value; only an interrupt falls through to retry while the deferred is
                        // still open.
                        return runBlocking<Any?>(
                            pausable,
                            HandlerStep(eventLoop, null, 14) as suspend CoroutineScope.() -> Any?
                        )
                    } catch (e: InterruptedException) {
                    }
                }
                // Reached only once isCompleted is true, so getCompleted never meets an unfinished
                // deferred; a deferred that completed with a failure rethrows it here.
                eventLoop.getCompleted()
            }

            else -> {
                // The else branch hands the accessor's raw connection to the holder's execute and
                // returns whatever that call gives.
                val contentResolver = (this.receiver as RawConnectionAccessor).rawConnection
                val backupConfig = this.argument as ActionHolder
                backupConfig.execute(contentResolver)
            }
        }
    }
}
