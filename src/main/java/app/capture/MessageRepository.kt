/*
 * Stores captures in the outbox database and starts sending them. Each attachment is copied into
 * the cache directory, and SaveContentAction builds the rows from the stored copies. upload either
 * stages a capture under a fresh random id or, when given an id, stages it only if no row with
 * that id exists. That lookup runs under a mutex, so concurrent calls with the same id insert
 * once. Calls that change send state update the dao first and then call dispatchPending, which
 * launches both senders in the shared scope with their failures swallowed. The companion builds
 * display labels and one-line summaries for parts.
 */
package app.capture

import app.core2.EnabledProvider
import app.notes.reorganize.Formats
import app.notes.reorganize.Localizer
import app.outbox.OutboxCaptureRow
import app.outbox.OutboxPartRow
import app.sync2.MixedHelper
import app.sync2.MultiRoleHelper
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import xyz.obvinex.sayit.core.db.SayItDatabase

class MessageRepository(
    val database: SayItDatabase,
    private val cacheDir: File,
    private val fileWriter: FileConsumer,
    private val syncer: OutboxRepository,
    private val scheduler: MixedHelper,
    private val queue: MultiRoleHelper,
    private val preparer: PartBuilder,
    private val scope: CoroutineScope,
    val sessionName: StateFlow<String>,
    private val pendingCount: EnabledProvider,
) {
    private val now: () -> Long = { System.currentTimeMillis() }
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Combining with sessionName re-emits the rows each time the session name changes: the rows
     * of that owner (and those of no owner) as OutboxItem values.
     */
    @Suppress("UNCHECKED_CAST")
    val captures = combine(
        database.outboxDao().observeCaptures(), sessionName,
        CaptureItemsLambda(this, null) as suspend (List<OutboxCaptureRow>, String) -> List<OutboxItem>,
    )
    val captureCount = captures.map { it.size }

    private val mutex: Mutex = Mutex()

    /** Runs [block], swallowing any failure other than cancellation. */
    private suspend fun guardedRun(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // failures other than cancellation are ignored
        }
    }

    /** Copies an attachment into the cache directory and describes the stored copy. */
    fun storeFile(
        file: CaptureFile,
        sessionId: String,
        partKey: String,
        channel: String,
    ): StoredFile {
        val mime = file.mimeType ?: "application/octet-stream"
        val ext = Formats.extensionFor(file.name, mime)
        // When the file has no name, channel "audio", a session starting "1234abcd", part key "0"
        // and extension "m4a" give "audio-1234abcd-0.m4a".
        val fileName = file.name ?: "$channel-${sessionId.take(8)}-$partKey.$ext"
        // The cache path depends only on the session id and the part key, so staging the same
        // capture again reuses the path, and the delete clears any earlier copy before the writer
        // runs.
        val origin = File(cacheDir, "$sessionId-$partKey.$ext")
        if (origin.exists()) origin.delete()
        fileWriter.accept(origin, file.uri)
        return StoredFile(origin.path, fileName, mime)
    }

    suspend fun removeMessage(sessionId: String) {
        withContext(ioDispatcher) {
            database.outboxDao().delete(sessionId)
        }
    }

    /**
     * Stores a capture and returns its id. Without [recorderId] a new id is generated; with one, an existing
     * capture of that id is kept as it is.
     */
    suspend fun upload(
        request: CaptureInput,
        recorderId: String? = null,
        engineFolder: Long? = null,
        transcript: String? = null,
        abWindowMs: Long = 0L,
    ): String {
        if (recorderId == null) {
            val id = UUID.randomUUID().toString()
            return withContext(ioDispatcher) { stageCapture(request, id, engineFolder, transcript, abWindowMs) }
        }
        // The mutex covers both the lookup and the insert, so two calls with one recorderId cannot
        // both find nothing and both stage. Calls without an id never take the lock.
        return mutex.withLock {
            if (database.outboxDao().findByClientId(recorderId) != null) {
                recorderId
            } else {
                withContext(ioDispatcher) { stageCapture(request, recorderId, engineFolder, transcript, abWindowMs) }
            }
        }
    }

    private suspend fun stageCapture(
        request: CaptureInput,
        captureId: String,
        engineFolder: Long?,
        transcript: String?,
        abWindowMs: Long,
    ): String {
        // SaveContentAction stores the parts and their copies and inserts the capture with them.
        return SaveContentAction(request, this, captureId, engineFolder, transcript, abWindowMs)(scope)
    }

    /** The time SaveContentAction stamps a capture with. */
    fun clock(): Long = now()

    /** The capture's preview line (SaveContentAction). */
    @JvmName("summarizeRows")
    fun summarize(parts: List<OutboxPartRow>): String = Companion.summarize(parts)

    @JvmName("trimOrNull")
    fun trimToNull(value: String?): String? = value.trimToNull()

    /** The current environment's id, which the outbox sends a capture under. */
    fun deviceId(): String? = syncer.environmentId()

    /** Inserts the capture row and its part rows, tied to the capture's new seq. */
    suspend fun insertCapture(capture: OutboxCaptureRow, rows: List<OutboxPartRow>) {
        val dao = database.outboxDao()
        val seq = dao.insert(capture)
        dao.insertParts(rows.map {
            OutboxPartRow(seq, it.ord, it.kind, it.origin, it.text, it.url, it.filePath, it.fileName, it.mimeType, it.posterPath, it.posterName, it.durationMs, it.slicesJson)
        })
    }

    /** The capture context helper, which SaveContentAction hands a recent capture to. */
    val tracker: MultiRoleHelper get() = queue

    /** After a save: starts sending what is pending. */
    fun launchObservers() = dispatchPending()

    /** Sends the ready captures, then loads the pending ones of the current session ("anon" counts as none). */
    suspend fun resolveSender() = run {
        syncer.uploadReadyCaptures()
        // Both "anon" and an empty session name query pending rows for the owner "".
        val owner = sessionName.value.takeUnless { it == "anon" } ?: ""
        database.outboxDao().pendingFor(owner)
    }

    /** Starts sending whatever is pending. */
    fun dispatchPending() {
        // Each sender runs in its own launch, so a failure in one does not stop the other.
        // Cancellation is rethrown by guardedRun and still reaches the scope.
        scope.launch { guardedRun { scheduler.drainOutbox() } }
        scope.launch { guardedRun { syncer.uploadReadyCaptures() } }
    }

    suspend fun scheduleRetry() {
        // The dao call completes before dispatchPending launches the senders, so they start after
        // the update. markSent and cancelPending follow the same order.
        database.outboxDao().releaseStale(now())
        dispatchPending()
    }

    suspend fun markSent(id: String) {
        database.outboxDao().markSent(0L, id)
        dispatchPending()
    }

    /** A null [id] applies to all captures. */
    suspend fun cancelPending(id: String?) {
        // A non-null id is passed with flag 1, and null is passed with flag 0.
        database.outboxDao().cancelPending(if (id != null) 1 else 0, id)
        dispatchPending()
    }

    /**
     * Deletes the captures of [account] and the copies stored for their parts, when AppContainer
     * wipes the data of the account being left.
     */
    suspend fun clearAccount(account: String) {
        withContext(ioDispatcher) {
            val dao = database.outboxDao()
            for (row in dao.pendingFor(account)) {
                for (part in dao.itemsFor(row.seq)) {
                    listOfNotNull(part.filePath, part.posterPath).forEach { File(it).delete() }
                }
                dao.delete(row.clientCaptureId)
            }
        }
    }

    companion object {
        /** User-facing label for a part kind. */
        @JvmStatic
        fun kindLabel(kind: String): String =
            when (kind) {
                "link" -> Localizer.localized("链接", "Link")
                "text" -> Localizer.localized("文字", "Text")
                "audio" -> Localizer.localized("录音", "Recording")
                "image" -> Localizer.localized("图片", "Image")
                "video" -> Localizer.localized("视频", "Video")
                else -> Localizer.localized("文件", "File")
            }

        /**
         * A short summary of a capture's parts: the first text body, else the first link, else the last part's
         * file name or kind label (with a count when there is more than one part). A speech-origin audio part
         * reads as the speech channel label.
         */
        @JvmStatic
        fun summarize(parts: List<OutboxPartRow>): String {
            val text = parts.firstOrNull { it.kind == "text" && it.text.trimToNull() != null }
            // Text bodies are trimmed and cut to 200 characters. Links are trimmed but never
            // shortened.
            if (text != null) return text.text.trimToNull()!!.take(200)
            val link = parts.firstOrNull { it.kind == "link" && it.url.trimToNull() != null }
            if (link != null) return link.url.trimToNull()!!
            // An empty part list yields "".
            val tail = parts.lastOrNull() ?: return ""
            val fileName = tail.fileName
            return when {
                // A named file part and a speech-origin audio part take precedence over the count
                // form, so they never show the number of parts.
                tail.kind == "file" && fileName != null -> fileName
                tail.kind == "audio" && tail.origin == "speech" -> Formats.channelLabel("speech")
                // Three parts ending in an image read "Image + 2 more". The other localized form
                // counts all three parts instead of the extras.
                parts.size > 1 -> Localizer.localized("${kindLabel(tail.kind)}等 ${parts.size} 段", "${kindLabel(tail.kind)} + ${parts.size - 1} more")
                else -> kindLabel(tail.kind)
            }
        }

        @JvmStatic
        fun String?.trimToNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
    }
}
