/*
 * Written from its caller (app.remote.TaskRunner kind 1, the search page's "Note '<text>'" row of
 * app.ui.RecordScreensKt): kind 8 saves the searched text as a new typed note and files it into the
 * matched project, if any, the way a saved draft is filed into its scope (DraftSaveCoroutine). A failed save
 * is reported to the view model.
 */
package app.sayit.jobs

import app.capture.CaptureInput
import app.capture.DraftPart
import app.chat.AppViewModel
import app.core2.AppContainer
import app.model.ProjectSummary
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import xyz.obvinex.sayit.SayItApp

class ActionContinuation(
    private val project: ProjectSummary?,
    private val viewModel: AppViewModel,
    private val container: AppContainer,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val id = try {
            container.captures.upload(CaptureInput(2, null, null, listOf(DraftPart("text", "typed", text, null, null, null, null, null, 248))))
        } catch (e: Exception) {
            viewModel.reportError("", e)
            return
        }
        // A search with no notebook (or one that matches none) saves the note unfiled.
        if (project != null) {
            viewModel.getApplication<SayItApp>().scopeFiler.savePendingProjectAssignment(id, project.id)
        }
    }
}
