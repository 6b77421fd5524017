/*
 * Builds a full or single-project export by paging in every session summary from the API client,
 * keeping the wanted ones, and handing them with the project list and title map to
 * ProjectZipExport. ProjectZipExport writes to the caller's stream using a temporary file under
 * outputDir. File work runs on the io dispatcher, and a finally block removes the temporary file
 * whether writing succeeds or throws. The returned count is whatever writeProjectZip leaves in the
 * shared counter.
 */
package app.export

import app.model.ProjectSummary
import app.config2.SessionSummary
import app.notes.reorganize.FileNames
import app.remote.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.io.File
import java.io.OutputStream
import kotlin.jvm.internal.Ref

/**
 * Exports the stored items, all of them or only those of one project, as a ZIP written to an
 * output stream. Items are fetched page by page.
 */
class SessionExporter(
    private val repository: ApiClient,
    private val outputDir: File,
    private val clock: () -> Long = { System.currentTimeMillis() },
    private val io: CoroutineDispatcher = Dispatchers.IO,
) {

    private val json = Json { prettyPrint = true }

    /** Writes one export to [out] and returns the number of exported items. With a [project],
     *  only the items that belong to it are exported. If the projects cannot be loaded, the
     *  export goes on without them. The temporary ZIP file is deleted afterwards. */
    suspend fun exportTo(
        out: OutputStream,
        project: ProjectSummary? = null,
        onProgress: (current: Int?, total: Int?) -> Unit,
    ): Int {
        // Every page is loaded before filtering, so a project export still reads all items; an
        // item passes when the project's id is among its projectIds.
        val all = loadAllItems().filter { project == null || project.id in it.projectIds }
        val projects = runCatching { repository.fetchProjects() }.getOrDefault(emptyList())
        // Maps project id to title; if two projects share an id, the last one wins, because
        // associate keeps the last pair.
        val projectTitles = projects.associate { it.id to it.label }
        // A single clock reading feeds both the export name and the writer, so they agree on the
        // time.
        val now = clock()
        val exportName = exportName(now, project)
        val tmpZip = withContext(io) { File(outputDir, zipFileName()) }
        val entries = ArrayList<String>()
        // Starts at zero and is handed to writeProjectZip; its final value is the count this
        // method returns.
        val done = Ref.IntRef()
        try {
            withContext(io) {
                ProjectZipExport(repository, out, tmpZip, exportName, projects, projectTitles, entries)
                    .writeProjectZip(all, now, onProgress, done)
            }
        } finally {
            withContext(io + NonCancellable) { tmpZip.delete() }
        }
        return done.element
    }

    /** File name of an export ZIP taken at the current time. */
    fun zipFileName(project: ProjectSummary? = null): String = exportName(clock(), project) + ".zip"

    /** Fetch every item in pages of [PAGE], continuing from the last item's capture time. */
    private suspend fun loadAllItems(): List<SessionSummary> = buildList {
        var cursor: Long? = null
        do {
            val page = repository.fetchSessions(limit = PAGE, before = cursor).sessions as List<SessionSummary>
            addAll(page)
            // The next cursor is the last item's capturedAt. For example, 250 items arrive as
            // pages of 100, 100 and 50, and the short page ends the loop. Exactly 200 items need a
            // third call, which returns an empty page.
            cursor = page.lastOrNull()?.capturedAt
        } while (page.size >= PAGE)
    }

    companion object {
        private const val PAGE = 100

        /** `sayit-<project title>-<date>` for a project, else `sayit-export-<date>`; the date is
         *  the first ten characters of the formatted time. */
        internal fun exportName(now: Long, project: ProjectSummary? = null): String {
            val prefix = if (project != null) {
                "sayit-${FileNames.sanitizeSegment(project.label)}"
            } else {
                "sayit-export"
            }
            return "$prefix-${FileNames.formatTimestamp(now).take(10)}"
        }
    }
}
