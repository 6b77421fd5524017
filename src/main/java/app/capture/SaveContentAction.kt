/*
 * Turns a capture request into stored outbox rows: each part becomes a part row, with text and
 * links trimmed and media copied into storage under the capture id. A capture row is then built
 * and inserted together with those rows in one database transaction. Every file copied along the
 * way is deleted if any step fails, and recent captures are announced through the repository
 * tracker.
 */
package app.capture

import androidx.room.withTransaction
import codec.SliceListCodec
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.outbox.OutboxCaptureRow
import app.outbox.OutboxPartRow
import util.describeMethod
import util.deviceTimeZone
import util.localized

class SaveContentAction(
    private val request: CaptureInput,
    private val repository: MessageRepository,
    private val id: String,
    private val timeOverride: Long?,
    private val author: String?,
    private val delayMillis: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope): String {
    val copied = ArrayList<File>()
    val rows = ArrayList<OutboxPartRow>()
    try {
        for ((i, p) in request.parts.withIndex()) {
            // Ord counts rows actually added, not parts, so ords stay dense when a part is
            // dropped: for parts [blank text, link], the link gets ord 0 while its index i stays
            // 1.
            val ord = rows.size
            when (p.kind) {
                "text" -> repository.trimToNull(p.text)?.let {
                    rows.add(OutboxPartRow(ord, p.kind, p.origin, it, null, null, null, null, null, null, p.durationMs))
                }
                "link" -> repository.trimToNull(p.url)?.let {
                    rows.add(
                        OutboxPartRow(
                            ord, p.kind, p.origin, null, it, null, null, null, null, null, p.durationMs,
                        ),
                    )
                }
                else -> {
                    // An empty slice list counts as none, so the single-file path is tried next; a
                    // part with neither slices nor a file is dropped without error.
                    val slices = p.slices?.takeIf { it.isNotEmpty() }
                    if (slices != null) {
                        val stored =
                            slices.mapIndexed { sub, slice ->
                                val sliceName = repository.storeFile(slice, id, "${i}s${sub.toString().padStart(2, '0')}", p.kind)
                                // Each file is recorded as soon as it is copied, so the catch
                                // block can delete it even if a later part fails.
                                copied.add(File(sliceName.path))
                                sliceName
                            }
                        // The row's MIME type comes from the last stored slice only.
                        val mimeType = stored.last().mimeType
                        rows.add(
                            OutboxPartRow(
                                0L, ord, p.kind, p.origin, null, null, null, null, mimeType, null, null, p.durationMs,
                                SliceListCodec.encode(storageJson, stored),
                            ),
                        )
                    } else {
                        p.file?.let { src ->
                            val f = repository.storeFile(src, id, "$i", p.kind)
                            copied.add(File(f.path))
                            val poster = p.poster?.let { sp -> repository.storeFile(sp, id, "${i}p", "image").also { copied.add(File(it.path)) } }
                            rows.add(
                                OutboxPartRow(
                                    ord, p.kind, p.origin, null, null, f.path, f.name, f.mimeType, poster?.path,
                                    poster?.name, p.durationMs,
                                ),
                            )
                        }
                    }
                }
            }
        }
        // Fails with IllegalArgumentException when every part was blank or had no media.
        require(rows.isNotEmpty()) { localized("没有内容", "Nothing to save") }
        val createdAt = timeOverride ?: repository.clock()
        val method = describeMethod(rows.map { it.kind to it.origin })
        // Falls back to "UTC" when the zone lookup throws or yields an empty id.
        val tz = runCatching { deviceTimeZone.id }.getOrNull()?.ifEmpty { null } ?: "UTC"
        val summary = repository.summarize(rows)
        // An explicit author wins over the session name, and the name "anon" is stored as an empty
        // string.
        val authorName = (author ?: repository.sessionName.value).takeIf { it != "anon" } ?: ""
        val deviceId = repository.deviceId()
        // Zero means no delay; otherwise, for example, clock 1000 and delay 5000 give 6000.
        val notBefore = if (delayMillis > 0) repository.clock() + delayMillis else 0L
        val appendToCaptureId = request.appendTo?.takeUnless { it.isBlank() }
        val capture =
            OutboxCaptureRow(
                0L, id, method, request.source, createdAt, tz, summary, "waiting", 0, 0L, null, null, false, 0,
                null, false, null, null, 0L, createdAt, authorName, deviceId, notBefore, appendToCaptureId,
            )
        repository.database.withTransaction {
            repository.insertCapture(capture, rows)
        }
        // Only audio and video rows contribute, and null durations count as zero.
        val mediaDurationMs = rows.filter { it.kind == "audio" || it.kind == "video" }.sumOf { it.durationMs ?: 0L }
        // Captures saved within the last ten minutes are announced right away.
        if (repository.clock() - createdAt <= 600000L) {
            val tracker = repository.tracker
            val source = request.source
            val client = tracker.client
            // The job is stored under the capture id, replacing any job previously kept for that
            // id.
            tracker.jobs[id] = tracker.scope.launch {
                tracker.announce(client, id, source, createdAt, mediaDurationMs)
            }
        }
    } catch (e: Throwable) {
        // Deletion errors are swallowed so that the original exception is the one rethrown.
        copied.forEach { runCatching { it.delete() } }
        throw e
    }
    // Runs only after a successful save, and only for undelayed captures.
    if (delayMillis <= 0) repository.launchObservers()
    return id
}
}
