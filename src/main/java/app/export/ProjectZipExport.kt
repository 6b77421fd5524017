/*
 * Writes one export ZIP for SessionExporter: under the export's name, one Markdown file a note in
 * records/ (its title, projects, summary, then the transcript that GET /api/sessions/{id} serves)
 * and sayit.json with the exported notes' details and the projects. The ZIP is built in the temporary file,
 * then copied to the caller's stream; entries lists the paths written, done counts the notes.
 */
package app.export

import app.config2.SessionSummary
import app.model.ProjectSummary
import app.notes.reorganize.FileNames
import app.remote.ApiClient
import app.remote.RequestConfig
import app.ui.callbacks.UrlCodec
import java.io.File
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ProjectZipExport(
    private val api: ApiClient,
    private val out: OutputStream,
    private val tmpZip: File,
    private val exportName: String,
    private val projects: List<ProjectSummary>,
    private val projectTitles: Map<String, String>,
    private val entries: ArrayList<String>,
) {
    private val json = Json { prettyPrint = true }

    /** Writes [items] and reports progress as (done, total) after each note. */
    suspend fun writeProjectZip(items: List<SessionSummary>, now: Long, onProgress: (Int?, Int?) -> Unit, done: Ref.IntRef) {
        tmpZip.parentFile?.mkdirs()
        ZipOutputStream(tmpZip.outputStream().buffered()).use { zip ->
            fun write(path: String, text: String) {
                zip.putNextEntry(ZipEntry("$exportName/$path"))
                zip.write(text.toByteArray())
                zip.closeEntry()
                entries.add(path)
            }
            onProgress(0, items.size)
            val details = ArrayList<JsonObject>()
            for (item in items) {
                // The note's detail as the server sends it: its organized text for the record,
                // and the whole of it for sayit.json.
                val detail = api.execute(RequestConfig("GET", "/api/sessions/" + UrlCodec.encodePathSegment(item.id)))
                    .use { json.parseToJsonElement(it.body!!.string()).jsonObject }
                details.add(detail)
                val title = item.title ?: item.preview ?: ""
                val projectNames = (item.projectIds as List<*>).map { projectTitles[it] ?: it.toString() }
                val body = buildString {
                    append("# ").append(title).append("\n\n")
                    if (projectNames.isNotEmpty()) append(projectNames.joinToString(", ")).append("\n\n")
                    item.summary?.let { append(it).append("\n\n") }
                    (detail["transcript"] as? JsonObject)?.get("markdown")?.jsonPrimitive?.contentOrNull?.let { append(it).append('\n') }
                }
                // records/<date>-<title, at most 40 characters, else "note">-<id>.md
                val slug = FileNames.sanitizeSegment(title).take(40).ifEmpty { "note" }
                write("records/${FileNames.formatTimestamp(item.capturedAt).take(10)}-$slug-${item.id}.md", body)
                done.element++
                onProgress(done.element, items.size)
            }
            @Suppress("UNCHECKED_CAST")
            val data = buildJsonObject {
                put("exportedAt", now)
                put("sessions", JsonArray(details))
                put("projects", json.encodeToJsonElement(ListSerializer(ProjectSummary.Companion.serializer() as KSerializer<ProjectSummary>), projects))
            }
            write("sayit.json", json.encodeToString(JsonObject.serializer(), data))
        }
        tmpZip.inputStream().use { it.copyTo(out) }
        out.flush()
    }
}
