/*
 * The kinds of app.sync.CaptureSyncCoroutine that no class of the tree creates: capture, detail,
 * summary and batch writes of a capture repository (3 to 8), a project update through the view
 * model (10) and the profile and settings save of a user sync (the else branch). Their classes
 * (CaptureRepository, BatchUploader, UserSync, DbCalls ...) stand nowhere in the tree; each kind
 * joins CaptureSyncCoroutine.kt again once a caller and its classes exist. Until then this file
 * stays out of the build (README).
 */
package app.sync

import api.ProfileDto
import api.SettingsDto
import auth.SessionProvider
import blocks.InsertBlock
import blocks.TransformBlock
import connection.ConnectionHandle
import data.BatchEntity
import data.BatchItemEntity
import data.BatchWriteBlock
import data.CaptureDetailEntity
import data.CaptureRepository
import data.ProfileEntity
import data.ProfileWriteBlock
import data.QueryBlock
import data.SettingsWriteBlock
import data.SummaryEntity
import dbaccess.DbCalls
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext
import melneno.RecordMappers
import model.Assignment
import model.CaptureDetail
import model.CaptureRecord
import model.Summary
import persistence.Scopes
import persistence.TransactionMode
import app.remote.ProjectPatch
import state.StoreSnapshot
import sync.BatchUploader
import ui.CaptureViewModel
import util.Errors
import util.UserSync
import work.StoreTransform
import xyz.obvinex.sayit.core.db.SayItDatabase

/**
 * A suspendable unit of work; [kind] selects what is done with [receiver], [key] and [payload].
 */
