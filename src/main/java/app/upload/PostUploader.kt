/*
 * Uploads locally stored captures from the outbox database to the server. uploadPendingEntries
 * holds the mutex, refreshes the token for signed-in non-guest users, and then pulls pending rows
 * one at a time into uploadDraft. uploadDraft prepares each part through the preparer, or decodes
 * an earlier stored result, and saves the prepared list before handing it to submitDraft.
 * submitDraft builds the request in prepareSubmission and records the response, or passes any
 * failure to handleFailure, which picks the row's next state. Every row update goes through
 * runTransaction, which rewrites the row inside a database transaction.
 */
package app.upload

import actions.UiAction
import androidx.lifecycle.p_2
import androidx.room.withTransaction
import app.api.ApiClient
import app.api.ApiException
import app.api.ErrorMessages
import api.FileUpload
import app.api.HttpRequest
import app.api.WrappedException
import auth.AuthSession
import auth.AuthState
import auth.AuthStatus
import capture.BatchRegistry
import app.media.PartsCheck
import app.media.SubmitCleanup
import app.sayit.helper.NetworkStateHolder
import io.sentry.config.a_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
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
import app.model.CapturePartInput
import app.model.InlineMarkers
import model.SessionSummary
import app.core.StateProvider
import app.store.MappingFunction
import app.store.OpAction
import app.store.OutboxCaptureRow
import app.store.OutboxPartRow
import app.store.OutboxTask
import app.store.SessionStore
import sync.SaveResultTask
import app.sayit.tasks.ActionLambda
import tasks.CancelCleanup
import tasks.MultipartSubmit
import app.sayit.tasks.StringBuilders
import app.store.OutboxTransaction
import xyz.obvinex.sayit.core.db.SayItDatabase
import java.io.File

