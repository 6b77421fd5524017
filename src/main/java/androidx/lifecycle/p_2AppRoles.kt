/*
 * The steps of androidx.lifecycle.p_2 that no file in the build or the screens' knot creates,
 * moved here verbatim (step 4, the search screen's focus write, went back to p_2.kt: the id goes
 * into AppViewModel.findSelection, and step 5, the self-update's PackageInstaller session, went back
 * there: UpdateManager collects its installRequest into it, and step 13, J28's calendar mirror,
 * went back there: melneno.MelneNoWatcher kind 1 runs it over the to-do list): 2 (a script run in
 * the link fetcher's WebView), 3 (the upload size check of the older app.upload.PostUploader), 8 (an
 * editor reload), 11 (a sync request submit), 12 (an upcoming filter's status) and 15 (a geocoder
 * lookup). Each joins p_2.kt again once a file creates it and its classes compile; until
 * then this file stays out of the build (README).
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
class p_2AppRoles : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction; create and invokeSuspend both switch on it, so a step's copy always
     * runs the same body as the instance that made it.
     */
    val stepIndex: Int
    /**
     * Steps 0, 1, 10, 14 and 16 get the receiver of each create call; the other steps keep the one
     * passed to the four-argument constructor.
     */
    var receiver: Any? = null
    /**
     * Holds each step's captured value, cast in its body: the script, an ObjectRef of prepared
     * parts, a State, a request, an editor, a Location, a block or an ActionHolder.
     */
    val argument: Any?

    constructor(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        // This form always means step 14, with the suspending block as its argument.
        this.stepIndex = 14
        this.argument = block
    }

    /**
     * For steps whose receiver is known when the lambda is made; create then passes this stored
     * receiver on rather than the call's one.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, stepIndex: Int) : super(2, completion) {
        this.stepIndex = stepIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Receiver stays null here; the copy that create makes for steps 0, 1 and 10 gets the call's
     * receiver instead.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, stepIndex: Int) : super(2, completion) {
        this.stepIndex = stepIndex
        this.argument = argument
    }

    /**
     * Always step 16, the value that both create and invokeSuspend route to their else branch.
     */
    constructor(completion: Continuation<Any?>?, argument: ActionHolder) : super(2, completion) {
        this.stepIndex = 16
        this.argument = argument
    }

    /**
     * Runs one call directly: create builds a fresh copy bound to p1 and the continuation p2, then
     * starts its body with a successful Unit, leaving this instance untouched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))

    /**
     * A new instance per call lets the same lambda run more than once without the runs sharing
     * state.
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
        // A failure handed in on resume is rethrown before any body runs; none of the bodies below
        // suspends, so each returns its value at once.
        result.getOrThrow()
        return when (stepIndex) {

            // Step 2 returns Unit when the fetcher has a WebView and null when it has none, so the
            // caller can tell whether the script was run.
            2 -> {
                val callback: WebView? = (this.receiver as LinkFetcher).webView
                if (callback != null) {
                    // The null callback discards whatever the script evaluates to.
                    callback.evaluateJavascript(this.argument as String, null)
                    Unit
                } else {
                    null
                }
            }

            // Step 3 returns a message for the first size problem among the attachments, or null
            // when everything fits.
            3 -> {
                val vb = this.receiver as PostUploader
                val prepParts = (this.argument as Ref.ObjectRef<*>).element as List<PreparedPart>
                // 95 × 1024 × 1024 = 99,614,720 bytes for all files together; the next line gives
                // 52,428,800 bytes (50 MiB) for any one file.
                val MAX_PPT_BYTES = 95L * 1024 * 1024
                val MAX_FILE_BYTES = 50L * 1024 * 1024
                val formatter = vb.sizeFormatter
                var totalSize = 0L
                // Flattening the files of every prepared part makes both limits apply across all
                // parts of the note together.
                for (preparedFile in prepParts.flatMap { it.files() }) {
                    val userFacingName = preparedFile.path
                    val displayName = preparedFile.displayName
                    // A path with no file on disk is skipped and adds nothing to the total.
                    val size = File(userFacingName).takeIf { it.exists() }?.length() ?: continue
                    // The test is strict, so a file of exactly 50 MiB passes; a 60 MiB file stops
                    // the loop here even if later files would also break the total.
                    if (size > MAX_FILE_BYTES) {
                        val chinese = "「$displayName」有 ${formatter.format(size)}，单个文件最多 ${formatter.format(MAX_FILE_BYTES)}"
                        // Returns from invokeSuspend itself with whichever of the two texts
                        // Localized.pick chooses.
                        return Localized.pick(
                            chinese,
                            "“$displayName” is ${formatter.format(size)}; the limit per file is ${formatter.format(MAX_FILE_BYTES)}"
                        )
                    }
                    // The total grows only after a file passed the single-file test.
                    totalSize += size
                }
                // Reached only when no single file was too large; e.g. two 49 MiB files total 98
                // MiB, above the 95 MiB cap, so the total message is returned.
                if (totalSize > MAX_PPT_BYTES) {
                    val chinese = "附件合计 ${formatter.format(totalSize)}，一次最多 ${formatter.format(MAX_PPT_BYTES)}"
                    Localized.pick(
                        chinese,
                        "Attachments total ${formatter.format(totalSize)}; the limit per note is ${formatter.format(MAX_PPT_BYTES)}"
                    )
                } else null
            }

            8 -> {
                // Step 8 reloads the editor only while the State holds true; either way it ends
                // with Unit.
                if ((this.argument as State<*>).value as Boolean) {
                    (this.receiver as EditorViewModel).reload()
                }
                Unit
            }

            11 -> {
                // The request may be null, and then nothing is submitted.
                val id = this.argument as SyncRequest?
                val action = this.receiver as SayItApp
                // Both the controller's enabled State, read at the time of each run, and a
                // non-null request are needed; when either is missing this run submits nothing.
                if (((action.controller().enabled as State<*>).value as Boolean) && id != null) {
                    action.controller().submit(id, Action(15))
                }
                Unit
            }

            12 -> {
                // Step 12: a null filter shows nothing; otherwise its message goes to the editor's
                // status with the error tone when isError is set and the neutral one when not.
                val kept = this.receiver as UpcomingFilter?
                if (kept != null) {
                    (this.argument as EditorViewModel).showStatus(
                        kept.message,
                        if (kept.isError) StatusTone.Error else StatusTone.Neutral
                    )
                }
                Unit
            }

            15 -> {
                // Step 15 asks for at most one address at the location and returns the first, or
                // null when the geocoder gives back null or an empty list.
                val position = this.argument as Location
                (this.receiver as Geocoder).getFromLocation(position.latitude, position.longitude, 1)?.firstOrNull()
            }

            else -> throw IllegalStateException("No step body here for stepIndex $stepIndex")
        }
    }
}
