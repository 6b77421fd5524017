/*
 * The roles of app.sentry.AppServices whose classes are not yet in the build: the rule-script
 * download and link-rules lookup that app.scripting.RuleSyncer calls (VersionInfo, RuleResult,
 * app.sync.SyncStore and app.common.AppException/Texts are missing, and nothing builds a
 * RuleSyncer), and the PDF page rendering that nothing calls. Each joins AppServices.kt again once
 * its classes compile; until then this file stays out of the build (README).
 */
package app.sentry

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.common.AppException
import app.common.Texts
import app.remote.ApiClient
import app.scripting.RuleResult
import app.scripting.VersionInfo
import app.session2.StateSupplier
import app.sync.SyncStore
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.core.sync.SyncWorker

class AppServicesAppRoles {
    /**
     * Downloads the base URL and then base/rules.js one after the other, each on its client's
     * dispatcher. Trailing slashes are trimmed first, so /api/rules/ yields /api/rules/rules.js.
     * The base body is decoded as UTF-8 text, while the rules stay raw bytes.
     */
    suspend fun loadRules(info: VersionInfo): RuleResult {
        val supplier = owner as StateSupplier
        val base = info.url.trimEnd('/')
        val client = supplier.get() as ApiClient
        val baseBytes = withContext(client.dispatcher) { client.download(base) }
        val baseText = String(baseBytes, Charsets.UTF_8)
        val rulesClient = supplier.get() as ApiClient
        val rulesPath = base + "/rules.js"
        val rulesBytes = withContext(rulesClient.dispatcher) { rulesClient.download(rulesPath) }
        return RuleResult(baseText, rulesBytes)
    }

    @Throws(IOException::class)
    fun openDescriptor(path: String): ParcelFileDescriptor {
        // A plain path has no scheme and, like a file URI, is opened as a local file from its path
        // part. Any other scheme, such as content, goes through the ContentResolver in read mode,
        // and a null descriptor becomes an IOException.
        val uri = Uri.parse(path)
        if (uri.scheme == null || uri.scheme == "file") {
            return ParcelFileDescriptor.open(File(uri.path ?: path), 0x10000000)
        }
        return (owner as SayItApp).contentResolver.openFileDescriptor(uri, "r")
            ?: throw IOException("打不开 " + path)
    }

    /**
     * Returns null when linkRules is missing or its version isn't an integer. minEngine may be
     * null. url is used only when its primitive passes b(); otherwise the path comes from the
     * version, so version 7 gives /api/config/link-rules/7.
     */
    suspend fun fetchLinkRules(): VersionInfo? {
        val config = (delegate as SyncStore).fetch() as kotlinx.serialization.json.JsonObject?
        val linkRules = config?.get("linkRules") as? kotlinx.serialization.json.JsonObject
        if (linkRules != null) {
            val version = intOrNull(linkRules.get("version"))
            if (version != null) {
                val minEngine = intOrNull(linkRules.get("minEngine"))
                val url = (linkRules.get("url") as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.b() }?.a()
                return VersionInfo(version, minEngine, url ?: "/api/config/link-rules/" + version)
            }
        }
        return null
    }

    /**
     * Scales the page so its longer side is 1600 px: a 612 by 792 page scales by about 2.02 to
     * 1236 by 1600. The page is drawn over opaque white, since -1 sets every ARGB bit, and saved
     * as JPEG at quality 85. The descriptor, renderer, page and bitmap are all released even when
     * a step throws.
     */
    @Throws(IOException::class)
    fun renderPdfPage(path: String, pageIndex: Int, output: File) {
        val descriptor = this.openDescriptor(path)
        descriptor.use {
            PdfRenderer(descriptor).use { renderer ->
                renderer.openPage(pageIndex).use { page ->
                    val scale = 1600.toFloat() / max(page.width, page.height)
                    // max(1, …) keeps a very thin page from asking for a zero-sized bitmap, which
                    // createBitmap rejects.
                    val width = max(1, (page.width * scale).toInt())
                    val height = max(1, (page.height * scale).toInt())
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    try {
                        bitmap.eraseColor(-1)
                        page.render(bitmap, null, null, 1)
                        val parentFile = output.parentFile
                        if (parentFile != null) {
                            parentFile.mkdirs()
                        }
                        FileOutputStream(output).use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 0x55, stream)
                        }
                    } finally {
                        bitmap.recycle()
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun intOrNull(element: kotlinx.serialization.json.JsonElement?): Int? {
            return (element as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { !it.b() }?.a()?.toIntOrNull()
        }

        @JvmStatic
        fun pdfOpenError(error: Exception): AppException {
            if (error is SecurityException) {
                return AppException(
                    Texts.pick(
                        "\u8fd9\u4efd PDF \u52a0\u4e86\u5bc6\uff0c\u6253\u4e0d\u5f00\u3002\u53bb\u6389\u5bc6\u7801\u540e\u518d\u8bb0\u4e00\u6b21\u3002",
                        "This PDF is password-protected and can\u2019t be opened. Remove the password and try again."
                    ),
                    error,
                    2
                )
            }
            return AppException(
                Texts.pick(
                    "\u8fd9\u4efd PDF \u6253\u4e0d\u5f00\uff08\u53ef\u80fd\u5df2\u635f\u574f\u6216\u52a0\u4e86\u5bc6\uff09",
                    "Can\u2019t open this PDF (it may be damaged or encrypted)"
                ),
                error,
                2
            )
        }
    }
}
