/*
 * Stores write operations as database rows and sends them to the API one at a time. Callers add
 * rows with enqueue. Under a mutex, processOutbox takes the next pending row for the signed-in
 * user and passes it to dispatch, which decodes the JSON payload and calls the ApiClient method
 * for the row's kind; the row is deleted once dispatch returns. A failed send either drops the row
 * or gets a later attempt time from scheduleRetry, which ends the pass. Time is read from the
 * replaceable clock function as milliseconds, and each row keeps its idempotency key across
 * retries.
 */
package app.recording

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.h0_2
import app.api.Accept
import app.api.Answer
import app.api.ApiClient
import app.api.ApiException
import app.api.Move
import app.api.New
import app.api.None
import app.api.ProjectPatch
import app.api.Reject
import app.api.WrappedException
import app.auth.RecordSettings
import app.media.RecordingControls
import app.model.InlineMarkers
import app.store.WriteOpRow
import app.sync4.OutboxResult
import app.sync4.SystemClockRefC
import app.tasks.Action
import app.ui.LongHolder
import app.ui.TimeSource
import app.upload.TokenProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull
import xyz.obvinex.sayit.core.db.SayItDatabase

// Sends queued write ops to the API, and keeps a media session with a silent
// audio track alive while recording.
class RecallTable
{
	private lateinit var database: SayItDatabase
	private lateinit var model: ApiClient
	private lateinit var session: RecordSettings
	lateinit var clock: () -> Any
	private lateinit var retryJitter: () -> Any
	private lateinit var idempotencyKeys: () -> Any
	// Only processOutbox takes this lock, so two passes cannot send the same row at once; enqueue
	// does not take it.
	private lateinit var mutex: Mutex
	private lateinit var json: Json


	constructor(db: SayItDatabase, model: ApiClient, session: RecordSettings)
	{
		this.database = db
		this.model = model
		this.session = session
		clock = SystemClockRefC
		retryJitter = TokenProvider(7)
		idempotencyKeys = TokenProvider(8)
		mutex = Mutex()
		json = InlineMarkers.json
		db.writeOpDao().observeAll()
	}

	// Sends due ops of the signed-in user until the queue is empty, the next op is
	// not yet due, or a failure was rescheduled; returns when to run again, if known.
	suspend fun processOutbox(): OutboxResult = mutex.withLock {
		val ownerSub = session.currentSub.value
		var nextAttemptAt: Long? = null
		var sent = 0
		var dropped = 0
		if (ownerSub != "anon")
		{
			// Rechecked each round so the pass stops if the signed-in user changes mid-run.
			while (session.currentSub.value == ownerSub)
			{
				val op = database.writeOpDao().nextPending(ownerSub) ?: break
				// A fresh row has nextAttemptAt 0, so it is due at once; a later time ends the
				// pass and becomes the reported next run time.
				if (op.nextAttemptAt > (clock() as Number).toLong())
				{
					nextAttemptAt = op.nextAttemptAt
					break
				}
				try
				{
					dispatch(op)
					database.writeOpDao().deleteById(op.id)
					sent++
				} catch (t: CancellationException) {
					throw t
				} catch (t: ApiException) {
					// Client errors other than 401, 408 and 429 will not succeed on retry
					if (t.code in 400..499 && t.code !in listOf(401, 408, 429)) {
						database.writeOpDao().deleteById(op.id)
						dropped++
					} else {
						// A 429 or any 5xx lands here, and the pass stops so later rows wait
						// behind this one.
						nextAttemptAt = scheduleRetry(op)
						break
					}
				} catch (t: WrappedException) {
					nextAttemptAt = scheduleRetry(op)
					break
				} catch (t: Exception) {
					nextAttemptAt = scheduleRetry(op)
					break
				}
			}
			database.writeOpDao().pendingCount(ownerSub)
		}
		// nextAttemptAt stays null for an anon user, an emptied queue or a user switch.
		OutboxResult(nextAttemptAt)
	}


	suspend fun enqueue(ownerSub: String, kind: String, targetId: String, payload: JsonObject)
	{
		val dao = database.writeOpDao()
		// Attempts and nextAttemptAt start at 0, so the row is due on the next pass; the
		// idempotency key made here is copied unchanged by every retry.
		val op = WriteOpRow(0L, ownerSub, kind, targetId, json.encodeToString(JsonObject.serializer(), payload),
			idempotencyKeys() as String, 0, 0L, (clock() as Number).toLong())
		dao.insert(op)
	}

