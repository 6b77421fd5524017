/*
 * Sends captures saved in the local outbox database to the server and records each result on the
 * row. uploadReadyCaptures holds a mutex and pulls ready rows one at a time into sendCapture.
 * sendCapture checks the environment, prepares parts once and caches them on the row as JSON,
 * validates them, marks the row "uploading" and hands off to consumeCaptureAttachments. That
 * method calls deliverCapture, then either stores the new session and deletes the row or passes
 * the error to recordSendFailure. Row
 * changes go through runInTransaction, which returns null once the row is gone, and most steps
 * stop on that null. A true Boolean on the send path means the device looks offline.
 */
package app.capture

import androidx.room.withTransaction
import app.auth.AuthState
import app.auth.AuthStatus
import app.auth.SessionManager
import app.diag.ErrorReporter
import app.notes.reorganize.Localizer
import app.notes.reorganize.Messages
import app.outbox.OutboxCaptureRow
import app.outbox.OutboxPartRow
import app.outbox.SessionRepository2
import app.remote.ApiClient
import app.remote.ApiErrorException
import app.remote.ErrorMessages
import app.remote.RequestException
import app.sync2.MultiRoleHelper
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import xyz.obvinex.sayit.core.db.SayItDatabase

/**
 * tokenRefresher supplies the current account's environment id used for the environment check;
 * scope, jobScope, delayPolicy, captureRegistry and listener are held for the other pieces of the
 * class (the media cache, the capture context jobs, the sync request, the upload store).
 */