class CaptureSyncCoroutineAppRoles private constructor(
    val kind: Int,
    val receiver: Any?,
    val key: Any?,
    val payload: Any?,
) : suspend () -> Any? {

    /**
     * Kind 0 keeps the store in key and the update in payload; receiver stays null.
     */
    constructor(store: SessionRepository2, update: StoreUpdate) : this(0, null, store, update)

    /**
     * Kind 1 stores the coroutine context in receiver, and branch 1 casts it back to
     * CoroutineContext.
     */
    constructor(
        store: SessionRepository2,
        previous: StoreSnapshot?,
        context: CoroutineContext,
        transform: StoreTransform,
    ) : this(1, context, store, transform)

    /**
     * Kind 2 needs only the source, which is kept in payload.
     */
    constructor(source: FileSource) : this(2, null, null, source)

    /**
     * Kind 9 keeps the connection in receiver, the mode in key and the block in payload.
     */
    constructor(
        connection: ConnectionHandle,
        mode: TransactionMode,
        block: suspend (Any?) -> Any?,
    ) : this(9, connection, mode, block)

    @Suppress("UNCHECKED_CAST")
            3 -> {
                val repository = receiver as CaptureRepository
                // key is the owner id and payload is the full replacement list.
                repository.replaceAll(key as String, payload as List<*>)
                Unit
            }
            4 -> {
                val repository = receiver as CaptureRepository
                val ownerId = key as String
                val record = payload as CaptureRecord
                val captureDao = repository.database.captureDao()
                // The single record is upserted again only when this lookup by owner and record id
                // finds something.
                val indexed = DbCalls.perform(QueryBlock(ownerId, 12, record.id), captureDao.db, true, false)
                if (indexed != null) {
                    repository.upsertCaptures(ownerId, io.sentry.config.a_2.L(record))
                }
                val detailDao = repository.database.captureDetailDao()
                // When no detail JSON is stored for the record, the branch returns null and skips
                // the merge and the write.
                val stored = DbCalls.perform(QueryBlock(ownerId, 1, record.id), detailDao.db, true, false) as String?
                    ?: return null
                val detail = repository.json.decodeFromString(CaptureDetail.serializer(), stored)
                // Keep the stored detail's own parts and take everything else from the current record
                val merged = CaptureDetail(
                    detail.id,
                    record.channel,
                    record.source,
                    record.createdAt,
                    record.sliceId,
                    record.stage,
                    record.status,
                    record.title,
                    record.summary,
                    record.transcript,
                    record.language,
                    record.projectIds,
                    record.parts,
                    record.audioUri,
                    record.errorMessage,
                    record.contentType,
                    record.location,
                    record.captureId,
                    record.durationMs,
                    record.attempts,
                    record.progress,
                    record.archived,
                    record.deviceId,
                    detail.artifact,
                    detail.destination,
                    detail.insight,
                    detail.review,
                    detail.tags,
                    detail.links,
                    detail.extras,
                    detail.provenance,
                    detail.attachments,
                    detail.actions,
                    detail.filing,
                    detail.metadata,
                )
                // The merged detail is encoded back to JSON and stamped with the current time as
                // the row's first field.
                val updateDao = repository.database.captureDetailDao()
                val encoded = repository.json.encodeToString(CaptureDetail.serializer(), merged)
                val entity = CaptureDetailEntity(System.currentTimeMillis(), ownerId, record.id, encoded)
                // The read-back queries above pass the flag pair true, false to DbCalls.perform,
                // while this write passes false, true.
                DbCalls.perform(InsertBlock(7, updateDao, entity), updateDao.db, false, true)
                Unit
            }
            5 -> {
                val repository = receiver as CaptureRepository
                // payload is a single id, which is wrapped before being passed to deleteByIds.
                repository.deleteByIds(key as String, io.sentry.config.a_2.L(payload as String))
                Unit
            }
            6 -> {
                val summary = payload as Summary
                val ownerId = key as String
                val repository = receiver as CaptureRepository
                val summaryDao = repository.database.summaryDao()
                // The stored row is loaded only to read its revision; without one, the summary is
                // saved with revision 0, and with a stored revision of 5 it is saved with 5.
                val existing = DbCalls.perform(QueryBlock(ownerId, 9, summary.id), summaryDao.db, true, false) as SummaryEntity?
                val revision = existing?.revision ?: 0L
                repository.database.summaryDao()
                    .upsert(io.sentry.config.a_2.L(repository.toEntity(summary, ownerId, revision)))
                Unit
            }
            7 -> {
                val repository = receiver as CaptureRepository
                // payload is the list of capture records to upsert for the owner in key.
                repository.upsertCaptures(key as String, payload as List<CaptureRecord>)
                Unit
            }
            8 -> {
                val database = (receiver as BatchUploader).database
                val batchDao = database.batchDao()
                // The batch row is written first because its returned id, whatever numeric type it
                // has, becomes the Long that every item must carry.
                val batchId = (DbCalls.perform(BatchWriteBlock(batchDao, key as BatchEntity, 0), batchDao.db, false, true) as Number)
                    .toLong()
                val itemDao = database.batchDao()
                // Each item is copied with the new batchId in its first field; all its other
                // fields are kept as they are.
                val items = (payload as ArrayList<BatchItemEntity>).map { item ->
                    BatchItemEntity(
                        batchId,
                        item.position,
                        item.kind,
                        item.origin,
                        item.label,
                        item.text,
                        item.language,
                        item.mimeType,
                        item.uri,
                        item.thumbnailUri,
                        item.checksum,
                        item.sizeBytes,
                        item.createdBy,
                    )
                }
                // All rewritten items go to DbCalls.perform in one InsertBlock call.
                DbCalls.perform(InsertBlock(12, itemDao, items), itemDao.db, false, true)
                Unit
            }
            10 -> {
                // key names the project to update and payload holds the patch.
                val repository = (receiver as CaptureViewModel).services().projectRepository
                repository.updateProject(key as String, payload as ProjectPatch)
                Unit
            }
            else -> {
                val userSync = receiver as UserSync
                val profileDao = (userSync.database as SayItDatabase).profileDao()
                val profile = RecordMappers.toProfileEntity(key as ProfileDto)
                // The session supplies the user id that decides the owner below.
                val userId = (userSync.session as SessionProvider).userId()
                // Anonymous sessions are stored without an owner
                val owner = if (userId != "anon") userId else null
                val owned = ProfileEntity.withOwner(profile, owner ?: "")
                DbCalls.perform(ProfileWriteBlock(profileDao, owned, 1), profileDao.db, false, true)
                // The settings are written only after the profile write has finished, and they are
                // not written if the profile write throws.
                val settingsDao = (userSync.database as SayItDatabase).profileDao()
                val settings = RecordMappers.toSettingsEntity(payload as SettingsDto)
                DbCalls.perform(SettingsWriteBlock(settingsDao, settings, 1), settingsDao.db, false, true)
                Unit
            }
        }
    }
}