class PostUploader(
  private val db: SayItDatabase,
  private val cache: SessionStore,
  private val sender: ApiClient,
  private val tokenRefresher: AuthSession,
  private val authState: StateFlow<AuthState>,
  private val preparer: UploadWorker,
  private val dispatcher: NetworkStateHolder,
  private val registry: NetworkStateHolder,
  private val connectivity: StateProvider,
  private val captureStore: BatchRegistry?,
) {
  /**
   * Supplies the current time to the expiry query and the pending-row query.
   */
  private val clock: () -> Long = CurrentTimeMillisRef2.CURRENT_TIME_MILLIS
  private val retryBackoff = RetryBackoff(2)
  private val io: CoroutineDispatcher = Dispatchers.IO
  /**
   * Makes concurrent calls to uploadPendingEntries run one after another rather than overlap.
   */
  private val lock = Mutex()
  private val limiter = MappingFunction(26)

  // Clears the capture's segments; the server is only told when some existed.
  suspend fun scheduleUpload(captureId: String) {
    // The segments are read before they are deleted, because afterwards there is no way to tell
    // whether any existed.
    val segments = db.recordingSegmentDao().findByCapture(captureId)
    val hadSegments = segments.isNotEmpty()
    db.recordingSegmentDao().deleteByCapture(captureId)
    if (hadSegments) {
      sender.deleteCapture(captureId)
    }
  }

  /**
   * Applies block to the row for key inside a database transaction. Callers treat a null result as
   * a reason to stop working on that capture.
   */
  suspend fun runTransaction(key: String, block: (OutboxCaptureRow) -> OutboxCaptureRow): OutboxCaptureRow? =
    db.withTransaction(OutboxTransaction(this, key, block, null))

  suspend fun fetchExpired(): List<OutboxCaptureRow> =
    db.recordingDao().expiredCaptures(clock())

  // Records a failed upload on the row; returns true when the failure happened while offline.
  suspend fun handleFailure(row: OutboxCaptureRow, error: Exception): Boolean {
    val captureId = row.clientCaptureId
    val reason = when (error) {
      is ApiException -> error.message ?: ""
      is WrappedException -> error.message ?: ""
      else -> error.message ?: error.toString()
    }
    // Only a WrappedException raised while the server check fails counts as offline, and it does
    // not add to the failure count.
    val retryable = error is WrappedException && !sender.checkServer()
    // Failures accumulate only for a WrappedException raised while the server is reachable; any
    // other error resets the count to 0. For example, localFailures 2 plus one more such error
    // gives 3, which takes the third branch below.
    val failures = if (error is WrappedException && !retryable) row.localFailures + 1 else 0
    when {
      // Branch order matters here: guest error codes are checked first, so they never fall into
      // the generic 4xx branch.
      error is ApiException && error.code in ErrorMessages.guestErrorCodes ->
        runTransaction(captureId, ActionLambda(24, this, reason))
      // Handles 4xx errors other than 401, 408 and 429. A 404 lands here, and so does a 409 with
      // any code except "busy" or "not_ready". Those two 409 codes fall through to the retry
      // branch.
      error is ApiException && error.statusCode in 400..499 && error.statusCode !in listOf(401, 408, 429) &&
        (error.statusCode != 409 || error.code !in listOf("busy", "not_ready")) ->
        runTransaction(captureId, OpAction(reason, 4))
      // Only a WrappedException with the server reachable can reach this branch, since every other
      // error resets failures to 0.
      failures >= 3 -> runTransaction(captureId, OutboxTask(reason, failures, 2))
      else -> {
        // Any other error moves the row on by one step, and the mapper receives the offline flag,
        // the error, the reason and the count.
        val nextStep = row.step + 1
        runTransaction(captureId, RetryStatusMapper(this, nextStep, retryable, error, reason, failures))
      }
    }
    // This flag flows back through submitDraft and uploadDraft, and uploadPendingEntries ends its
    // pass when it is true.
    return retryable
  }

  // Hands each stored part to the preparer, labelling it with its position when there are several.
  suspend fun uploadParts(row: OutboxCaptureRow, parts: List<OutboxPartRow>): List<PreparedPart> {
    val result = ArrayList<PreparedPart>()
    var index = 0
    for (part in parts) {
      val captureId = row.clientCaptureId
      // A file exists only when filePath is set. Its name falls back to the last path segment, and
      // its MIME type falls back to application/octet-stream.
      val file = part.filePath?.let {
        StoredFile(it, part.fileName ?: File(it).name, part.mimeType ?: "application/octet-stream")
      }
      val poster = part.posterPath?.let {
        StoredFile(it, part.posterName ?: File(it).name, "image/jpeg")
      }
      // An empty slice list is passed on as null rather than as an empty list.
      val slices = parseStoredFiles(part.slicesJson).let { if (it.isEmpty()) null else it }
      val source = SourcePart(part.kind, part.origin, part.text, part.url, part.durationMs, file, poster, slices)
      // With 3 parts, the second part gets "（2/3）", written with full-width parentheses. A single
      // part gets an empty label.
      val label = if (parts.size > 1) "（${index + 1}/${parts.size}）" else ""
      result.add(preparer.enqueue(captureId, index, source, PartUploadLambda(this, row, label, null)))
      index++
    }
    return result
  }

  // Prepares the parts once (or reuses the stored result), then submits the capture.
  // Cancellation runs the cleanup without being cancelled itself before rethrowing.
  suspend fun uploadDraft(row: OutboxCaptureRow): Boolean {
    val captureId = row.clientCaptureId
    try {
      val parts = db.recordingDao().partsForCapture(row.seq)
      // The reference holds the prepared list so it can be handed to the check that runs on io and
      // then used for submission.
      val prepared = Ref.ObjectRef<List<PreparedPart>>()
      // A stored preparedJson means preparation finished on an earlier attempt, so decoding it
      // skips preparing the parts again.
      prepared.element = row.preparedJson?.let {
        InlineMarkers.json.decodeFromString(ListSerializer(PreparedPart.serializer()), it)
      }
      if (prepared.element == null) {
        val missing = withContext(io, PartsCheck(parts, null, 7))
        if (missing) {
          runTransaction(captureId, MappingFunction(27))
          return false
        }
        // Moves the row into a stage before the parts are prepared. A null result means the row no
        // longer exists.
        val preparing = runTransaction(captureId, StageUpdate(this, 0)) ?: return false
        val outcome = try {
          uploadParts(preparing, parts)
        } catch (e: PartPreparationException) {
          runTransaction(captureId, MappingFunction(28))
          return false
        }
        prepared.element = outcome
        val outcomes = outcome.filter { it.kind != "text" }
        // Fails the capture when there is no text part and every other part has an error. For
        // example, two file parts that both errored fail, while a text part plus one failed file
        // goes on. An empty list also passes this test.
        if (outcome.size == outcomes.size && outcomes.all { it.error != null }) {
          runTransaction(captureId, UiAction(1, outcomes))
          return false
        }
        // Saving the serialized list lets a later retry skip preparation.
        runTransaction(captureId, OpAction(
          InlineMarkers.json.encodeToString(ListSerializer(PreparedPart.serializer()), outcome), 2))
          ?: return false
      }
      // Waits up to 8 seconds for a registered job for this capture. A timeout does not abort the
      // upload; the code simply continues.
      registry.jobs[captureId]?.let { pending -> withTimeoutOrNull(8000L) { pending.join() } }
      // The row is read again after the wait, so a capture deleted in the meantime stops here.
      db.recordingDao().getCapture(captureId) ?: return false
      val problem = withContext(io, p_2(this, prepared, null, 3))
      if (problem != null) {
        runTransaction(captureId, OpAction(problem, 3))
        return false
      }
      // A second stage update happens just before submission.
      val ready = runTransaction(captureId, StageUpdate(this, 1)) ?: return false
      return submitDraft(ready, parts, prepared.element)
    } catch (e: CancellationException) {
      // NonCancellable lets the cleanup's suspending calls finish in a cancelled coroutine.
      // Rethrowing keeps the cancellation propagating.
      withContext(NonCancellable, CancelCleanup(this, captureId, null, 19))
      throw e
    }
  }

  // Uploads pending captures one by one; a failure while offline ends the pass.
  suspend fun uploadPendingEntries(): Int = lock.withLock {
    // Counts every row attempted, including rows that failed.
    var touched = 0
    if (authState.value.status == AuthStatus.SIGNED_IN) {
      if (!authState.value.isGuest()) tokenRefresher.refreshOnce()
      db.recordingDao().assignOwner(authState.value.displayName())
      val exclude = ArrayList<String>()
      // The status is checked again on each iteration, so a sign-out during the pass stops the
      // loop.
      while (authState.value.status == AuthStatus.SIGNED_IN) {
        // Rows are filtered by the guest flag (0 or 1) and the display name. The exclude list
        // keeps a row that failed and is still pending from being picked again in the same pass.
        val row = db.recordingDao()
          .nextPendingCapture(clock(), if (authState.value.isGuest()) 0 else 1, authState.value.displayName(), exclude)
          ?: break
        exclude.add(row.clientCaptureId)
        // The row is counted before it is uploaded. A true result from uploadDraft means an
        // offline failure, and it ends the pass.
        touched++
        if (uploadDraft(row)) break
      }
    }
    touched
  }

  suspend fun prepareSubmission(
    row: OutboxCaptureRow,
    prepared: List<PreparedPart>,
  ): SessionSummary {
    val captureId = row.clientCaptureId
    // Rows with an ownerSub skip the multipart payload. Segment cleanup is wrapped in runCatching,
    // so its failure cannot fail a submission that already succeeded.
    if (row.ownerSub != null) {
      captureStore?.captures?.get(captureId)?.job?.join()
      val response = withContext(io, SubmitTask(this, row, prepared, null, 1))
      runCatching { scheduleUpload(row.clientCaptureId) }
      return response
    }
    // Collects the upload entries in the same order that their keys are created below.
    val files = ArrayList<Any>()
    // File keys are numbered per part; page keys continue after the frame keys.
    val parts = prepared.mapIndexed { index, part ->
      val frames = part.frames
      val image = part.file?.let { file ->
        val key = "${index}_img"
        a_2.F(files, file, key)
        key
      }
      val fileKeys = part.files?.takeIf { it.isNotEmpty() }?.mapIndexed { n, file ->
        val key = "${index}_a" + n.toString().padStart(2, '0')
        a_2.F(files, file, key)
        key
      }
      val frameKeys = frames?.takeIf { it.isNotEmpty() }?.mapIndexed { n, file ->
        val key = "${index}_f" + n.toString().padStart(2, '0')
        a_2.F(files, file, key)
        key
      }
      val pageKeys = part.pages?.takeIf { it.isNotEmpty() }?.mapIndexed { n, file ->
        val key = "${index}_f" + (n + (frames?.size ?: 0)).toString().padStart(2, '0')
        a_2.F(files, file, key)
        key
      }
      val poster = part.poster?.let { file ->
        val key = "${index}_poster"
        a_2.F(files, file, key)
        key
      }
      CapturePartInput(
        kind = part.kind, origin = part.origin, text = part.text, url = part.url,
        file = image,
        files = fileKeys,
        frames = frameKeys,
        pages = pageKeys,
        poster = poster,
        origName = part.fileName, extracted = part.extracted, error = part.error,
        durationMs = part.durationMs?.takeIf { it != 0L },
        deviceReadsLinks = part.deviceReadsLinks)
    }
    val json = InlineMarkers.json
    // The parts are encoded and then parsed back into a JsonArray so they can be embedded in the
    // JsonObject payload.
    val partsArray = json.parseToJsonElement(
      json.encodeToString(ListSerializer(CapturePartInput.serializer()), parts)) as JsonArray
    val payload = buildJsonObject {
      put("source", row.source)
      put("capturedAt", JsonPrimitive(row.capturedAt))
      put("timeZone", row.timeZone)
      val context = row.contextJson
      // The context is parsed so it is embedded as JSON rather than as a quoted string. It is left
      // out when null.
      if (context != null) {
        put("context", json.parseToJsonElement(context))
      }
      put("parts", partsArray)
    }
    val submission = PreparedSubmission(json.encodeToString(JsonObject.serializer(), payload), files)
    // With no files, the request is sent without multipart and without waiting for the capture's
    // job.
    if (files.isEmpty()) {
      return withContext(io, SubmitTask(this, row, prepared, null, 0))
    }
    captureStore?.captures?.get(captureId)?.job?.join()
    return withContext(io, MultipartSubmit(this, row, submission, null, 19))
  }

  suspend fun submitDraft(
    row: OutboxCaptureRow,
    parts: List<OutboxPartRow>,
    prepared: List<PreparedPart>,
  ): Boolean {
    val captureId = row.clientCaptureId
    try {
      val response = prepareSubmission(row, prepared)
      // The result is saved only for rows that have no ownerSub.
      if (row.ownerSub == null) {
        withContext(io, SaveResultTask(parts, prepared, this, response, null, 2))
      }
      db.withTransaction(OutboxTransaction(this, authState.value.displayName(), response, captureId, null, 4))
      // The capture is dropped from the in-memory registry only after the response has been
      // recorded.
      captureStore?.captures?.remove(captureId)
      withContext(io, SubmitCleanup(parts, prepared, this, captureId, null))
      // Success returns false, so uploadPendingEntries goes on to the next row.
      return false
    } catch (e: CancellationException) {
      // CancellationException is itself an Exception, so it has to be rethrown here before the
      // generic handler below catches it.
      throw e
    } catch (e: Exception) {
      return handleFailure(row, e)
    }
  }

  companion object {
    fun buildSubmission(
      uploader: PostUploader,
      row: OutboxCaptureRow,
      prepared: List<PreparedPart>,
    ): HttpRequest {
      // LinkedHashMap keeps the files in the order they are registered.
      val map = LinkedHashMap<String, FileUpload>()
      var index = 0
      // Keys come from one counter shared across all parts, unlike the per-part keys in
      // prepareSubmission. Within a part, registration follows the argument order: file, files,
      // frames, pages, poster.
      fun register(folder: PreparedFile): String {
        val key = StringBuilders.joinId(index++, "file")
        map[key] = FileUpload(File(folder.path), folder.name, folder.mimeType)
        return key
      }
      val payload = prepared.map { part ->
        CapturePartInput(
          kind = part.kind, origin = part.origin, text = part.text, url = part.url,
          file = part.file?.let { register(it) },
          files = part.files?.takeIf { it.isNotEmpty() }?.map { register(it) },
          frames = part.frames?.takeIf { it.isNotEmpty() }?.map { register(it) },
          pages = part.pages?.takeIf { it.isNotEmpty() }?.map { register(it) },
          poster = part.poster?.let { register(it) },
          origName = part.fileName, extracted = part.extracted, error = part.error,
          durationMs = part.durationMs?.takeIf { it != 0L },
          deviceReadsLinks = part.deviceReadsLinks)
      }
      val json = InlineMarkers.json.encodeToString(ListSerializer(CapturePartInput.serializer()), payload)
      return HttpRequest(row.clientCaptureId, row.source, row.capturedAt, row.timeZone, json, map, row.contextJson, row.ownerSub)
    }
  }
}
