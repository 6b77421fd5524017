/*
 * Each function captures its arguments and returns a suspend lambda, so no file or database work
 * runs until the caller invokes the lambda. Most of these tasks read a stored profile or session
 * row, or decode a profile, and build a modified copy. They then write that copy back through the
 * repository or its DAO. The two view-model tasks instead call the services that the view model
 * exposes.
 */
package app.sync

import androidx.room.withTransaction
import app.api.Record
import app.db.ProfileRepository
import app.db.SessionRow
import app.mapping.toRow
import app.model.LabelSettings
import app.model.NoOp
import app.model.Profile
import app.model.ProfileState
import app.model.ProfileStateChange
import app.model.Resave
import app.model.SetFlag
import app.model.SetPrimary
import app.model.SetSecondary
import app.outbox.SessionRepository
import app.ui.LabelsViewModel
import app.util.Holder
import app.util.missingParentException
import java.io.FileNotFoundException
import java.io.FileOutputStream
import xyz.obvinex.sayit.core.db.SayItDatabase

// Writes the value to the scope's file and syncs it to disk; a missing file is
// reported together with its parent directory.
fun <T> writeDataTask(scope: FileWriteScope<T>, value: T): suspend () -> Unit = {
    try {
        FileOutputStream(scope.file).use { stream ->
            scope.serializer.writeTo(value, UncloseableOutputStream(stream))
            // Forces the written bytes to the storage device before the stream is closed, so a
            // finished task means the data is on disk.
            stream.fd.sync()
        }
    } catch (e: FileNotFoundException) {
        // The parent path may be null when the file has no parent component.
        throw missingParentException(scope.file.parent, e)
    }
}

// Replaces a label in every profile under the key that carries it, then drops the old label.
fun renameLabelTask(
    repository: ProfileRepository,
    key: String,
    oldLabel: String,
    newLabel: String,
): suspend () -> Unit = {
    val profiles = repository.db.profileDao().findLabelled(key, oldLabel).map { repository.decodeProfile(it) }
    val renamed = profiles.map { profile ->
        val labels = profile.labels.map { if (it == oldLabel) newLabel else it }.distinct()
        // The distinct call drops a duplicate when the profile already had the new label, so
        // renaming a to b in [a, b] yields [b]. Settings are rewritten only if the profile already
        // had them.
        profile.copy(labels = labels, labelSettings = profile.labelSettings?.copy(labels = labels))
    }
    repository.saveProfiles(key, renamed)
    repository.db.labelDao().delete(key, oldLabel)
}

/**
 * Overwrites the profile's labels with the given list. Nothing is saved if the profile is not
 * found.
 */
fun setLabelsTask(
    repository: ProfileRepository,
    key: String,
    id: String,
    labels: List<String>,
): suspend () -> Unit = task@{
    val profile = repository.findProfile(key, id) ?: return@task
    // A profile without settings gets fresh defaults, whose label list is then replaced by the
    // given labels.
    val settings = profile.labelSettings ?: LabelSettings(emptyList(), "auto", false, null, null, null, null)
    repository.saveProfiles(
        key,
        listOf(profile.copy(labels = labels, labelSettings = settings.copy(labels = labels))),
    )
}

// Applies a state change to the stored profile row; a missing or empty state starts from the default.
fun updateStateTask(
    repository: ProfileRepository,
    key: String,
    id: String,
    change: ProfileStateChange,
): suspend () -> Unit = task@{
    // A missing row makes the task a no-op.
    val row = repository.db.profileRowDao().find(key, id) ?: return@task
    var state = row.state?.let { repository.json.decodeFromString(ProfileState.serializer(), it) }
        ?: ProfileState.EMPTY
    val dao = repository.db.profileRowDao()
    state = when (change) {
        is SetFlag -> state.copy(flags = state.flags + (change.key to change.value))
        is SetPrimary -> state.copy(primary = change.value)
        is SetSecondary -> state.copy(secondary = change.value)
        // The row is still re-encoded and upserted, so a Resave turns a null state into the
        // encoded EMPTY state.
        NoOp, Resave -> state
    }
    dao.upsert(listOf(row.copy(state = repository.json.encodeToString(ProfileState.serializer(), state))))
}

/**
 * Returns the transformed row after storing it, or null without calling the transform when no
 * session has this id.
 */
fun updateSessionTask(
    repository: SessionRepository,
    id: String,
    transform: (SessionRow) -> SessionRow,
): suspend () -> SessionRow? = task@{
    val row = repository.db.sessionDao().find(id) ?: return@task null
    val updated = transform(row)
    repository.db.sessionDao().update(updated)
    updated
}

/**
 * The insert runs in its own transaction, and the session and link deletes for the id run
 * afterwards outside it.
 */
fun addProfileTask(
    repository: SessionRepository,
    key: String,
    profile: Profile,
    id: String,
): suspend () -> Unit = {
    val profiles = repository.profiles
    val list = listOf(profile)
    profiles.db.withTransaction { profiles.insertProfiles(key, list) }
    repository.db.sessionDao().deleteForProfile(id)
    repository.db.profileLinkDao().deleteForProfile(id)
}

/**
 * The cache is reloaded only after the rename, so it sees the renamed labels.
 */
fun renameLabelInViewTask(
    viewModel: LabelsViewModel,
    key: String,
    oldLabel: String,
    newLabel: String,
): suspend () -> Unit = {
    viewModel.services().labelStore.renameLabel(key, oldLabel, newLabel)
    viewModel.services().profileCache.reload(key)
}

fun updateProfileTask(
    viewModel: LabelsViewModel,
    key: String,
    id: String,
    update: Pair<Long, Boolean>,
): suspend () -> Unit = {
    viewModel.services().profileCache.update(key, id, update.first, update.second)
}

// Stores the record, keeping the local data of an already stored copy.
fun saveRecordTask(database: Holder, record: Record): suspend () -> Unit = {
    val db = database.value as SayItDatabase
    val dao = db.recordDao()
    val row = record.toRow()
    val existing = db.recordDao().find(record.id)
    dao.upsert(row.copy(localData = existing?.localData ?: ""))
}
