/*
 * Runs several unrelated coroutine bodies from one SuspendLambda class, chosen by stepIndex: a
 * record-permission request, a conditional microphone permission launch, a find-selection update,
 * removal of a finished snackbar message, popping the navigation stack after sign-in, installing a
 * downloaded APK through PackageInstaller, and mirroring upcoming items into a device calendar. A
 * caller builds an instance with the receiver and argument that step needs. invoke goes through
 * create, which copies those fields and the step into a fresh instance, then calls invokeSuspend,
 * which casts the fields to the types that step expects. No step suspends, so each call finishes
 * at once and returns Unit or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import android.app.PendingIntent
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInstaller
import android.os.Build
import android.provider.CalendarContract
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import app.draft.EntrySettings
import app.model.UpcomingItem
import app.sayit.helper.NetworkStateHolder
import app.sync.SessionState
import calendar.EventMapper
import events.EventData
import events.EventDelete
import events.EventInsert
import events.EventRef
import events.EventUpdate
import java.time.ZoneId
import app.chat.AppViewModel
import app.permission.IdleState
import app.recording2.GuideViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.launch
import app.ui3.MessageState
import app.ui3.SnackbarState
import app.update.UpdateManager
import install.AppInstaller
import java.io.File
import java.io.OutputStream
import xyz.obvinex.sayit.core.update.InstallStatusReceiver
import xyz.obvinex.sayit.entry.SpeakActivity

// Several suspend lambdas share this class; stepIndex selects which body runs.
class p_2 : SuspendLambda, j7.e_2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invokeSuspend; it is fixed at construction and copied unchanged into
     * each instance create builds.
     */
    val stepIndex: Int
    /**
     * Object the step acts on, cast per step to a view model, activity, message, update manager or
     * state holder; it is a var because the second constructor leaves it null.
     */
    var receiver: Any? = null
    /**
     * Step-specific input, such as a State, a file, an id or a list, cast in invokeSuspend to the
     * type that step expects.
     */
    val argument: Any?

    constructor(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, stepIndex: Int) : super(2, completion) {
        this.stepIndex = stepIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Leaves receiver null, and create passes that null on; each step below casts receiver to a
     * non-null type, so those steps need the first constructor.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, stepIndex: Int) : super(2, completion) {
        this.stepIndex = stepIndex
        this.argument = argument
    }

    /**
     * Builds a fresh instance through create and runs it with a success result; p2 must be the
     * completion continuation, and create drops p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))

    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each step keeps the receiver captured when this instance was built and ignores
        // create's receiver.
        return when (stepIndex) {
            6 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 6)
            7 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 7)
            9 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 9)
            else -> p_2(this.receiver, argument, completion as Continuation<Any?>, stepIndex)
        }
    }

    /**
     * Starts by rethrowing any failure passed in; no branch suspends, so the chosen branch's value
     * is the final result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return when (stepIndex) {
            // Asks the activity for its trigger and hands that value to the guide view model's
            // permission request.
            6 -> {
                (this.receiver as GuideViewModel).requestRecordPermission((this.argument as SpeakActivity).resolveTrigger())
                Unit
            }

            7 -> {
                // The microphone permission is requested only while the speak state asks for it
                // (the guide publishes app.permission.IdleState when the mic is not allowed).
                if ((this.argument as State<*>).value is IdleState) {
                    (this.receiver as SpeakActivity).permissionLauncher.launch("android.permission.RECORD_AUDIO")
                }
                Unit
            }

            // RecordScreensKt's search results focus their first source (the answer's first
            // citation, else the first hit): the id goes to the view model's find selection,
            // which the FindRoute's detail reads.
            4 -> {
                (this.receiver as AppViewModel).findSelection.value = this.argument as String?
                Unit
            }

            9 -> {
                val dismiss = this.receiver as MessageState
                // Reads the message's Boolean visibility transition, whose idle flag and current
                // and target values decide removal.
                val intervalMillis = dismiss.state
                // The message is removed only once its transition is idle and both its current
                // and target states are false, that is when its exit animation has finished.
                if (intervalMillis.isIdle && !(intervalMillis.currentState as Boolean) && !(intervalMillis.targetState as Boolean)) {
                    // Removes every message in the list that shares this message's timestamp, so
                    // entries with equal timestamps go together; if none match, the list is
                    // unchanged.
                    val idle = this.argument as SnackbarState
                    idle.messages.removeAll { (it as MessageState).timestamp == dismiss.timestamp }
                }
                Unit
            }
            // The platform sign-in page's close once signed in (AppScreens.platformLoginScreen, whose
            // build named it step 9, this build's snackbar step): when its view model's signed-in flag
            // turns true, the page leaves the navigation stack. Written from that caller.
            16 -> {
                // A false value leaves the stack as it is; the cast requires the State to hold a
                // non-null Boolean.
                if ((this.argument as State<*>).value as Boolean) {
                    (this.receiver as AppViewModel).popLastEntry()
                }
                Unit
            }
            5 -> {
                // The update manager's install policy must be an AppInstaller; its context
                // supplies the package installer and the package name.
                val installer = (this.receiver as UpdateManager).installPolicy as AppInstaller
                val apkFile = this.argument as File
                val context = installer.context
                val packageInstaller = context.getPackageManager().getPackageInstaller()
                // The session is tied to this app's own package and declares the APK's byte length
                // up front.
                val sessionParams = PackageInstaller.SessionParams(1).also {
                    it.setAppPackageName(context.getPackageName())
                    it.setSize(apkFile.length())
                    // setRequireUserAction exists only on API 31 and above.
                    if (Build.VERSION.SDK_INT >= 31) {
                        it.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
                    }
                }
                // The session id is used again as the broadcast request code and to abandon the
                // session on failure.
                val sessionId = packageInstaller.createSession(sessionParams)
                try {
                    // use closes the session after commit; the stream copy and fsync finish inside
                    // their own use blocks before commit runs.
                    packageInstaller.openSession(sessionId).use { session ->
                        apkFile.inputStream().use { inputStream ->
                            session.openWrite("sayit.apk", 0L, apkFile.length())
                                .use { outputStream: OutputStream ->
                                    inputStream.copyTo(outputStream)
                                    // fsync forces the copied bytes to storage before the output
                                    // stream closes.
                                    session.fsync(outputStream)
                                }
                        }

                        // FLAG_MUTABLE on API 31+, so the installer can fill in the status extras
                        val mutableFlag = if (Build.VERSION.SDK_INT >= 31) 33554432 else 0
                        // With the update-current flag, a PendingIntent already registered for
                        // this request code is kept, but its extras are replaced by the new
                        // intent's.
                        val updateCurrentFlag = 0x8000000
                        val action = "xyz.obvinex.sayit.core.INSTALL_STATUS"

                        // Setting both the package and the class makes this an explicit intent, so
                        // the status broadcast is delivered only to InstallStatusReceiver.
                        val summaryIntent = Intent(action)
                            .setPackage(context.getPackageName())
                            .setClass(context, InstallStatusReceiver::class.java)

                        // Using sessionId as the request code keeps PendingIntents for different
                        // sessions apart.
                        val pendingIntent = PendingIntent.getBroadcast(
                            context,
                            sessionId,
                            summaryIntent,
                            updateCurrentFlag or mutableFlag
                        )

                        // commit returns at once; the install result arrives later as a broadcast
                        // through this PendingIntent.
                        session.commit(pendingIntent.intentSender)
                    }
                    Unit
                } catch (e: Exception) {
                    // Abandoning frees the half-written session; a failure there is ignored, so
                    // the original exception is the one rethrown.
                    runCatching { packageInstaller.abandonSession(sessionId) }
                    throw e
                }
            }

            13 -> {
                // The holder supplies EntrySettings as second, with the mirror switch, and
                // SessionState as fourth, with the calendar helpers and their own context and
                // prefs.
                val calendarSession = this.receiver as NetworkStateHolder
                val flushPolicy = calendarSession.fourth as SessionState
                // Defaults to off when the key is missing, which sends control to the teardown
                // branch below.
                if ((calendarSession.second as EntrySettings).prefs.getBoolean("calendar-mirror", false)) {
                    val list = this.argument as List<UpcomingItem>
                    val arrayList = ArrayList<EventData>()
                    for (upcomingItem in list) {
                        val dueAt = upcomingItem.dueAt
                        // Only items not yet done and with a due time become events; an item with
                        // doneAt set or dueAt null is left out of the wanted list.
                        val entry = if (upcomingItem.doneAt == null && dueAt != null) {
                            EventData(upcomingItem.id, upcomingItem.text, dueAt.toLong(), upcomingItem.allDay, upcomingItem.sessionTitle)
                        } else {
                            null
                        }
                        if (entry != null) arrayList.add(entry)
                    }
                    // primary yields the zone used to turn each event into calendar values; it is
                    // called once per insert or update.
                    val policy = flushPolicy.primary as () -> ZoneId
                    val context = flushPolicy.context as Context
                    val preferenceStore = flushPolicy.prefs as SharedPreferences
                    // 0 is PackageManager.PERMISSION_GRANTED; without both read and write
                    // permission, the whole sync is skipped silently.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == 0 &&
                        ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == 0
                    ) {
                        // Stays null until the working map exists, so a failure before that point
                        // saves nothing.
                        var partialMirrors: MutableMap<String, EventRef>? = null
                        try {
                            val existingCalendarId = flushPolicy.getOrCreateCalendarId()
                            // A null id ends the sync with no save.
                            if (existingCalendarId != null) {
                                val calendarId = existingCalendarId.toLong()
                                // The stored map is reused only if it belongs to the same
                                // calendar: with a stored 12 and a current 15, the sync starts
                                // from an empty map, so event ids from calendar 12 are never
                                // matched against calendar 15.
                                val mirrorState = if (preferenceStore.getLong("calendar-id", -1L) == calendarId) {
                                    flushPolicy.loadKnownMap() as Map<String, EventRef>
                                } else {
                                    emptyMap()
                                }
                                // The current id is stored before any provider change, so the next
                                // run reuses the map saved for this calendar.
                                preferenceStore.edit().putLong("calendar-id", calendarId).apply()
                                val contentResolver = context.getContentResolver()
                                // This mutable copy is updated alongside each provider call, while
                                // mirrorState stays the input that the diff works from.
                                val updatedMirrors = mirrorState.toMutableMap()
                                partialMirrors = updatedMirrors
                                // diff compares the wanted events with the known map and yields
                                // inserts, updates and deletes, which are handled in turn below.
                                val arrayList2 = EventMapper.diff(arrayList, mirrorState)
                                for (eventData in arrayList2) {
                                    when (eventData) {
                                        is EventInsert -> {
                                            val values = EventMapper.toEventValues(eventData.data, policy())
                                            val uri = contentResolver.insert(
                                                SessionState.withAccountParams(CalendarContract.Events.CONTENT_URI),
                                                SessionState.updateCalendar(calendarId, values)
                                            )
                                            // The new event id is the last path segment of the
                                            // returned URI; a null URI, a missing segment or a
                                            // non-numeric one leaves the item out of the map.
                                            if (uri != null) {
                                                val lastPathSegment = uri.lastPathSegment
                                                if (lastPathSegment != null) {
                                                    val eventId = lastPathSegment.toLongOrNull()
                                                    if (eventId != null) {
                                                        // The reminder is set only after the event row
                                                        // exists, using its new id; the map entry stores
                                                        // that id with a fingerprint of the data written.
                                                        flushPolicy.updateReminder(eventId, values.reminder)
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
                                                        SessionState.withAccountParams(CalendarContract.Events.CONTENT_URI),
                                                        eventData.eventId
                                                    ),
                                                    SessionState.updateCalendar(calendarId, values),
                                                    null,
                                                    null
                                                ) > 0
                                            ) {
                                                // The reminder and the fingerprint are refreshed
                                                // only when the update touched at least one row.
                                                flushPolicy.updateReminder(eventData.eventId, values.reminder)
                                                updatedMirrors[eventData.id] =
                                                    EventRef(eventData.eventId, EventMapper.fingerprint(eventData.data))
                                            } else {
                                                // When no row matched that event id, the mapping is
                                                // dropped.
                                                updatedMirrors.remove(eventData.id)
                                            }
                                        }
                                        is EventDelete -> {
                                            // The delete result is not checked, and the mapping is
                                            // dropped whatever row count comes back.
                                            contentResolver.delete(
                                                ContentUris.withAppendedId(
                                                    SessionState.withAccountParams(CalendarContract.Events.CONTENT_URI),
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
                                // catch below saves the entries recorded so far.
                                flushPolicy.saveKnownMap(updatedMirrors as LinkedHashMap<*, *>)
                            }
                        } catch (e: Exception) {
                            // Exceptions are swallowed here: the partial map is saved if it was
                            // built, and a failure while saving is ignored as well.
                            partialMirrors?.let { mirrors ->
                                runCatching { flushPolicy.saveKnownMap(mirrors as LinkedHashMap<*, *>) }
                            }
                        }
                    }
                } else {
                    // With mirroring off, this branch uses the SessionState prefs, not the
                    // EntrySettings prefs that hold the mirror switch.
                    val preferenceStore = flushPolicy.prefs as SharedPreferences
                    val context = flushPolicy.context as Context
                    // The calendar-id check limits cleanup to runs after a calendar was recorded;
                    // clearing the prefs below removes that key, so later runs skip this block.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == 0 &&
                        ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == 0 &&
                        preferenceStore.contains("calendar-id")
                    ) {
                        runCatching {
                            // Deletes every calendar row with this account name and type; a
                            // failure is ignored, and the prefs are still cleared.
                            context.getContentResolver().delete(
                                SessionState.withAccountParams(CalendarContract.Calendars.CONTENT_URI),
                                "account_name = ? AND account_type = ?",
                                arrayOf("SayIt", "LOCAL")
                            )
                        }
                        // clear removes every key in this preference store, not only the calendar
                        // id.
                        preferenceStore.edit().clear().apply()
                    }
                }
                Unit
            }

            // The other steps stand in p_2AppRoles.kt and p_2LibraryRoles.kt (out of the build).
            else -> throw IllegalArgumentException("p_2 has no step $stepIndex in the build")
        }
    }
}
