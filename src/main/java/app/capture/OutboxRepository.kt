/*
 * Sends captures saved in the local outbox database to the server and records each result on the
 * row. uploadReadyCaptures holds a mutex and pulls ready rows one at a time into sendCapture.
 * sendCapture checks the owner, prepares parts once and caches them on the row as JSON, validates
 * them, marks the row "sending" and hands off to consumeCaptureAttachments. That method calls
 * deliverCapture, then either marks the row sent or passes the error to recordSendFailure. Row
 * changes go through runInTransaction, which returns null once the row is gone, and most steps
 * stop on that null. A true Boolean on the send path means the device looks offline.
 */
package app.capture

import androidx.room.withTransaction
import app.auth.AuthState
import app.auth.AuthStatus
import app.auth.SessionManager
import app.config2.AppJson
import app.config2.CommitResponse
import app.config2.UploadPart
import app.config2.ValueFactory
import app.core2.EnabledProvider
import app.diag.ErrorReporter
import app.diag.Notice
import app.files.EnvelopeFile
import app.files.addEnvelopeFile
import app.keystore.EnvelopeKeysetStore
import app.media2.ItemMappers
import app.notes.reorganize.ErrorIds
import app.notes.reorganize.Localizer
import app.outbox.OutboxCaptureRow
import app.outbox.OutboxItem
import app.outbox.SessionRepository2
import app.remote.ApiClient
import app.remote.ApiErrorException
import app.remote.Attachment
import app.remote.ErrorMessages
import app.remote.RequestException
import app.sync2.MultiRoleHelper
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import xyz.obvinex.sayit.core.db.SayItDatabase

