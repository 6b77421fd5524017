/*
 * Gathers every session summary page by page along with the project list, then builds the archive
 * on the IO dispatcher against a path produced by ExportFileTask. FileOpLambda runs on that path
 * in a finally block, so it runs whether or not archiving succeeds. The returned count is read
 * from a Ref.IntRef that is handed to ArchiveExporter.
 */
package app.export

import app.api.ApiClient
import app.message.NoteExporter
import app.model.NeighborPane
import app.model.SessionSummary
import app.sayit.tasks.SwitchLambda2
import app.store.MappingFunction
import tls.negotiation.CursorUtils
import app.media.ExportFileTask
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.io.File
import java.io.OutputStream
import kotlin.jvm.internal.Ref

class HistoryExporter(
    val repository: ApiClient,
    val outputFile: File,
    val nowProvider: () -> Long = CurrentTimeMillis,
    val io: CoroutineDispatcher = Dispatchers.IO,
) {
    val guard = CursorUtils.build(NeighborPane.shared, MappingFunction(5))

    /** Returns the count recorded by [ArchiveExporter]; [FileOpLambda] runs on the created file afterwards, also on failure. */
    suspend fun export(outputStream: OutputStream, task: SwitchLambda2): Int {
        val sessions = fetchAllPages()
        // A failed project fetch becomes an empty list, so the export still proceeds, just with no
        // project labels.
        val projects = runCatching { repository.fetchProjects() }.getOrDefault(emptyList())
        // If two projects share an id, associate keeps the label of the later one.
        val projectUrls = projects.associate { it.id to it.label }
        val exportedAt = nowProvider.invoke()
        // Only the first ten characters of the formatted timestamp go into the folder name.
        val rootFolder = "sayit-export-" + NoteExporter.formatTimestamp(exportedAt).take(10)
        val zipPath = withContext(io, ExportFileTask(this, null, 3))
        val la = ArrayList<Any>()
        val ls = Ref.IntRef()
        try {
            withContext(io, ArchiveExporter(outputStream, task, sessions, zipPath, ls, exportedAt,
                la, this, rootFolder, projectUrls, projects, null))
        } finally {
            // NonCancellable lets this step still run when the calling coroutine has already been
            // cancelled.
            withContext(io + NonCancellable, FileOpLambda(zipPath, null, 0))
        }
        // If ArchiveExporter never sets the counter, this returns the IntRef default of 0.
        return ls.element
    }

    suspend fun fetchAllPages(): List<SessionSummary> {
        val accumulated = mutableListOf<SessionSummary>()
        var response = repository.listSessions(limit = 100, pointer = null)
        while (true) {
            val page = response.sessions
            accumulated.addAll(page)
            // A short page ends the loop. With 250 sessions the pages are 100, 100 and 50, so
            // there are three calls.
            if (page.size < 100) break
            // The next request starts from the capturedAt value of the last item on this page.
            val cursor = page.last().capturedAt
            response = repository.listSessions(limit = 100, pointer = cursor)
        }
        return accumulated
    }
}
