/*
 * Runs one timed fetch for a pending outbox id, strips it down to its non-blank parts and writes
 * the result as JSON through the outbox DAO. The id's pendingFetches entry is removed however the
 * call ends.
 */
package app.capture

import app.config2.ConsentSerializer
import app.notes.reorganize.TimeoutRunner
import app.sync2.DelegateHolder
import app.sync2.MultiRoleHelper
import java.util.concurrent.CancellationException
import xyz.obvinex.sayit.core.db.SayItDatabase

private const val BACKEND_TIMEOUT_MS = 8_000L

/**
 * Fetches the payload for [key] within [BACKEND_TIMEOUT_MS], keeps only its non-blank parts
 * and stores it under [id]. Other failures than cancellation are ignored; [id] always leaves
 * the helper's pending map.
 */
internal suspend fun syncTask(
    helper: MultiRoleHelper,
    id: String,
    holder: DelegateHolder,
    key: String,
    from: Long,
    to: Long,
) {
    try {
        // A non-null result that is not a CaptureContext fails the cast and falls into the
        // ignored-exception branch.
        val fetched = TimeoutRunner.run(BACKEND_TIMEOUT_MS) {
            cacheQuery(holder, key, from, to)
        } as CaptureContext?
        val cleaned = fetched?.let { payload ->
            val summary = payload.place?.trim()?.takeIf { it.isNotEmpty() }
            val items = payload.calendars?.takeIf { it.isNotEmpty() }
            val details = payload.sourceApp?.trim()?.takeIf { it.isNotEmpty() }
            // For example, summary "  ", empty items and null details all become null, so nothing
            // is written.
            if (summary != null || items != null || details != null) {
                CaptureContext(summary, items, details)
            } else {
                null
            }
        }
        if (cleaned != null) {
            val dao = (helper.database as SayItDatabase).outboxDao()
            val json = ConsentSerializer.json.encodeToString(CaptureContextSerializer, cleaned)
            dao.setPayload(id, json)
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not swallowed by the catch below.
        throw e
    } catch (e: Exception) {
        // Best effort: a failed fetch leaves the stored payload unchanged.
    } finally {
        helper.pendingFetches.remove(id)
    }
}