class OutboxRepository(
    private val db: SayItDatabase,
    private val cache: SessionRepository2,
    private val api: ApiClient,
    private val tokenRefresher: SessionManager,
    private val authState: StateFlow<AuthState>,
    private val preparer: PartBuilder,
    private val scope: MultiRoleHelper,
    private val jobScope: MultiRoleHelper,
    private val delayPolicy: () -> Unit,
    private val captureRegistry: Any?,
    private val listener: MultiRoleHelper?,
) {
    /**
     * Every timestamp written here, and the cutoff passed to nextReady and dueCaptures, comes from
     * this one function.
     */
    @JvmField val clock: j7.a_2<*> = CurrentTimeFunction.CURRENT_TIME
    /** Added to each retry backoff by RetryStatusUpdater. */
    @JvmField val buffer: j7.a_2<*> = RetryJitter()
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /** Sends the files a commit finds missing, resuming each where the server's upload stands. */
    private val uploader = tus.TusUploader(api)
    /**
     * Held for a whole uploadReadyCaptures pass, so only one pass runs at a time on this instance.
     */
    private val mutex = Mutex()

    private fun clock(): Long = (clock.invoke() as Number).toLong()

    /**
     * Returns 0 unless signed in; otherwise returns how many rows were handed to sendCapture. The
     * count goes up before each send, so rows whose send failed are counted too.
     */
    suspend fun uploadReadyCaptures(): Int =
        mutex.withLock {
            if (authState.value.status != AuthStatus.SIGNED_IN) {
                return@withLock 0
            }
            // Runs once per pass, before any row is picked: rows left preparing or uploading past
            // their lease go back to waiting.
            db.outboxDao().releaseStale(clock())
            // Each chosen id is added here and passed back to nextReady with the time, the online
            // flag and the user.
            val attempted = ArrayList<String>()
            var sent = 0
            // Sign-in is checked again on every turn, so signing out mid-pass ends the loop after
            // the current row.
            while (authState.value.status == AuthStatus.SIGNED_IN) {
                val row =
                    db.outboxDao().nextReady(
                        clock(),
                        !authState.value.isDevProfile(),
                        authState.value.username,
                        attempted,
                    ) ?: break
                attempted.add(row.clientCaptureId)
                sent++
                // A true result means the device looks offline, so stop for now.
                if (sendCapture(row)) {
                    break
                }
            }
            sent
        }

    /**
     * Reads the row by client id, applies transform and writes the result in one database
     * transaction. Returns the written row, or null without writing when no row has that id.
     * transform is a plain function, so it cannot suspend inside the transaction.
     */
    suspend fun runInTransaction(
        captureId: String,
        transform: (OutboxCaptureRow) -> OutboxCaptureRow,
    ): OutboxCaptureRow? =
        db.withTransaction {
            val dao = db.outboxDao()
            val row = dao.findByClientId(captureId) ?: return@withTransaction null
            val updated = transform(row)
            dao.update(updated)
            updated
        }

    /**
     * Sorts a send error into retry or final failure and always returns the offline flag. The
     * streak grows only while online; an offline RequestException (no route to the server) resets
     * it to 0. For example, a row with localFailures 2 that gets an online error reaches 3 and
     * takes the final branch. An offline RequestException gives 0, so the row is retried and
     * offline is set.
     */
    suspend fun recordSendFailure(
        row: OutboxCaptureRow,
        error: Exception,
    ): Boolean {
        val captureId = row.clientCaptureId
        val message = ErrorMessages.errorMessage(error)
        // Offline means the request failed and the server does not answer a version check either.
        val offline = error is RequestException && !api.checkApiVersion()
        val failures = if (!offline) row.localFailures + 1 else 0
        // For the guest codes the row waits for a sign-in, so attempts and the failure streak
        // stay as they were.
        if (error is ApiErrorException && ErrorMessages.guestErrorCodes.contains(error.type)) {
            runInTransaction(captureId) { LoginWaitUpdater(this, message).j(it) as OutboxCaptureRow }
            return offline
        }
        if (error is ApiErrorException) {
            val status = error.status
            // Client errors other than auth, timeout, rate limit and transient conflicts are final.
            if (status in 400..499 &&
                status !in setOf(401, 408, 429) &&
                (status != 409 || error.type !in setOf("busy", "not_ready"))
            ) {
                val errorId = ErrorReporter.reportError("outbox", error)
                updateCaptureStatus(captureId, message, errorId, OutboxRowChange(10))
                return offline
            }
        }
        // Below three consecutive failures the row stays in the outbox with attempts + 1 and the
        // error details saved.
        if (failures < 3) {
            val attempts = row.attempts + 1
            val errorId = ErrorReporter.reportError("outbox", error)
            runInTransaction(captureId) {
                RetryStatusUpdater(this, attempts, offline, error, message, errorId, failures).invoke(it) as OutboxCaptureRow
            }
        } else {
            // At the third consecutive failure the row gets a user-facing message, and the streak
            // count is kept on it through the transform.
            val text =
                Localizer.pick(
                    "连续 $failures 次没发出去，重试或删掉重记。",
                    "Failed to send $failures times. Retry, or delete it and save again.",
                )
            val errorId = ErrorReporter.reportError("outbox", error)
            updateCaptureStatus(captureId, text, errorId) { it.copy(localFailures = failures) }
        }
        return offline
    }

    /**
     * Builds one SourcePart per item and asks preparer for a part with the item's index. Results
     * come back in item order. Progress text is saved on the row's step; with several items it
     * gets a label such as "（2/3）", and a single item gets none.
     */
    suspend fun uploadCaptureFiles(
        row: OutboxCaptureRow,
        items: List<OutboxPartRow>,
    ): List<PreparedPart> {
        val result = ArrayList<PreparedPart>()
        for ((index, item) in items.withIndex()) {
            // A missing name falls back to the file name in the path, and a missing type falls
            // back to a generic binary type.
            val file =
                item.filePath?.let { path ->
                    StoredFile(
                        path,
                        item.fileName ?: File(path).name,
                        item.mimeType ?: "application/octet-stream",
                    )
                }
            val poster =
                item.posterPath?.let { path ->
                    StoredFile(path, item.posterName ?: File(path).name, "image/jpeg")
                }
            // An empty slice list is passed as null.
            val slices = item.slicesJson?.let { json.decodeFromString(fileList, it) }?.takeIf { it.isNotEmpty() }
            val input = SourcePart(item.kind, item.origin, item.text, item.url, item.durationMs, file, poster, slices)
            val label = if (items.size > 1) "（${index + 1}/${items.size}）" else ""
            val progress: suspend (String) -> Unit = { text ->
                runInTransaction(row.clientCaptureId) { it.copy(step = text + label) }
            }
            @Suppress("UNCHECKED_CAST")
            val resolver = functions.Resolver<Any?, Any?> { text, cont -> (progress as (Any?, Any?) -> Any?)(text, cont) }
            result +=
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    preparer.buildPart(row.clientCaptureId, index, input, resolver, PartFrame(cont))
                } as PreparedPart
        }
        return result
    }

    /**
     * Returns true only when a delivery error was recorded while offline. Every other stop,
     * whether another environment, a missing row, a bad part or a success, returns false.
     */
    suspend fun sendCapture(row: OutboxCaptureRow): Boolean {
        val captureId = row.clientCaptureId
        val accountId = tokenRefresher.getUserId()
        val ownerId = row.environmentId
        // A row saved under another environment is changed by OutboxRowChange(12) and never sent.
        if (ownerId != null && ownerId != accountId) {
            runInTransaction(captureId, OutboxRowChange(12))
            return false
        }
        try {
            val items = db.outboxDao().itemsFor(row.seq)
            // Parts are prepared once and kept on the row as JSON.
            var parts = row.preparedJson?.let { json.decodeFromString(partList, it) }
            // Preparation runs only when no parts are cached, so a retry after a failed send
            // reuses the parts built earlier.
            if (parts == null) {
                val originalMissing =
                    withContext(ioDispatcher) {
                        // Only items that have a filePath are checked; items without a file never
                        // count as missing.
                        items.any { item -> item.filePath?.let { !File(it).exists() } == true }
                    }
                if (originalMissing) {
                    val message =
                        Localizer.pick(
                            "这台设备上的原件不见了，删掉后重记。",
                            "The original on this device is gone. Delete it and save again.",
                        )
                    val errorId = Messages.generateId()
                    ErrorReporter.logger.log(errorId, "outbox", null, null)
                    updateCaptureStatus(captureId, message, errorId, OutboxRowChange(13))
                    return false
                }
                // If the row was deleted in the meantime, the null result ends the send.
                val preparing =
                    runInTransaction(captureId) { StatusUpdater(this, 0).invoke(it) as OutboxCaptureRow }
                        ?: return false
                val built =
                    try {
                        uploadCaptureFiles(preparing, items)
                    } catch (e: HandoffException) {
                        runInTransaction(captureId, OutboxRowChange(14))
                        return false
                    }
                val nonText = built.filter { it.kind != "text" }
                // A capture whose parts are all non-text and all failed gets one message of the
                // distinct errors joined by "；". For example, two videos that failed for the
                // same reason give one reason. Any text part passes this test. An empty list also
                // passes it, with an empty message.
                if (built.size == nonText.size && nonText.all { it.error != null }) {
                    val message = nonText.mapNotNull { it.error }.distinct().joinToString("；")
                    val errorId = Messages.generateId()
                    ErrorReporter.logger.log(errorId, "outbox", null, null)
                    updateCaptureStatus(captureId, message, errorId, OutboxRowChange(15))
                    return false
                }
                val preparedJson = json.encodeToString(partList, built)
                // The parts are saved before anything is sent, so later attempts skip the
                // preparation above.
                runInTransaction(captureId) { it.copy(preparedJson = preparedJson) } ?: return false
                parts = built
            }
            val prepared: List<PreparedPart> = parts
            // Waits at most 8 s for the capture's context fetch (jobScope's jobs), as PostUploader does.
            jobScope.jobs[captureId]?.let { pending -> withTimeoutOrNull(8000L) { pending.join() } }
            // The row is read again; if it was deleted meanwhile, nothing is sent.
            db.outboxDao().findByClientId(captureId) ?: return false
            val sending =
                runInTransaction(captureId) { StatusUpdater(this, 1).invoke(it) as OutboxCaptureRow }
                    ?: return false
            return consumeCaptureAttachments(sending, items, prepared)
        } catch (e: CancellationException) {
            withContext(NonCancellable) {
                runInTransaction(captureId) { it.copy(state = "waiting", step = null, leaseUntil = 0L) }
            }
            throw e
        }
    }

    /**
     * transform runs first, then the row is marked rejected and lastError and lastErrorId are
     * written over its result; it waits there until the user retries or deletes it.
     */
    suspend fun updateCaptureStatus(
        captureId: String,
        message: String,
        errorId: String,
        transform: (OutboxCaptureRow) -> OutboxCaptureRow,
    ) {
        runInTransaction(captureId) { transform(it).copy(state = "rejected", lastError = message, lastErrorId = errorId) }
    }

    /**
     * Commits the capture with its parts. Files are named by upload slot: the part index plus a
     * suffix. For example, part 1 with one file, two files and one frame gets "1_img", "1_a00",
     * "1_a01" and "1_f00". The slots the server has not received yet come back as Missing: their
     * files are uploaded (tus; an upload that broke off goes on from the offset the server holds)
     * and the commit is sent again; a slot still missing then fails this attempt.
     */
    suspend fun deliverCapture(
        row: OutboxCaptureRow,
        prepared: List<PreparedPart>,
    ): app.config2.SessionSummary {
        val captureId = row.clientCaptureId
        val envelope = buildEnvelope(this@OutboxRepository, row, prepared)
        var response = withContext(ioDispatcher) { api.commitCapture(captureId, envelope, null) }
        if (response is Missing) {
            response = withContext(ioDispatcher) {
                for (slot in response.slots) {
                    val file = File(slotFile(prepared, slot as String).path)
                    uploader.uploadWithProgress(captureId, slot, file, sha256Hex(file), null)
                }
                api.commitCapture(captureId, envelope, null)
            }
        }
        if (response is Missing) {
            throw IllegalStateException("missing_files " + response.slots)
        }
        return (response as Created).summary
    }

    /** The file of an upload slot as buildEnvelope names it: "_img" file, "_aNN" files, "_fNN" frames then pages, "_poster". */
    private fun slotFile(prepared: List<PreparedPart>, slot: String): StoredFile {
        val part = prepared[slot.substringBefore('_').toInt()]
        val suffix = slot.substringAfter('_')
        val n = suffix.drop(1).toIntOrNull() ?: 0
        val frames = part.frames.orEmpty()
        return when {
            suffix == "img" -> part.file
            suffix == "poster" -> part.poster
            suffix.startsWith("a") -> part.files[n]
            n < frames.size -> frames[n]
            else -> part.pages[n - frames.size]
        } as StoredFile
    }

    /**
     * On success the new session is cached, the row is deleted and a sync is requested; the
     * result is then false. Cancellation is rethrown before the general catch, so it is never
     * recorded as a send failure.
     */
    suspend fun consumeCaptureAttachments(
        row: OutboxCaptureRow,
        items: List<OutboxPartRow>,
        prepared: List<PreparedPart>,
    ): Boolean {
        val captureId = row.clientCaptureId
        try {
            val response = deliverCapture(row, prepared)
            withContext(ioDispatcher) { cache.upsertSessions(authState.value.username, listOf(response)) }
            db.outboxDao().delete(captureId)
            delayPolicy()
            return false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return recordSendFailure(row, e)
        }
    }

    /** The environment the signed-in account (or guest) works in; a capture is saved under it. */
    fun environmentId(): String? = tokenRefresher.getUserId()

    companion object {
        private val json: Json = Json { ignoreUnknownKeys = true }
        @Suppress("UNCHECKED_CAST")
        private val partSerializer = PreparedPart.Companion.serializer() as KSerializer<PreparedPart>
        private val partList = ListSerializer(partSerializer)
        @Suppress("UNCHECKED_CAST")
        private val fileList = ListSerializer(StoredFile.Companion.serializer() as KSerializer<StoredFile>)

        /** The file's SHA-256 in lowercase hex: the sha256 that an upload's metadata carries. */
        private fun sha256Hex(file: File): String {
            val digest = java.security.MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buf = ByteArray(64 * 1024)
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    digest.update(buf, 0, n)
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it) }
        }

        /**
         * The commit request: source, capturedAt, timeZone, the context when present, and the
         * parts, each the prepared part with its files replaced by their slot keys and a zero
         * duration left out.
         */
        @JvmStatic
        fun buildEnvelope(
            host: OutboxRepository,
            row: OutboxCaptureRow,
            parts: List<PreparedPart>,
        ): String {
            val partsArray =
                parts.mapIndexed { index, part ->
                    val fields = LinkedHashMap(json.encodeToJsonElement(partSerializer, part) as JsonObject)
                    fun key(file: StoredFile?, suffix: String) = file?.let { JsonPrimitive(index.toString() + suffix) }
                    fun keys(files: List<*>?, suffix: String, from: Int) =
                        files?.takeIf { it.isNotEmpty() }?.let { list ->
                            kotlinx.serialization.json.JsonArray(list.indices.map { JsonPrimitive("${index}$suffix" + (it + from).toString().padStart(2, '0')) })
                        }
                    val slots =
                        mapOf(
                            "file" to key(part.file, "_img"),
                            "files" to keys(part.files, "_a", 0),
                            "frames" to keys(part.frames, "_f", 0),
                            // Page keys continue the numbering of the frame keys.
                            "pages" to keys(part.pages, "_f", part.frames?.size ?: 0),
                            "poster" to key(part.poster, "_poster"),
                        )
                    for ((name, value) in slots) {
                        if (value == null) fields.remove(name) else fields[name] = value
                    }
                    if (part.durationMs == 0L) fields.remove("durationMs")
                    JsonObject(fields)
                }
            val body =
                buildJsonObject {
                    put("source", row.source)
                    put("capturedAt", JsonPrimitive(row.capturedAt))
                    put("timeZone", row.timeZone)
                    val context = row.contextJson
                    if (context != null) {
                        put("context", json.parseToJsonElement(context))
                    }
                    put("parts", kotlinx.serialization.json.JsonArray(partsArray))
                }
            return json.encodeToString(JsonObject.serializer(), body)
        }
    }
}
