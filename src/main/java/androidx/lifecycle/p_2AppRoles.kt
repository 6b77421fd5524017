/*
 * The steps of androidx.lifecycle.p_2 that no file in the build or the screens' knot creates,
 * moved here verbatim (step 4, the search screen's focus write, went back to p_2.kt: the id goes
 * into AppViewModel.findSelection, and step 5, the self-update's PackageInstaller session, went back
 * there: UpdateManager collects its installRequest into it): 2 (a script run in the link fetcher's
 * WebView), 3 (the upload size check of the older app.upload.PostUploader), 8 (an editor reload),
 * 11 (a sync request submit), 12 (an upcoming filter's status), 13 (the calendar mirror, J28:
 * calendar.EventMapper and events.* are declared nowhere, and only the left-out
 * io/sentry/config/AppUtilsAppRoles.kt creates it) and 15 (a geocoder lookup). Each joins p_2.kt again once a file creates it and its classes compile; until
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
    val stepIndex: Int
    var receiver: Any? = null
    val argument: Any?

    constructor(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        // This constructor always builds step 14, which runs a block and waits for its result.
        this.stepIndex = 14
        this.argument = block
    }

    constructor(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, stepIndex: Int) : super(2, completion) {
        this.stepIndex = stepIndex
        this.receiver = receiver
        this.argument = argument
    }

    constructor(argument: Any?, completion: Continuation<Any?>?, stepIndex: Int) : super(2, completion) {
        this.stepIndex = stepIndex
        this.argument = argument
    }

    constructor(completion: Continuation<Any?>?, argument: ActionHolder) : super(2, completion) {
        // This constructor always builds step 16, handled by the else branch.
        this.stepIndex = 16
        this.argument = argument
    }

    /**
     * A fresh instance is created for each call, so the receiver and state are never shared
     * between runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))

    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Steps 0, 1, 10, 14 and the else branch take the receiver passed to create, which is the
        // launching scope. The other steps keep the receiver captured when this instance was built
        // and ignore create's receiver.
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
        // A failed result is rethrown here before any step body runs.
        result.getOrThrow()
        return when (stepIndex) {

            2 -> {
                val callback: WebView? = (this.receiver as LinkFetcher).webView
                // Returns null rather than Unit when no WebView is attached, so the caller can
                // tell that the script did not run.
                if (callback != null) {
                    callback.evaluateJavascript(this.argument as String, null)
                    Unit
                } else {
                    null
                }
            }

            3 -> {
                val vb = this.receiver as PostUploader
                val prepParts = (this.argument as Ref.ObjectRef<*>).element as List<PreparedPart>
                // These are the per-note and per-file limits, 95 MiB and 50 MiB. For example, 50 *
                // 1024 * 1024 = 52,428,800 bytes. A size equal to a limit is allowed.
                val MAX_PPT_BYTES = 95L * 1024 * 1024
                val MAX_FILE_BYTES = 50L * 1024 * 1024
                val formatter = vb.sizeFormatter
                var totalSize = 0L
                for (preparedFile in prepParts.flatMap { it.files() }) {
                    val userFacingName = preparedFile.path
                    val displayName = preparedFile.displayName
                    // Files that do not exist are skipped and do not count toward the total.
                    val size = File(userFacingName).takeIf { it.exists() }?.length() ?: continue
                    // The first file over the limit ends the check with its message, and later
                    // files are not measured.
                    if (size > MAX_FILE_BYTES) {
                        val chinese = "「$displayName」有 ${formatter.format(size)}，单个文件最多 ${formatter.format(MAX_FILE_BYTES)}"
                        return Localized.pick(
                            chinese,
                            "“$displayName” is ${formatter.format(size)}; the limit per file is ${formatter.format(MAX_FILE_BYTES)}"
                        )
                    }
                    totalSize += size
                }
                // Null means every existing file and the total are within limits.
                if (totalSize > MAX_PPT_BYTES) {
                    val chinese = "附件合计 ${formatter.format(totalSize)}，一次最多 ${formatter.format(MAX_PPT_BYTES)}"
                    Localized.pick(
                        chinese,
                        "Attachments total ${formatter.format(totalSize)}; the limit per note is ${formatter.format(MAX_PPT_BYTES)}"
                    )
                } else null
            }

            8 -> {
                if ((this.argument as State<*>).value as Boolean) {
                    (this.receiver as EditorViewModel).reload()
                }
                Unit
            }

            11 -> {
                val id = this.argument as SyncRequest?
                val action = this.receiver as SayItApp
                // Nothing is submitted while the controller is disabled or there is no request.
                if (((action.controller().enabled as State<*>).value as Boolean) && id != null) {
                    action.controller().submit(id, Action(15))
                }
                Unit
            }

            12 -> {
                val kept = this.receiver as UpcomingFilter?
                if (kept != null) {
                    (this.argument as EditorViewModel).showStatus(
                        kept.message,
                        if (kept.isError) StatusTone.Error else StatusTone.Neutral
                    )
                }
                Unit
            }

            13 -> {
                val calendarSession = this.receiver as NetworkStateHolder
                val flushPolicy = calendarSession.calendarMirror as SessionState
                // When this preference is off, the else branch removes the mirrored calendar
                // instead of syncing.
                if (((calendarSession.preferences as c_2).f as SharedPreferences).getBoolean("calendar-mirror", false)) {
                    val list = this.argument as List<UpcomingItem>
                    val arrayList = ArrayList<EventData>()
                    for (upcomingItem in list) {
                        val dueAt = upcomingItem.dueAt
                        // Only items with a due time that are not completed are mirrored. The rest
                        // are absent from the list, so the diff can remove them.
                        val entry = if (upcomingItem.completedAt == null && dueAt != null) {
                            EventData(upcomingItem.id, upcomingItem.title, dueAt.toLong(), upcomingItem.allDay, upcomingItem.notes)
                        } else {
                            null
                        }
                        if (entry != null) arrayList.add(entry)
                    }
                    val policy = flushPolicy.zoneProvider as () -> ZoneId
                    val context = flushPolicy.context as Context
                    val preferenceStore = flushPolicy.preferences as SharedPreferences
                    if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == 0 &&
                        ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == 0
                    ) {
                        try {
                            val existingCalendarId = flushPolicy.findCalendarId()
                            if (existingCalendarId != null) {
                                val calendarId = existingCalendarId.toLong()
                                // Stored mirrors are reused only when they were recorded for the
                                // same calendar id. After a calendar change, the diff runs against
                                // an empty map.
                                val mirrorState = if (preferenceStore.getLong("calendar-id", -1L) == calendarId) {
                                    flushPolicy.loadMirrors()
                                } else {
                                    emptyMap()
                                }
                                // The id is saved before any rows are written, so the next run
                                // compares against this calendar even if later steps throw.
                                preferenceStore.edit().putLong("calendar-id", calendarId).apply()
                                val contentResolver = context.getContentResolver()
                                val updatedMirrors = mirrorState.toMutableMap()
                                val arrayList2 = EventMapper.diff(arrayList, mirrorState)
                                for (eventData in arrayList2) {
                                    when (eventData) {
                                        is EventInsert -> {
                                            val values = EventMapper.toEventValues(eventData.data, policy())
                                            val uri = contentResolver.insert(
                                                SessionState.syncAdapterUri(CalendarContract.Events.CONTENT_URI),
                                                SessionState.toContentValues(calendarId, values)
                                            )
                                            // A missing uri or a non-numeric last segment leaves
                                            // no mirror entry for this item.
                                            if (uri != null) {
                                                val lastPathSegment = uri.lastPathSegment
                                                if (lastPathSegment != null) {
                                                    val eventId = lastPathSegment.toLongOrNull()
                                                    if (eventId != null) {
                                                        flushPolicy.updateReminders(eventId, values.reminder)
                                                        updatedMirrors[eventData.id] =
                                                            EventRef(eventId, EventMapper.fingerprint(eventData.data))
                                                    }
                                                }
                                            }
                                        }
                                        is EventUpdate -> {
                                            val values = EventMapper.toEventValues(eventData.data, policy())
                                            if (contentResolver.update(
                                                    ContentUris.withAppendedId(
                                                        SessionState.syncAdapterUri(CalendarContract.Events.CONTENT_URI),
                                                        eventData.eventId
                                                    ),
                                                    SessionState.toContentValues(calendarId, values),
                                                    null,
                                                    null
                                                ) > 0
                                            ) {
                                                flushPolicy.updateReminders(eventData.eventId, values.reminder)
                                                updatedMirrors[eventData.id] =
                                                    EventRef(eventData.eventId, EventMapper.fingerprint(eventData.data))
                                            } else {
                                                // Zero rows updated means the event no longer
                                                // exists, so its mirror entry is dropped. A later
                                                // diff can then treat the item as new.
                                                updatedMirrors.remove(eventData.id)
                                            }
                                        }
                                        is EventDelete -> {
                                            contentResolver.delete(
                                                ContentUris.withAppendedId(
                                                    SessionState.syncAdapterUri(CalendarContract.Events.CONTENT_URI),
                                                    eventData.eventId
                                                ),
                                                null,
                                                null
                                            )
                                            updatedMirrors.remove(eventData.id)
                                        }
                                    }
                                }
                                // Reached only when no exception was thrown above. On failure the
                                // previous mirror map stays as it was.
                                flushPolicy.saveMirrors(updatedMirrors)
                            }
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    val preferenceStore = flushPolicy.preferences as SharedPreferences
                    val context = flushPolicy.context as Context
                    if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == 0 &&
                        ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == 0 &&
                        preferenceStore.contains("calendar-id")
                    ) {
                        runCatching {
                            context.getContentResolver().delete(
                                SessionState.syncAdapterUri(CalendarContract.Calendars.CONTENT_URI),
                                "account_name = ? AND account_type = ?",
                                arrayOf("SayIt", "LOCAL")
                            )
                        }
                        // This clears every key in this preference store, not only calendar-id. It
                        // runs even when the calendar delete above failed, because runCatching
                        // swallows the error.
                        preferenceStore.edit().clear().apply()
                    }
                }
                Unit
            }

            15 -> {
                val position = this.argument as Location
                (this.receiver as Geocoder).getFromLocation(position.latitude, position.longitude, 1)?.firstOrNull()
            }
        }
    }
}
