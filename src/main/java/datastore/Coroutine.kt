/*
 * Bundles four suspend operations behind one invocable object. The constructor that is used sets
 * kind and fills the shared fields, whose meaning differs per kind. invoke then dispatches on
 * kind. Kind 0 transforms the store state and writes it. Kind 1 reconciles locally stored items
 * for a key with a remote list and records a cursor. Kind 2 adds a part to a waiting task and
 * rebuilds its text. Any other kind sends a message and clears its draft. Each branch casts the
 * fields back to the types it expects, so mismatched constructor arguments fail with
 * ClassCastException only when invoke runs.
 */
package datastore

import androidx.room.util.performSuspending
import chat.ChatViewModel
import db.KeyQuery
import db.MetaEntry
import db.SyncRepository
import db.Task
import db.TaskPart
import db.TaskQuery
import db.TaskUpdate
import json.PairCodec
import kotlinx.coroutines.withContext
import lambdas.DaoCall
import lambdas.TransformCall
import remote.RemoteItem
import storage.StoreTransform
import app.sayit.work.TaskRepository
import kotlin.coroutines.CoroutineContext

/** Several suspend blocks sharing one class; [kind] selects the block that runs. */
class Coroutine : suspend () -> Any? {

    val kind: Int

    var target: Any? = null

    var key: Any? = null

    val primary: Any?

    val secondary: Any?

    val extra: Any?

    constructor(store: StateStore, context: CoroutineContext, transform: StoreTransform) {
        kind = 0
        primary = store
        secondary = context
        extra = transform
    }

    /**
     * The kind is taken as given. Pass 1 for syncItems or any value outside 0..2 for submit.
     * Passing 0 or 2 here would run those branches with types they cannot cast.
     */
    constructor(target: Any?, key: String, primary: Any?, secondary: String, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.key = key
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    /**
     * The repository goes into key, not target, and startTask reads it from there.
     */
    constructor(repository: TaskRepository, taskId: String, task: Task, part: TaskPart) {
        kind = 2
        key = repository
        primary = taskId
        secondary = task
        extra = part
    }

    override suspend fun invoke(): Any? {

        return when (kind) {

            0 -> transformAndWrite()

            1 -> syncItems()

            2 -> startTask()

            else -> submit()

        }

    }

    private suspend fun transformAndWrite(): Any? {

        val store = primary as StateStore

        val current = store.readState(true, StoreTask(4, store, null))

        // The transform runs in the supplied context on the value read just above.
        val newValue = withContext(secondary as CoroutineContext, TransformCall(store, null, extra as StoreTransform, current, null))

        // The stored value must not have been changed in place by the transform.
        val value = current.value
        // A null value counts as hash 0, matching how InitDataCoroutine computes the stored hash.
        if ((value?.hashCode() ?: 0) != current.valueHash) {
            throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }

        // Writing is skipped when the transform returns an equal value, so a no-op transform
        // causes no write. The new value is returned either way.
        if (current.value != newValue) {
            store.writeData(newValue, true)
        }

        return newValue

    }

    private suspend fun syncItems(): Any? {

        val key = this.key as String

        val repository = target as SyncRepository

        val ids = performSuspending(repository.database.itemIdDao().db, true, false, KeyQuery(key, 21)) as Iterable<*>

        val keep = extra as Set<*>

        // Ids stored locally that the remote side no longer lists.
        val removed = ids.filter { !keep.contains(it as String) }

        // Local ids missing from the remote set are removed before the remote rows are inserted.
        repository.removeItems(key, removed)

        performSuspending(repository.database.itemDao().db, false, true, KeyQuery(key, 14))

        val itemDao = repository.database.itemDao()

        itemDao.insertAll((primary as List<RemoteItem>).map { repository.toRow(it.key, key, it.data) })

        val metaDao = repository.database.metaDao()

        val now = (repository.clock.now() as Number).toLong()

        // The cursor is saved with the current clock time under the fixed name "sync:cursor".
        val entry = MetaEntry(now, this.key as String, "sync:cursor", secondary as String)

        performSuspending(metaDao.db, false, true, DaoCall(11, metaDao, entry))

        return Unit

    }

    private suspend fun startTask(): Any? {

        val taskId = (secondary as Task).id

        val repository = key as TaskRepository

        val task = repository.database.taskDao().findById(taskId)

        // Only a task that still exists, has no start time and has status "waiting" may proceed.
        // Otherwise this throws before any database write.
        if (task == null || task.startedAt != null || task.status != "waiting") {
            throw IllegalStateException("\u5df2\u7ecf\u5f00\u59cb\u5904\u7406")
        }

        performSuspending(repository.database.taskDao().db, false, true, TaskQuery(1, taskId))

        performSuspending(repository.database.taskDao().db, false, true, TaskQuery(3, taskId))

        val partDao = repository.database.taskDao()

        performSuspending(partDao.db, false, true, DaoCall(12, partDao, listOf(extra as TaskPart)))

        // The parts are re-read after the insert so the rebuilt text and JSON include the new
        // part.
        val parts = performSuspending(repository.database.taskDao().db, true, false, TaskQuery(0, taskId)) as List<TaskPart>

        val taskDao = repository.database.taskDao()

        val text = TaskRepository.buildText(parts)

        // copy keeps every other task field and replaces only the encoded key/value pairs and the
        // text.
        val updated = task.copy(partsJson = PairCodec.encode(parts.map { Pair(it.key, it.value) }), text = text)

        performSuspending(taskDao.db, false, true, TaskUpdate(taskDao, updated, 1))

        return Unit

    }

    private suspend fun submit(): Any? {

        val viewModel = target as ChatViewModel

        viewModel.services().sender.send(key as String, primary as String, secondary as String, extra as String)

        // The draft is cleared only after send returns, so a throwing send leaves it in place.
        viewModel.services().drafts.clear(key as String)

        return Unit

    }

}
