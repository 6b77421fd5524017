/*
 * Imports picked files as attachments of the current draft, one at a time on the IO dispatcher.
 * Files whose MIME type is video have their details read first and passed to the import. Failed
 * imports are dropped and reported once. Successful ones are appended to the session's
 * attachments, the input switches to note mode, and the list is saved with the draft.
 * (MixedActionLambda launches it with the files a picker returned.)
 */
package app.chat

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.sayit.LineFile as Attachment
import app.access.PickedFile
import app.auth.SessionState
import app.notes.reorganize.Formats
import app.notes.reorganize.Localizer as Text
import app.chat.AppViewModel as ComposerViewModel
import capture.CaptureDevice
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui3.StatusLevel as MessageLevel

public class AddAttachmentsBlock(
    private val files: List<PickedFile>,
    private val session: ComposerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val made = mutableListOf<Attachment>()
        for (file in files) {
            // Videos get their details read first so the import can use them.
            val probe = if (file.mimeType?.substringBefore('/') == "video")
                withContext(Dispatchers.IO) { readVideoInfo(file.uri, session.getApplication()) }
            else null
            val item = withContext(Dispatchers.IO) { importAttachment(file, session.lineDrafts, probe, session.getApplication()) }
            // A null result marks a failed import, so made can end up shorter than files.
            if (item != null) made.add(item)
        }
        // Example: three files with one null import leave made at 2, which is less than 3, so the
        // error is shown.
        if (made.size < files.size) {
            session.showMessage(Text.pick("有一个文件读不出来，没放进来。",
                "One file couldn't be read and was left out."), MessageLevel.Error, null)
        }
        // If nothing was imported, the mode and the saved attachments stay unchanged.
        if (made.isEmpty()) return
        session.setMode(ResultKind.Note); session.setRecords(session.records + made)
        session.lineDrafts.saveDraft(session.entry.text, session.records)
    }
}

/** A picked video's length and its first frame (the poster), read before the import. */
private class VideoInfo(val durationMs: Long?, val frame: Bitmap?)

private fun readVideoInfo(uri: String, context: Context): VideoInfo? = runCatching {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, Uri.parse(uri))
        VideoInfo(
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull(),
            retriever.getFrameAtTime(0),
        )
    } finally {
        retriever.release()
    }
}.getOrNull()

/**
 * Copies a picked file into the line store's folder as a draft attachment (kind and origin as its
 * part would have them); a video's poster is stored beside it. Null when the file can't be read.
 */
private fun importAttachment(file: PickedFile, drafts: SessionState, probe: VideoInfo?, context: Context): Attachment? = runCatching {
    val part = file.toAttachment()
    val id = UUID.randomUUID().toString()
    val mime = file.mimeType ?: "application/octet-stream"
    val target = File(drafts.tertiary as File, id + "." + Formats.extensionFor(file.name, mime))
    CaptureDevice(context, 1).accept(target, file.uri)
    val poster = probe?.frame?.let { frame ->
        File(drafts.tertiary as File, "$id-poster.jpg").also { out -> out.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 85, it) } }
    }
    // Bits 64 and 128 mark the poster and the duration as present.
    val seen = 63 or (if (poster != null) 64 else 0) or (if (probe?.durationMs != null) 128 else 0)
    Attachment(seen, id, part.kind, part.origin, target.path, file.name ?: target.name, mime, poster?.path, probe?.durationMs)
}.getOrNull()
