/*
 * The kinds of app.sync.CaptureSyncCoroutine that R8 merged in from libraries: DataStore's update
 * completion and scoped transform (0, 1), its file read through a serializer (2) and Room's
 * transaction runner (9). The real libraries do this work and nothing in the app creates these
 * kinds, so this file stays out of the build (README); CaptureSyncCoroutine.kt keeps the app's kinds.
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
class CaptureSyncCoroutineLibraryRoles private constructor(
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
            0 -> {
                val store = key as SessionRepository2
                val update = payload as StoreUpdate
                val snapshot: StoreSnapshot? = null
                val ack = update.ack
                // The caller's context wins over the update's own context elements
                val result = runCatching {
                    withContext(update.callerContext + coroutineContext, TransformBlock(store, update, snapshot, null))
                }
                // The ack receives the transform's value or its exception, and whoever waits on it
                // resumes with that outcome.
                ack.completeWith(result)
            }
            1 -> {
                val store = key as SessionRepository2
                // The transform runs inside Scopes.runScoped, and branch 1 returns whatever that
                // call returns.
                Scopes.runScoped(
                    ScopedTransformBlock(store, receiver as CoroutineContext, payload as StoreTransform, null),
                )
            }
            2 -> {
                val source = payload as FileSource
                try {
                    try {
                        // use closes the stream even when readFrom throws.
                        FileInputStream(source.file).use { stream -> source.serializer.readFrom(stream) }
                    } catch (e: FileNotFoundException) {
                        // The file may have been created after the first attempt; read it once more
                        if (source.file.exists()) {
                            FileInputStream(source.file).use { stream -> source.serializer.readFrom(stream) }
                        } else {
                            // A file that is still missing on the second check gives the
                            // serializer's default value instead of an error.
                            source.serializer.defaultValue
                        }
                    }
                } catch (e: FileNotFoundException) {
                    // Only a FileNotFoundException from the retry read reaches this handler,
                    // because the first one is caught inside; the handler wraps it with the file's
                    // parent directory. Other exceptions pass through unwrapped.
                    throw Errors.readFailure(source.file.parent, e)
                }
            }
            9 -> {
                (receiver as ConnectionHandle).runInTransaction(key as TransactionMode, payload as suspend (Any?) -> Any?)
            }
        }
    }
}
