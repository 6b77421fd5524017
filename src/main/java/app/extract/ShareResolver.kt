/*
 * The share-link engine the rule-pack container builds (MelneNoProvider case 3): it turns one
 * shared part of a capture into the part that is uploaded. Links are read through the resolver
 * bridge, images are imported as JPEG, audio and video are converted and sliced by the audio
 * pipeline, documents read by FileContentReader; text passes as it is. Files go under linkStore, one
 * folder per capture id (CaptureFileStore.delete removes that folder).
 */
package app.extract

import app.audio.ProgressReporter
import app.capture.PreparedPart
import app.capture.SourcePart
import app.capture.StoredFile
import app.gate.PlanDecoder
import app.gate.RulesStore
import app.image.ImageImporter
import app.media.ResolvedUrl
import app.notes.reorganize.Localizer
import app.sayit.DefinitionFetcher
import app.sayit.helper.AudioPipeline
import app.sayit.helper.ResolverBridge
import app.session.SessionException
import app.sync.SessionState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareResolver(
    @JvmField val components: SessionState,
    @JvmField val linkStore: RulesStore,
    @JvmField val fetcher: DefinitionFetcher,
    @JvmField val rules: PlanDecoder,
) {
    /** Makes the link store ready at the app's start; [wipe] first removes every capture's files. */
    suspend fun prepare(wipe: Boolean) = withContext(Dispatchers.IO) {
        if (wipe) linkStore.directory.deleteRecursively()
        linkStore.directory.mkdirs()
    }

    /**
     * Prepares part [index] of capture [captureId]; [progress] gets the step texts. The result
     * keeps the part's kind and origin; a part that can't be prepared comes back with its error,
     * which the outbox shows on the capture when every part failed.
     */
    suspend fun resolve(captureId: String, index: Int, part: SourcePart, progress: (Any?) -> Unit): PreparedPart {
        val name = "p$index"
        val steps = StepReporter(progress)
        val file = part.file
        return try { when (part.kind) {
            "link" -> {
                val url = part.url ?: resolveText(part.text.orEmpty())
                val bridge = components.primary as ResolverBridge
                val result = try {
                    bridge.resolve(captureId, name, url, steps)
                } catch (e: SessionException) {
                    throw e
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Read in the foreground and failed: the link goes with its error, as an
                    // unreadable photo does (in the background the user is asked to come back).
                    throw PreparationException(cantOpen(), e)
                }
                PreparedPart(
                    part.kind, part.origin, part.text, url, part.durationMs, null, result.extracted, null,
                    stored(result.files), stored(result.frames), ArrayList<StoredFile>(), null, null, null,
                )
            }
            "image" -> {
                val source = file ?: return passThrough(part)
                val importer = components.extra as ImageImporter
                val image = withContext(Dispatchers.IO) { ImageImporter.importImage(importer, captureId, name, source.path) }
                PreparedPart(part.kind, part.origin, part.text, part.url, null, source.name, null, stored(image), ArrayList<StoredFile>(), ArrayList<StoredFile>(), ArrayList<StoredFile>(), null, null, null)
            }
            "audio", "video" -> {
                val source = file ?: return passThrough(part)
                val pipeline = components.prefs as AudioPipeline
                val split = pipeline.prepare(captureId, name, source.path, steps)
                PreparedPart(
                    part.kind, part.origin, part.text, part.url, split.lastMediaDurationMs ?: part.durationMs, source.name,
                    null, null, stored(split.segments), ArrayList<StoredFile>(), ArrayList<StoredFile>(), part.poster, null, null,
                )
            }
            "file" -> {
                val source = file ?: return passThrough(part)
                val read = components.requestDiscovery(captureId, name, source.path, source.name, source.mimeType, steps) as extraction.ExtractionResult
                PreparedPart(part.kind, part.origin, part.text, part.url, null, source.name, read.extracted, source, ArrayList<StoredFile>(), ArrayList<StoredFile>(), stored(read.pages), null, null, null)
            }
            else -> passThrough(part)
        } } catch (e: PreparationException) {
            PreparedPart(part.kind, part.origin, part.text, part.url, part.durationMs, file?.name, null, null, ArrayList<StoredFile>(), ArrayList<StoredFile>(), ArrayList<StoredFile>(), null, e.message, null)
        }
    }

    /**
     * A part that needs no work: its text, url, file and poster go on unchanged, and its slices (a
     * recording's MP3 pieces, stored by SaveContentAction) go as its files.
     */
    private fun passThrough(part: SourcePart): PreparedPart =
        PreparedPart(
            part.kind, part.origin, part.text, part.url, part.durationMs, part.file?.name, null, part.file,
            part.slices.orEmpty().mapTo(ArrayList<StoredFile>()) { it as StoredFile }, ArrayList<StoredFile>(), ArrayList<StoredFile>(), part.poster, null, null,
        )

    /** A link part with only text (a platform's share text): the server finds the link in it. */
    private suspend fun resolveText(text: String): String =
        (fetcher.fetchResolution(text) as? ResolvedUrl)?.url ?: throw PreparationException(cantOpen(), null, 6)

    private fun cantOpen() = Localizer.pick("没能打开这个链接或文件。", "Couldn't open this link or file.")

    private fun stored(file: PreparedFile): StoredFile = StoredFile(file.path, file.name, file.mimeType)

    private fun stored(files: List<*>): ArrayList<StoredFile> = files.mapTo(ArrayList<StoredFile>()) { stored(it as PreparedFile) }
}

/** Hands each step's label to the resolve caller's progress. */
private class StepReporter(private val progress: (Any?) -> Unit) : ProgressReporter {
    override fun sendMetric(name: String, value: Double?) {
        progress(name)
    }
}
