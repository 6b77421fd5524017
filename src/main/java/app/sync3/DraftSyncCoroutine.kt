/*
 * Saves a draft as a capture, clears it, and fetches a countdown link after login. saveDraft
 * uploads first. Only once the upload returns an id does it record any pending project assignment,
 * clear the draft, delete its files and show a status message. That message's action calls
 * undoLastSave with the id. DraftSyncCoroutine holds saveDraft's arguments and forwards them when
 * invoked.
 */
package app.sync3

import android.app.Application
import java.io.File
import androidx.compose.runtime.MutableState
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
import app.sayit.LineFile
import app.ui3.StatusTone
import app.capture.CaptureInput
import app.auth.AuthState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v2.TextFieldValues
import xyz.obvinex.sayit.SayItApp

/**
 * Dev profiles skip the fetch. runCatching swallows any failure, which leaves both states
 * unchanged, and the ready flag is set only after the url is stored.
 */
internal suspend fun SayItApp.warmCountdownLinkAfterLogin(
    state: MutableState<AuthState>,
    countdownLink: MutableState<String?>,
    countdownLinkReady: MutableState<Boolean>,
) {
    if (state.value.isDevProfile()) return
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
    val historyId = try {
        // The returned id is later used for the project assignment and the undo action.
        appGraph.captures.upload(CaptureInput(2, null, filterId, files))
    } catch (error: Exception) {
        showMessage(
            Localizer.pick("没能收下，草稿还在。再试一次。", "Couldn't save; the draft is still here. Try again."),
            StatusTone.Error, null,
        )
        // Returning here leaves the text, files and saved files untouched, so the user can try
        // again.
        return
    }

    // The assignment is recorded only without a filterId: a filterId "x" with a project skips it.
    if (filterId == null && draftProject != null) {
        getApplication<SayItApp>().scopeFiler.savePendingProjectAssignment(historyId, draftProject.id)
    }
    // From here the draft is cleared in memory and in the stored "text" and "files" preferences,
    // and then its files are deleted.
    errorFlow.value = null
    draft.value = TextFieldValues.of("", 0L)
    setFiles(emptyList<Any>())
    (drafts.secondary as SharedPreferences).edit().remove("text").remove("files").apply()
    deleteDraftFiles(savedFiles)
    pulse(getApplication<Application>(), 45L, 5)
    // regenerateSession takes precedence over draftProject. With neither, the plain note is shown.
    val saveNote = when {
        regenerateSession != null -> Localizer.pick("追加到「${NoteUtilsKt.displayTitle(regenerateSession)}」，正在重新整理", "Added to “${NoteUtilsKt.displayTitle(regenerateSession)}”, reorganizing")
        draftProject != null -> Localizer.pick("记下了，归到${draftProject.label}", "Saved to ${draftProject.label}")
        else -> Localizer.pick("记下了", "Saved")
    }
    // The action passes undoTarget as the text to restore, along with the new capture id.
    showMessage(
        saveNote,
        StatusTone.Done,
        t5.u_2(Localizer.pick("撤回", "Undo"), object : j7.a_2<Unit> { override fun b() = undoLastSave(undoTarget, historyId) }),
    )
}

/** The draft's attached files (and their posters) leave the disk once the draft is saved. */
private fun deleteDraftFiles(files: List<LineFile>) {
    for (file in files) {
        // Each delete is wrapped on its own, so one failure does not stop the rest.
        runCatching { File(file.path).delete() }
        file.posterPath?.let { runCatching { File(it).delete() } }
    }
}

/**
 * The save's undo: the saved capture leaves the outbox (unless it went out already) and the text
 * the draft held comes back.
 */
internal fun AppShellViewModel.undoLastSave(draftText: String?, captureId: String) {
    // Removal runs in a coroutine while the text is restored at once. A null draftText restores
    // nothing.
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
    /**
     * The scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.saveDraft(parts, filterId, draftProject, savedFiles, regenerateSession, undoTarget)
}
