package app.media

import android.util.Log
import androidx.compose.runtime.State
import app.image.ImageImporter
import app.recording.ui.ActionKind
import app.recording.ui.EditorViewModel
import app.recording.ui.RecordQuery
import app.store.OutboxPartRow
import app.upload.PostUploader
import app.upload.PreparedPart
import app.upload.collectPaths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

/**
 * Coroutine steps around media: the bounded source and media downloads,
 * launching the two paired jobs, the on-disk cleanup after an upload, and
 * applying a pending link action.
 */
class MediaJob {

    /**
     * Launches the two jobs for [owner] in [scope] and returns the second one.
     */
    suspend fun launchTasks(
        scope: CoroutineScope,
        owner: f0.e_2,
        primary: f2.j1_2,
        secondary: f2.k0_2,
        extra: a0.l_2,
    ): Job {
        // Only the second job is returned. The first can be cancelled only through scope.
        scope.launch(block = a0.r_2(owner, primary, secondary, null, 11))
        return scope.launch(block = a0.c1_2(owner, extra, null, 9))
    }

    /**
     * Deletes the files of the uploaded outbox parts and of the prepared
     * parts, then has the outbox forget [memoId]; only that last step's
     * outcome is returned.
     */
    suspend fun cleanupAndPrune(
        uploader: PostUploader,
        uploads: List<OutboxPartRow>,
        completed: List<PreparedPart>,
        memoId: String,
    ): Result<Unit> {
        // Each delete is wrapped separately, so one failing path does not stop the rest.
        for (part in uploads) for (path in collectPaths(part)) runCatching { File(path).delete() }
        // Deletion outcomes are discarded, so a file left behind does not fail the cleanup.
        runCatching {
            val refs = completed.flatMap { it.files }
            for (ref in refs) File(ref.path).delete()
        }
        // Runs whether or not the deletions succeeded.
        return runCatching { uploader.outbox.forget(memoId) }
    }

    /**
     * Applies the pending link action held by [action]: a session opens its
     * record, capture and search switch the editor mode and then call the
     * presenter. The pending action is cleared afterwards. A no-op when
     * there is no action.
     */
    fun applyAction(
        editor: EditorViewModel,
        pending: MutableStateFlow<LinkAction?>,
        action: State<LinkAction?>,
        presenter: l1.p_2,
    ) {
        // Reads action but clears pending.
        val value = action.value ?: return
        // GoSession is matched by type because it carries itemId. Capture and Search are matched
        // by equality.
        if (value is LinkAction.GoSession) {
            editor.pushNav(RecordQuery(value.itemId))
        } else if (value == LinkAction.Capture) {
            editor.setMode(ActionKind.Note)
            // A presenter failure is swallowed so pending is still cleared.
            runCatching { l1.p_2.b(presenter) }
        } else if (value == LinkAction.Search) {
            editor.setMode(ActionKind.Find)
            runCatching { l1.p_2.b(presenter) }
        }
        // Cleared for any non-null action, including kinds no branch handles.
        pending.value = null
    }
}
