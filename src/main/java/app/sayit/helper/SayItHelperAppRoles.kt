/*
 * The roles of app.sayit.helper.SayItHelper whose classes are not yet in the build: the recording
 * store over SayItDatabase (loadEntry, insertRecord, insertEntry, deleteEntry; app.sync.SuspendWork
 * reads its database) and the older sync scheduler that app/core/AppContainer.kt builds
 * (buildSyncRequest, runSync). They need app.recording's entries, LineMappers, RepositoryConfig and
 * SyncWorker; until those compile this file stays out of the build (README).
 */
package app.sayit.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.ActionMode
import android.view.Menu
import androidx.room.withTransaction
import androidx.work.impl.WorkDatabase_Impl
import app.config.RepositoryConfig
import app.extract.PreparationException
import app.notes.reorganize.Localizer
import app.recording.RecordingEntry
import app.recording.RecordingNotes
import app.recording.RecordingWithSegments
import app.recording.SegmentEntry
import app.sayit.LineMappers
import io.sentry.ILogger
import io.sentry.vendor.gson.stream.JsonWriter
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Writer
import java.util.Properties
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.core.db.SayItDatabase
import xyz.obvinex.sayit.core.sync.SyncWorker

/**
 * One class serves two roles through host and delegate. In the scheduler role host is what
 * l5.r_2.T returns and delegate is a k5.d_2; in the store role host is the database and delegate
 * is the config. Each method casts to the types of its own role, so a method of the other role
 * throws ClassCastException.
 */
class SayItHelperAppRoles(
    var host: Any?,
    val delegate: Any?
) {

    constructor(db: SayItDatabase, config: RepositoryConfig) : this(db as Any, config)
    /**
     * This constructor uses the application context of the one given. Its delegate is built from
     * fixed arguments with an empty set.
     */
    constructor(context: Context) : this(
        l5.r_2.T(context.applicationContext) as Any,
        k5.d_2(u5.f_2(null), 2, false, false, false, false, -1L, -1L, LinkedHashSet<Any?>().toSet())
    )

    /**
     * A negative delay becomes zero, so -500 ms schedules at once. The request is for SyncWorker
     * and takes delegate as its k5.d_2.
     */
    fun buildSyncRequest(delayMs: Long): k5.v_2 {
        val builder = k5.u_2(SyncWorker::class.java).e(delegate as k5.d_2) as k5.u_2
        val delayed = builder.f(max(0L, delayMs)) as k5.u_2
        return (delayed.d() as k5.u_2).a() as k5.v_2
    }

    suspend fun runSync() {
        // get blocks until the work infos arrive, so it runs on the IO dispatcher and not on the
        // calling thread.
        val infos = withContext(Dispatchers.IO) {
            (host as l5.r_2).getWorkInfosForUniqueWork("sayit-sync").get()
        }
        // The request is enqueued under the unique name sayit-sync with no delay. The policy
        // argument passed to r is 2 when any info has l equal to 2, and 1 otherwise.
        val running = infos.any { it.l == 2 }
        (host as l5.r_2).r("sayit-sync", if (running) 2 else 1, buildSyncRequest(0L))
    }

    /**
     * If tags or notes are null or fail to decode, they become an empty list or default
     * RecordingNotes, so a bad JSON column never fails the load.
     */
    suspend fun loadEntry(row: app.store.RecordingRow): RecordingWithSegments {
        val json = LineMappers.json
        val tags = row.tagsJson?.let {
            runCatching { json.decodeFromString(LineMappers.tagsSerializer, it) }.getOrNull()
        } ?: emptyList()
        val notes = row.notesJson?.let {
            runCatching { json.decodeFromString(LineMappers.notesSerializer, it) }.getOrNull()
        } ?: RecordingNotes()
        val entry = RecordingEntry(
            row.id, row.title, row.audioPath, row.createdAt, row.durationMs, row.syncedAt, tags, row.transcript, notes
        )
        // Segments come from the DAO by the row's id, in the order the DAO returns them.
        val segments = (host as SayItDatabase).recordingDao().segmentsFor(row.id).map {
            SegmentEntry(it.id, it.recordingId, it.position, it.startMs, it.endMs, it.text, it.updatedAt)
        }
        return RecordingWithSegments(entry, segments)
    }

    suspend fun insertRecord(record: SegmentEntry) {
        (host as SayItDatabase).recordingDao().insertSegment(LineMappers.toRecord(record))
    }

    /**
     * The upsert runs inside a Room transaction on the same database.
     */
    suspend fun insertEntry(recordingentry: RecordingEntry) {
        val db = host as SayItDatabase
        db.withTransaction {
            db.recordingDao().upsert(LineMappers.toRecord(recordingentry))
        }
    }

    suspend fun deleteEntry(id: String) {
        (host as SayItDatabase).recordingDao().deleteRecording(id)
    }
}