	// Exponential backoff from 2 s, capped at 5 min, plus jitter
	suspend fun scheduleRetry(row: WriteOpRow): Long
	{
		val nextAttempts = row.attempts + 1
		val now = (clock() as Number).toLong()
		// Attempts 0 gives 2000 ms, 3 gives 16000, and 8 would give 512000 but is capped at
		// 300000; the shift stops at 20 so it cannot overflow, and jitter is added after the cap.
		val backoff = Math.min(300_000L, 2L * 1000 * (1L shl maxOf(0, row.attempts).coerceAtMost(20)))
		val nextAttemptAt = (retryJitter() as Number).toLong() + backoff + now
		val dao = database.writeOpDao()
		val opKf = WriteOpRow(row.id, row.ownerSub, row.kind, row.targetId, row.payloadJson, row.idempotencyKey,
			nextAttempts, nextAttemptAt, row.createdAt)
		dao.update(opKf)
		return nextAttemptAt
	}

	suspend fun dispatch(row: WriteOpRow)
	{
		val payload = json.parseToJsonElement(row.payloadJson) as JsonObject
		val key = row.idempotencyKey

		// A kind not listed here makes no call and returns normally, so processOutbox deletes the
		// row as sent.
		when (row.kind)
		{
			"filing" ->
			{
				// An unknown or missing action becomes None; a missing text, name or projectId
				// becomes an empty string, and a new entry's kind defaults to thing.
				val action: Action = when (toStringOrNull(payload["action"]))
				{
					"answer" -> Answer(toStringOrNull(payload["text"]) ?: "")
					"accept" -> Accept
					"new" -> New(toStringOrNull(payload["name"]) ?: "", toStringOrNull(payload["kind"]) ?: "thing")
					"move" -> Move(toStringOrNull(payload["projectId"]) ?: "")
					"reject" -> Reject
					else -> None
				}

				model.sendFilingAction(row.targetId, action, key)

			}
			"project_merge" -> {
				val into: String = toStringOrNull(payload["into"]) ?: ""
				model.mergeProject(row.targetId, into, key)
			}

			"item_due" -> {
				val itemKey = toStringOrNull(payload["key"]) ?: ""
				// A missing, null or non-numeric dueAt gives null, and allDay is read the same
				// way.
				val due: Long? = (payload["dueAt"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.longOrNull
				val allDay: Boolean? = (payload["allDay"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.booleanOrNull
				model.updateItemDue(row.targetId, itemKey, due, allDay, key)
			}
			"item_done" -> {
				val itemKey: String = toStringOrNull(payload["key"]) ?: ""
				model.setItemDone(row.targetId, itemKey, toBoolean(payload["done"]), key)
			}
			"project_patch" -> {
				val label = toStringOrNull(payload["label"])
				val kind = toStringOrNull(payload["kind"])
				val description = toStringOrNull(payload["description"])
				val clearDescription = toBoolean(payload["clearDescription"])
				// Only string entries are kept as aliases; the clear flags default to false when
				// absent.
				val aliases = (payload["aliases"] as? JsonArray)?.mapNotNull { toStringOrNull(it) }
				val category = toStringOrNull(payload["category"])
				val clearCategory = toBoolean(payload["clearCategory"])
				val pinned = (payload["pinned"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.booleanOrNull
				val patch = ProjectPatch(label, kind, description, clearDescription, aliases, category, clearCategory, pinned)
				model.updateProject(row.targetId, patch, key)
			}
			"delete_session" -> {
				model.deleteSession(row.targetId, key)
			}

		}
	}

	companion object {
		/**
		 * Returns content only for string primitives, so numbers, booleans, null and objects give
		 * null.
		 */
		fun toStringOrNull(element: JsonElement?): String? {
			val prim = element as? JsonPrimitive ?: return null
			if (!prim.isString) return null
			return if (prim is JsonNull) null else prim.content
		}
		/**
		 * A missing, non-primitive or unparsable value gives false.
		 */
		fun toBoolean(element: JsonElement?): Boolean {
			val prim = element as? JsonPrimitive ?: return false
			return prim.booleanOrNull ?: false
		}
	}

}
