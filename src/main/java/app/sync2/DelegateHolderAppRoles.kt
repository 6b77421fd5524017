/*
 * The roles of app.sync2.DelegateHolder whose classes are not yet in the build: the capture chunk
 * lookup over SayItDatabase (CaptureChunk, ChunkEntity, SessionDbOperation) and the share summary
 * (SummaryOptions, StateSupplier, app.location). Each joins DelegateHolder.kt again once the
 * classes it names compile; until then this file stays out of the build (README).
 */
package app.sync2

import app.capture.CaptureChunk
import app.config2.SharePayload
import app.config2.SharePayloadEntry
import app.location.LocationService
import app.location.LocationSummaryBuilder
import app.location.ShareSource
import app.location.ShareSummary
import app.outbox.ChunkEntity
import app.outbox.SessionDbOperation
import app.sayit.work.SummaryOptions
import app.session2.StateSupplier
import xyz.obvinex.sayit.core.db.SayItDatabase

class DelegateHolderAppRoles {
    suspend fun fetchDatabaseEntry(id: String, path: String): CaptureChunk? {
        val dao = (source as SayItDatabase).getLocalStateDao()
        // Operation 14 runs against the DAO's client; a null entity gives null, otherwise its
        // fields are copied one by one into a CaptureChunk.
        val entity = x4.f_2.o(SessionDbOperation(id, 14, path), dao.client, true, false) as ChunkEntity?
        return entity?.let { CaptureChunk(it.captureId, it.slot, it.path, it.bytes, it.sha256, it.done) }
    }

    suspend fun fetchShareLinks(
        rawWindow: String,
        fromMs: Long,
        toMs: Long,
    ): SharePayload? {
        val auth: SummaryOptions = (source as StateSupplier).value() as SummaryOptions
        // With both summary flags off, no summary is built.
        if (!auth.primaryEnabled && !auth.secondaryEnabled) return null
        // Only the exact strings share and telegram pick their sources; any other window,
        // including an empty one, falls back to App.
        val from: ShareSource = when (rawWindow) {
            "share" -> ShareSource.Share
            "telegram" -> ShareSource.Telegram
            else -> ShareSource.App
        }
        val service: LocationService = auxiliary as LocationService
        val r: ShareSummary? = v7.y_2.j(
            LocationSummaryBuilder(fromMs, toMs, from, auth.primaryEnabled, service, auth.secondaryEnabled, null)
        ) as ShareSummary?
        return r?.let {
            // An empty entry list becomes null in the payload rather than an empty list; otherwise
            // each entry maps to one SharePayloadEntry.
            SharePayload(
                it.title,
                it.body,
                it.entries.takeIf { l -> l.isNotEmpty() }?.map { s -> SharePayloadEntry(s.key, s.label, s.value, s.detail) },
            )
        }
    }

}
