package app.sync3

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import java.io.File
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.capture.DraftPart
import app.chat.NoteUtilsKt
import app.feedback.pulse
import app.recording.ui.ActionKind
import app.notes.reorganize.Localizer
import app.model.ProjectSummary
import app.config2.SessionSummary
import app.recording.ui.EditorViewModel as AppShellViewModel
import app.sayit.AppendTargetStore
import app.sayit.LineFile
import app.ui3.StatusTone
import app.capture.CaptureInput
import app.auth.AuthState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import v2.TextFieldValues
import xyz.obvinex.sayit.SayItApp

// Emits the current animator duration scale each time the observer signals a change.
internal fun animatorScaleFlow(
    context: Context,
    resolver: ContentResolver,
    animatorScaleUri: Uri,
    contentObserver: ContentObserver,
    changes: Channel<Unit>,
): Flow<Float> = flow {
    // Nothing is emitted until the first change signal arrives; there is no initial value.
    resolver.registerContentObserver(animatorScaleUri, false, contentObserver)
    try {
        for (change in changes) {
            emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
        }
    } finally {
        // Runs on cancellation too, so the observer is removed when collection stops.
        resolver.unregisterContentObserver(contentObserver)
    }
}

internal suspend fun SayItApp.warmCountdownLinkAfterLogin(
    state: MutableState<AuthState>,
    countdownLink: MutableState<String?>,
    countdownLinkReady: MutableState<Boolean>,
) {
    if (state.value.isDevProfile()) return
    // Failures are swallowed; the link and ready flag then keep their previous values.
    runCatching {
        val result = core.apiClient.fetchCalendar()
        countdownLink.value = result.url
        countdownLinkReady.value = true
    }
}

internal suspend fun AppShellViewModel.saveDraft(
    files: ArrayList<DraftPart>,
    filterId: String?,
    draftProject: ProjectSummary?,
    savedFiles: List<LineFile>,
    regenerateSession: SessionSummary?,
    undoTarget: String?,
) {
    // On failure the draft, files and stored prefs are left untouched, so the user can retry.
    val historyId = try {
        appGraph.captures.upload(CaptureInput(2, null, filterId, files))
    } catch (error: Exception) {
        showMessage(
            Localizer.pick("没能收下，草稿还在。再试一次。", "Couldn't save; the draft is still here. Try again."),
            StatusTone.Error, null,
        )
        return
    }

    if (filterId == null && draftProject != null) {
        getApplication<SayItApp>().appendTargets.file(historyId, draftProject.id)
    }
    errorFlow.value = null
    draft.value = TextFieldValues.of("", 0L)
    setFiles(emptyList<Any>())
    (drafts.secondary as SharedPreferences).edit().remove("text").remove("files").apply()
    deleteDraftFiles(savedFiles)
    pulse(getApplication<Application>(), 45L, 5)
    // A regenerate target takes precedence over the draft project in the message.
    val saveNote = when {
        regenerateSession != null -> Localizer.pick("追加到「${NoteUtilsKt.displayTitle(regenerateSession)}」，正在重新整理", "Added to “${NoteUtilsKt.displayTitle(regenerateSession)}”, reorganizing")
        draftProject != null -> Localizer.pick("记下了，归到${draftProject.label}", "Saved to ${draftProject.label}")
        else -> Localizer.pick("记下了", "Saved")
    }
    showMessage(
        saveNote,
        StatusTone.Done,
        t5.u_2(Localizer.pick("撤回", "Undo"), object : j7.a_2<Unit> { override fun b() = undoLastSave(undoTarget, historyId) }),
    )
}

/** Files a saved capture under a project: the "projectId|time" entry that AppendTargets.of reads. */
private fun AppendTargetStore.file(captureId: String, projectId: String) {
    appendTargets.edit().putString(captureId, projectId + "|" + clock.invoke()).apply()
}

/** The draft's attached files (and their posters) leave the disk once the draft is saved. */
private fun deleteDraftFiles(files: List<LineFile>) {
    for (file in files) {
        runCatching { File(file.path).delete() }
        file.posterPath?.let { runCatching { File(it).delete() } }
    }
}

/**
 * The save's undo: the saved capture leaves the outbox (unless it went out already) and the text
 * the draft held comes back.
 */
internal fun AppShellViewModel.undoLastSave(draftText: String?, captureId: String) {
    viewModelScope.launch { appGraph.captures.removeMessage(captureId) }
    if (draftText != null) updateDraft(draftText, ActionKind.Note)
}

/** EditorViewModel.submitSearch's save of the draft, launched in the view model's scope. */
class DraftSyncCoroutine(
    private val viewModel: AppShellViewModel,
    private val parts: ArrayList<DraftPart>,
    private val filterId: String?,
    private val draftProject: ProjectSummary?,
    private val savedFiles: List<LineFile>,
    private val regenerateSession: SessionSummary?,
    private val undoTarget: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.saveDraft(parts, filterId, draftProject, savedFiles, regenerateSession, undoTarget)
}

// Emits the value of block, then re-evaluates it whenever an applied snapshot
// changes a state object that the last evaluation read, emitting only new values.
internal fun <T> snapshotValues(block: () -> T): Flow<T> = flow {
    val readSet = MutableScatterSet<Any>()
    val readObserver: (Any) -> Unit = { readSet.add(it) }
    val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
    // Registering before the first evaluation means changes applied while block runs are not
    // missed. The unlimited channel lets trySend in the callback always succeed.
    val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
        appliedChanges.trySend(changed)
    }
    try {
        var lastValue = Snapshot.takeSnapshot(readObserver).run {
            try {
                enter(block)
            } finally {
                dispose()
            }
        }
        emit(lastValue)
        while (true) {
            var found = false
            var changedObjects = appliedChanges.receive()
            // Drain every pending change set before re-evaluating.
            while (true) {
                // found stays true once any drained set touches a read object, so several applies
                // in a row cause one re-evaluation.
                found = found || readSet.any { it in changedObjects }
                changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
            }
            if (found) {
                // Cleared before re-running so only reads from the latest evaluation trigger the
                // next one.
                readSet.clear()
                val newValue = Snapshot.takeSnapshot(readObserver).run {
                    try {
                        enter(block)
                    } finally {
                        dispose()
                    }
                }
                if (newValue != lastValue) {
                    lastValue = newValue
                    emit(newValue)
                }
            }
        }
    } finally {
        // Runs when the collector cancels, so the apply observer never outlives the flow.
        unregisterApplyObserver.dispose()
    }
}
