/*
 * Runs one of four unrelated suspend bodies through a single invoke entry point, choosing the body
 * by which constructor built the instance. The four bodies watch the animator duration scale, load
 * the session summary once, turn a snapshot-reading block into a flow of distinct values, and save
 * the current draft. This file keeps the kind the app creates (3, AppViewModel.submitText's save of
 * the draft); kinds 0 and 2 stand in DraftSaveCoroutineLibraryRoles.kt, kind 1 in
 * DraftSaveCoroutineAppRoles.kt.
 */
package app.draft

import android.app.Application
import android.content.SharedPreferences
import app.chat.AppViewModel as CaptureViewModel
import app.chat.NoteUtilsKt
import app.chat.ShowNoteAction as UndoAction
import app.capture.CaptureInput
import app.capture.DraftPart
import app.feedback.pulse
import app.notes.reorganize.Localizer as Localized
import java.io.File
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model.ProjectSummary as Scope
import app.config2.SessionSummary
import app.sayit.LineFile
import app.ui3.StatusLevel as NoticeIcon
import app.sync2.ScopeHelper as ScopeFiler
import xyz.obvinex.sayit.SayItApp

class DraftSaveCoroutine : suspend (CoroutineScope) -> Unit {
    /**
     * Set once per constructor to 0, 1, 2 or 3, and read only by invoke to pick the body.
     */
    private val kind: Int

    private var viewModel: CaptureViewModel? = null

    private var attachments: ArrayList<*>? = null
    private var targetId: String? = null
    private var scope: Scope? = null
    private var draftFiles: List<*>? = null
    private var summary: SessionSummary? = null
    private var draftText: String? = null

    constructor(
        viewModel: CaptureViewModel,
        attachments: ArrayList<*>,
        targetId: String?,
        scope: Scope?,
        draftFiles: List<*>,
        summary: SessionSummary?,
        draftText: String?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) {
        kind = 3
        this.viewModel = viewModel
        this.attachments = attachments
        this.targetId = targetId
        this.scope = scope
        this.draftFiles = draftFiles
        this.summary = summary
        this.draftText = draftText
    }

    override suspend fun invoke(receiver: CoroutineScope) {
        // Kinds 0 to 2 stand in the Roles files; only the eight-argument constructor is built.
        when (kind) {
            else -> saveDraft()
        }
    }

    /** Saves the draft, clears it and shows a notice with an undo action. */
    private suspend fun saveDraft() {
        val viewModel = viewModel!!
        val scope = scope
        val summary = summary
        // The returned id is used both for scope filing and for the undo action.
        val savedId: String = try {
            @Suppress("UNCHECKED_CAST")
            viewModel.appGraph.captures.upload(CaptureInput(2, null, targetId, attachments!! as List<DraftPart>))
        } catch (e: Exception) {
            viewModel.reportError(
                Localized.pick(
                    "\u6ca1\u80fd\u6536\u4e0b\uff0c\u8349\u7a3f\u8fd8\u5728\u3002\u518d\u8bd5\u4e00\u6b21\u3002",
                    "Couldn't save; the draft is still here. Try again."
                ),
                e
            )
            return
        }
        // Only a save without targetId is filed into the scope.
        if (targetId == null && scope != null) {
            viewModel.getApplication<SayItApp>().scopeFiler.savePendingProjectAssignment(savedId, scope.id)
        }
        viewModel.entryState.value = v2.TextFieldValues.of("", 0L)
        viewModel.setRecords(emptyList())
        // Removes the persisted text and files entries; apply commits the edit without waiting for
        // the write.
        (viewModel.lineDrafts.secondary as SharedPreferences).edit().remove("text").remove("files").apply()
        deleteFiles(draftFiles!!)
        pulse(viewModel.getApplication<Application>(), 45L, 5)
        // An appended summary takes precedence over a scope, which takes precedence over the plain
        // saved message.
        val message = if (summary != null) {
            Localized.pick(
                "\u8ffd\u52a0\u5230\u300c" + NoteUtilsKt.displayTitle(summary) +
                    "\u300d\uff0c\u6b63\u5728\u91cd\u65b0\u6574\u7406",
                "Added to \u201c" + NoteUtilsKt.displayTitle(summary) + "\u201d, reorganizing"
            )
        } else if (scope != null) {
            val name = scope.label
            Localized.pick("\u8bb0\u4e0b\u4e86\uff0c\u5f52\u5230" + name, "Saved to " + name)
        } else {
            Localized.pick("\u8bb0\u4e0b\u4e86", "Saved")
        }
        // The undo action gets draftText as passed to the constructor, not the draft field that
        // was cleared above.
        viewModel.showMessage(
            message,
            NoticeIcon.Done,
            ScopeFiler(Localized.pick("\u64a4\u56de", "Undo"), UndoAction(viewModel, draftText, savedId, 1))
        )
    }
}

/** Deletes the draft's attachment files (and their posters) from the line store's folder. */
private fun deleteFiles(files: List<*>) {
    for (file in files) {
        val entry = file as LineFile
        File(entry.path).delete()
        entry.posterPath?.let { File(it).delete() }
    }
}