/**
 * tokenRefresher supplies both the session refresh and the current account id used for the owner
 * check; captureRegistry and listener are optional, and every use of them is skipped when they are
 * null.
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
    private val delayPolicy: EnabledProvider,
    private val captureRegistry: EnvelopeKeysetStore?,
    private val listener: MultiRoleHelper?,
) {
    /**
     * Every timestamp written here, and the cutoff passed to nextReady and dueCaptures, comes from
     * this one function.
     */
    private val clock: () -> Long = CurrentTimeFunction.CURRENT_TIME
    private val buffer = ValueFactory(8)
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Held for a whole uploadReadyCaptures pass, so only one pass runs at a time on this instance.
     */
    private val mutex = Mutex()
    private val errorLog = ItemMappers(11)

    /**
     * Sessions are read before they are deleted; reading afterwards would always find none, and
     * abortUpload would never be called.
     */
    suspend fun markCapturesPaused(captureId: String) {
        val hadSessions = db.uploadSessionDao().forCapture(captureId).isNotEmpty()
        db.uploadSessionDao().deleteForCapture(captureId)
        if (hadSessions) {
            api.abortUpload(captureId)
        }
    }

    /**
     * Returns 0 unless signed in; otherwise returns how many rows were handed to sendCapture. The
     * count goes up before each send, so rows whose send failed are counted too.
     */
    suspend fun uploadReadyCaptures(): Int =
        mutex.withLock {
            if (authState.value.status != AuthStatus.SIGNED_IN) {
                return@withLock 0
            }
            // The session is refreshed only when not offline; an offline pass goes ahead with the
            // current session.
            if (!authState.value.isOffline()) {
                tokenRefresher.refreshSession()
            }
            // Runs once per pass, before any row is picked.
            db.outboxDao().releaseClaims(authState.value.username())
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
                        !authState.value.isOffline(),
                        authState.value.username(),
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
     * Asks the DAO for the captures due at the current time.
     */
    suspend fun requestCaptureStatuses(): List<OutboxCaptureRow> {
        return db.outboxDao().dueCaptures(clock())
    }

    /**
     * Sorts a send error into retry or final failure and always returns the offline flag. The
     * streak grows only for a RequestException while online; any other error resets it to 0. For
     * example, a row with consecutiveFailures 2 that gets an online RequestException reaches 3 and
     * takes the final branch. An offline RequestException gives 0, so the row is retried and
     * waitingForNetwork is set.
     */
    suspend fun recordSendFailure(
        row: OutboxCaptureRow,
        error: Exception,
    ): Boolean {
        val captureId = row.clientCaptureId
        val message = ErrorMessages.describe(error)
        val requestId = (error as? ApiErrorException)?.requestId
        val offline = error is RequestException && !api.isOnline()
        val failures = if (error is RequestException && !offline) row.consecutiveFailures + 1 else 0
        // For re-auth codes only lastError and updatedAt change, so attempts and the failure
        // streak stay as they were.
        if (error is ApiErrorException && ErrorMessages.reauthCodes.contains(error.code)) {
            runInTransaction(captureId) { it.copy(lastError = message, updatedAt = clock()) }
            return offline
        }
        if (error is ApiErrorException) {
            val status = error.status
            // Client errors other than auth, timeout, rate limit and transient conflicts are final.
            if (status in 400..499 &&
                status !in setOf(401, 408, 429) &&
                (status != 409 || error.code !in setOf("busy", "not_ready"))
            ) {
                val errorId = ErrorReporter.reportError("outbox", error)
                updateCaptureStatus(captureId, message, errorId, ItemMappers(10))
                return offline
            }
        }
        // Below three consecutive failures the row stays in the outbox with attempts + 1 and the
        // error details saved.
        if (failures < 3) {
            val attempts = row.attempts + 1
            runInTransaction(captureId) {
                it.copy(
                    attempts = attempts,
                    consecutiveFailures = failures,
                    lastError = message,
                    lastRequestId = requestId,
                    waitingForNetwork = offline,
                )
            }
        } else {
            // At the third consecutive failure the row gets a user-facing message, and the streak
            // count is kept on it through the transform.
            val text =
                Localizer.pick(
                    "连续 $failures 次没发出去，重试或删掉重记。",
                    "Failed to send $failures times. Retry, or delete it and save again.",
                )
            val errorId = ErrorIds.newId()
            ErrorReporter.log(errorId, "outbox", error, null)
            updateCaptureStatus(captureId, text, errorId) { it.copy(consecutiveFailures = failures) }
        }
        return offline
    }

    /**
     * Builds one PartInput per item and asks preparer for a part with the item's index. Results
     * come back in item order. Progress text is saved on the row; with several items it gets a
     * label such as "（2/3）", and a single item gets none.
     */
    suspend fun uploadCaptureFiles(
        row: OutboxCaptureRow,
        items: List<OutboxItem>,
    ): List<PreparedPart> {
        val result = ArrayList<PreparedPart>()
        for ((index, item) in items.withIndex()) {
            // A missing name falls back to the file name in the path, and a missing type falls
            // back to a generic binary type.
            val file =
                item.filePath?.let { path ->
                    SourceFile(
                        path,
                        item.fileName ?: File(path).name,
                        item.mimeType ?: "application/octet-stream",
                    )
                }
            val image =
                item.imagePath?.let { path ->
                    SourceFile(path, item.imageName ?: File(path).name, "image/jpeg")
                }
            // An empty attachment list is passed as null.
            val attachments = decodeAttachments(item.attachmentsJson).takeIf { it.isNotEmpty() }
            val input =
                PartInput(
                    item.type,
                    item.text,
                    item.title,
                    item.url,
                    item.durationMs,
                    file,
                    image,
                    attachments,
                )
            val label = if (items.size > 1) "（${index + 1}/${items.size}）" else ""
            result +=
                preparer.buildPart(row.clientCaptureId, index, input) { progress ->
                    runInTransaction(row.clientCaptureId) { it.copy(progress = progress + label) }
                }
        }
        return result
    }

    /**
     * Returns true only when a delivery error was recorded while offline. Every other stop,
     * whether a wrong owner, a missing row, a bad part or a success, returns false.
     */
    suspend fun sendCapture(row: OutboxCaptureRow): Boolean {
        val captureId = row.clientCaptureId
        val accountId = tokenRefresher.currentAccountId()
        val ownerId = row.ownerId
        // A row with no owner, or owned by another account, is changed by ItemMappers(12) and
        // never sent.
        if (ownerId == null || ownerId != accountId) {
            runInTransaction(captureId, ItemMappers(12))
            return false
        }
        try {
            val items = db.outboxDao().itemsFor(row.id)
            // Parts are prepared once and kept on the row as JSON.
            var parts =
                row.partsJson?.let {
                    AppJson.json.decodeFromString(ListSerializer(PreparedPart.serializer()), it)
                }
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
                    val errorId = ErrorIds.fromCause(null) ?: ErrorIds.newId()
                    ErrorReporter.log(errorId, "outbox", null, null)
                    updateCaptureStatus(captureId, message, errorId, ItemMappers(13))
                    return false
                }
                // If the row was deleted in the meantime, the null result ends the send.
                val preparing =
                    runInTransaction(captureId) { it.copy(status = "preparing", updatedAt = clock()) }
                        ?: return false
                val built =
                    try {
                        uploadCaptureFiles(preparing, items)
                    } catch (e: PrepareAbortedException) {
                        runInTransaction(captureId, ItemMappers(14))
                        return false
                    }
                val nonText = built.filter { it.type != "text" }
                // A capture whose parts are all non-text and all skipped gets one message of the
                // distinct skip reasons joined by "；". For example, two videos skipped for the
                // same reason give one reason. Any text part passes this test. An empty list also
                // passes it, with an empty message.
                if (built.size == nonText.size && nonText.all { it.skipReason != null }) {
                    val message = nonText.mapNotNull { it.skipReason }.distinct().joinToString("；")
                    val errorId = ErrorIds.fromCause(null) ?: ErrorIds.newId()
                    ErrorReporter.log(errorId, "outbox", null, null)
                    updateCaptureStatus(captureId, message, errorId, ItemMappers(15))
                    return false
                }
                val partsJson =
                    AppJson.json.encodeToString(ListSerializer(PreparedPart.serializer()), built)
                // The parts are saved before anything is sent, so later attempts skip the
                // preparation above.
                runInTransaction(captureId) { it.copy(partsJson = partsJson) } ?: return false
                parts = built
            }
            val prepared: List<PreparedPart> = parts
            // Waits up to 8000 ms for a job registered under this capture id. On timeout the send
            // goes on anyway.
            jobScope.jobs[captureId]?.let { job -> withTimeoutOrNull(8000L) { job.join() } }
            // The row is read again after the wait; if it was deleted meanwhile, nothing is sent.
            db.outboxDao().findByClientId(captureId) ?: return false
            // checkParts returns null when the parts are acceptable, or a message that is shown
            // with the advice to save the parts separately.
            val problem = withContext(ioDispatcher) { preparer.checkParts(prepared) }
            if (problem != null) {
                val message =
                    problem +
                        Localizer.pick(
                            "，删掉后分开记。",
                            ". Delete it and save the parts separately.",
                        )
                val errorId = ErrorIds.fromCause(null) ?: ErrorIds.newId()
                ErrorReporter.log(errorId, "outbox", null, null)
                updateCaptureStatus(captureId, message, errorId, ItemMappers(16))
                return false
            }
            val sending =
                runInTransaction(captureId) { it.copy(status = "sending", updatedAt = clock()) }
                    ?: return false
            return consumeCaptureAttachments(sending, items, prepared)
        } catch (e: CancellationException) {
            withContext(NonCancellable) {
                runInTransaction(captureId) { it.copy(status = "pending", updatedAt = clock()) }
            }
            throw e
        }
    }

    /**
     * transform runs first, then lastError and lastErrorId are written over its result. The notice
     * is sent even when the row no longer exists.
     */
    suspend fun updateCaptureStatus(
        captureId: String,
        message: String,
        errorId: String,
        transform: (OutboxCaptureRow) -> OutboxCaptureRow,
    ) {
        runInTransaction(captureId) { transform(it).copy(lastError = message, lastErrorId = errorId) }
        listener?.emit(Notice(message, errorId))
    }

    /**
     * Takes one of three paths. A row with an uploadId resumes that upload. A capture with no
     * files goes through uploadCapture. Anything else is committed with its files.
     */
    suspend fun deliverCapture(
        row: OutboxCaptureRow,
        prepared: List<PreparedPart>,
    ): CommitResponse {
        val captureId = row.clientCaptureId
        // Waits for any pending registry job for this capture, resumes, then deletes the upload
        // sessions. A failure in that cleanup is ignored and does not affect the returned
        // response.
        if (row.uploadId != null) {
            captureRegistry?.let { registry -> registry.pending[captureId]?.job?.join() }
            val response =
                withContext(ioDispatcher) {
                    api.resumeUpload(buildEnvelope(this@OutboxRepository, row, prepared))
                }
            runCatching { markCapturesPaused(row.clientCaptureId) }
            return response
        }
        // Keys are the part index plus a suffix. For example, part 1 with two audio files, two
        // files and one extra gets "1_a00", "1_a01", "1_f00", "1_f01" and "1_f02".
        val files = ArrayList<EnvelopeFile>()
        val uploadParts =
            prepared.mapIndexed { index, part ->
                val fileList = part.files
                val image =
                    part.image?.let { file ->
                        val key = "${index}_img"
                        addEnvelopeFile(files, file, key)
                        key
                    }
                val audio =
                    part.audio?.takeIf { it.isNotEmpty() }?.mapIndexed { i, file ->
                        val key = "${index}_a" + i.toString().padStart(2, '0')
                        addEnvelopeFile(files, file, key)
                        key
                    }
                val attached =
                    fileList?.takeIf { it.isNotEmpty() }?.mapIndexed { i, file ->
                        val key = "${index}_f" + i.toString().padStart(2, '0')
                        addEnvelopeFile(files, file, key)
                        key
                    }
                // Extra files continue the numbering of the regular files.
                val extra =
                    part.extraFiles?.takeIf { it.isNotEmpty() }?.mapIndexed { i, file ->
                        val key = "${index}_f" + (i + (fileList?.size ?: 0)).toString().padStart(2, '0')
                        addEnvelopeFile(files, file, key)
                        key
                    }
                val poster =
                    part.poster?.let { file ->
                        val key = "${index}_poster"
                        addEnvelopeFile(files, file, key)
                        key
                    }
                UploadPart(
                    part.type,
                    part.text,
                    part.title,
                    part.url,
                    image,
                    audio,
                    attached,
                    extra,
                    poster,
                    part.language,
                    part.meta,
                    part.skipReason,
                    part.durationMs?.takeIf { it != 0L },
                    part.pinned,
                )
            }
        val json = AppJson.json
        val partsArray =
            json.parseToJsonElement(
                json.encodeToString(ListSerializer(UploadPart.serializer()), uploadParts),
            ) as JsonArray
        // The parts array is re-parsed from its encoded string, so it nests as JSON instead of as
        // a quoted string; context, when present, is parsed the same way.
        val body =
            buildJsonObject {
                put("source", row.source)
                put("capturedAt", JsonPrimitive(row.capturedAt))
                put("timeZone", row.timeZone)
                val context = row.context
                if (context != null) {
                    put("context", json.parseToJsonElement(context))
                }
                put("parts", partsArray)
            }
        val envelope = OutboxEnvelope(json.encodeToString(JsonObject.serializer(), body), files)
        // With no files, the request comes from buildEnvelope, and the body built above is not
        // sent.
        if (files.isEmpty()) {
            return withContext(ioDispatcher) {
                api.uploadCapture(buildEnvelope(this@OutboxRepository, row, prepared))
            }
        }
        // A pending registry job for this capture must finish before the commit.
        captureRegistry?.let { registry -> registry.pending[captureId]?.job?.join() }
        return withContext(ioDispatcher) {
            api.commitCapture(captureId, envelope.payload, envelope.files)
        }
    }

    /**
     * On success the response is cached only for new uploads (no uploadId), the row is marked
     * sent, the registry entry is removed and the cache releases the capture; the result is then
     * false. Cancellation is rethrown before the general catch, so it is never recorded as a send
     * failure.
     */
    suspend fun consumeCaptureAttachments(
        row: OutboxCaptureRow,
        items: List<OutboxItem>,
        prepared: List<PreparedPart>,
    ): Boolean {
        val captureId = row.clientCaptureId
        try {
            val response = deliverCapture(row, prepared)
            if (row.uploadId == null) {
                withContext(ioDispatcher) { cache.keep(response, items, prepared) }
            }
            val userId = authState.value.username()
            db.withTransaction {
                db.outboxDao().markSent(captureId, userId, response, clock())
            }
            if (captureRegistry != null) {
                captureRegistry.pending.remove(captureId)
            }
            withContext(ioDispatcher) { cache.release(captureId, items, prepared) }
            return false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return recordSendFailure(row, e)
        }
    }

    companion object {
        @JvmStatic
        fun buildEnvelope(
            host: OutboxRepository,
            row: OutboxCaptureRow,
            parts: List<PreparedPart>,
        ): UploadRequest {
            // Files are numbered "file0", "file1" and so on across all parts, in the order image,
            // audio, files, extra, poster. For example, part 0 with one image and part 1 with two
            // files give file0, file1 and file2. LinkedHashMap keeps that order.
            val files = LinkedHashMap<String, Attachment>()
            val counter = Ref.IntRef()
            val uploadParts =
                parts.map { part ->
                    val image = part.image?.let { registerAttachment(counter, files, it) }
                    val audio =
                        part.audio?.takeIf { it.isNotEmpty() }?.map { registerAttachment(counter, files, it) }
                    val attached =
                        part.files?.takeIf { it.isNotEmpty() }?.map { registerAttachment(counter, files, it) }
                    val extra =
                        part.extraFiles?.takeIf { it.isNotEmpty() }?.map { registerAttachment(counter, files, it) }
                    val poster = part.poster?.let { registerAttachment(counter, files, it) }
                    UploadPart(
                        part.type,
                        part.text,
                        part.title,
                        part.url,
                        image,
                        audio,
                        attached,
                        extra,
                        poster,
                        part.language,
                        part.meta,
                        part.skipReason,
                        part.durationMs?.takeIf { it != 0L },
                        part.pinned,
                    )
                }
            return UploadRequest(
                row.clientCaptureId,
                row.source,
                row.capturedAt,
                row.timeZone,
                AppJson.json.encodeToString(ListSerializer(UploadPart.serializer()), uploadParts),
                files,
                row.context,
                row.uploadId,
            )
        }

        @JvmStatic
        fun registerAttachment(
            counter: Ref.IntRef,
            files: LinkedHashMap<String, Attachment>,
            stored: StoredFile,
        ): String {
            // The post-increment uses the current counter value for the key, then advances it for
            // the next file.
            val key = "file${counter.element++}"
            files[key] = Attachment(File(stored.absolutePath), stored.displayName, stored.mimeType)
            return key
        }
    }
}
