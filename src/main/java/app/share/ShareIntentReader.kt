/*
 * Turns an incoming send or multi-send intent into a timestamped list of share entries, or null
 * when the intent carries nothing usable. Stream URIs are gathered from the intent extras, falling
 * back to clip data. They are then copied on the IO dispatcher into a fresh folder under filesDir.
 * The first link is split out of the shared text, and the remaining text may be replaced by the
 * optional decoder's label. Entries are added in a fixed order: text first, then the link, then
 * one per copied file.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import app.compat.IntentCompatHelper
import app.extract.ShareItemType
import app.extract.SourcePart
import app.gate.PlanDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import share.parts.PartSource
import share.parts.SharePartClassifier
import java.io.File
import java.net.URI
import java.util.UUID

object ShareIntentReader {

    suspend fun extract(
        context: Context,
        intent: Intent?,
        filesDir: File,
        jobContext: PlanDecoder?,
    ): ShareResult? {
        // A null intent, or any action other than the two send actions, yields null before
        // anything is copied.
        if (intent == null || intent.action != Intent.ACTION_SEND && intent.action != Intent.ACTION_SEND_MULTIPLE) return null

        val rawText = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
        val streamUris = mutableListOf<Uri>()

        if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
            val uris = if (Build.VERSION.SDK_INT >= 34) {
                IntentCompatHelper.parcelableArrayList(intent)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
            }
            if (uris != null) streamUris.addAll(uris)
        } else {
            val uri = if (Build.VERSION.SDK_INT >= 34) {
                IntentCompatHelper.parcelable(intent)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
            }
            if (uri != null) streamUris.add(uri)
        }

        // Some senders only attach their content through the clip data.
        if (streamUris.isEmpty()) {
            intent.clipData?.let { clip ->
                for (i in 0 until clip.itemCount) {
                    clip.getItemAt(i).uri?.let { streamUris.add(it) }
                }
            }
        }

        // A random folder name keeps each share's copies apart from those of earlier shares.
        val shareTmpDir = File(filesDir, UUID.randomUUID().toString())
        val summarized = withContext(Dispatchers.IO) {
            ShareStreamCopier(streamUris.toList(), context, intent, shareTmpDir, null).readAll()
        }

        val textForScanning = rawText.orEmpty()
        val customLabel = SharePartClassifier.URL_PATTERN.find(textForScanning)?.value

        // The first link found in the text becomes its own part and is cut from the text.
        val baseExtractedText = if (customLabel != null) {
            textForScanning.replace(customLabel, "")
        } else {
            textForScanning
        }
        val cleanSharedText = baseExtractedText.trim()

        // When there is no decoder or it gives no label, the cleaned text is kept, and the result
        // is trimmed again either way.
        val llmEnhancedText = jobContext?.share(cleanSharedText)?.label
        val finalSharedText = (llmEnhancedText ?: cleanSharedText).trim()

        val parts = mutableListOf<ShareEntry>()

        if (finalSharedText.isNotEmpty()) {
            parts.add(
                ShareEntry(
                    SourcePart(
                        ShareItemType.Text,
                        "share",
                        finalSharedText, null, null, null, null, emptyList<Any>(),
                    ),
                    finalSharedText,
                    null,
                ),
            )
        }

        if (customLabel != null) {
            // An unparsable link gives a null host instead of throwing.
            val host = runCatching { URI(customLabel).host }.getOrNull()
            // The link's title falls back from the shared text to the host, then to the raw link
            // itself.
            parts.add(
                ShareEntry(
                    SourcePart(
                        ShareItemType.Link,
                        "share",
                        null, customLabel, null, null, null, emptyList<Any>(),
                    ),
                    finalSharedText.ifEmpty { host ?: customLabel },
                    host,
                ),
            )
        }

        summarized.forEach { file ->
            val classified = SharePartClassifier.specFor(PartSource.Share, file.mimeType)
            parts.add(
                ShareEntry(
                    SourcePart(classified.kind, classified.origin, null, null, file, null, null, emptyList<Any>()),
                    file.name,
                    null,
                ),
            )
        }

        // With no text, no link and no copied file, the share is treated as empty.
        if (parts.isEmpty()) return null
        return ShareResult(parts, System.currentTimeMillis())
    }

}
