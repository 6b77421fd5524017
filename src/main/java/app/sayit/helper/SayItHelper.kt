/*
 * Renders the pages of a shared PDF for the share pipeline (the container's CacheFactory 14 holds
 * it): host is the app's Context, whose content resolver opens content uris, and delegate the
 * RulesStore of the session's files. The other roles R8 merged into this class stand in
 * SayItHelperLibraryRoles.kt and SayItHelperAppRoles.kt.
 */
package app.sayit.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import app.extract.PreparationException
import app.notes.reorganize.Localizer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SayItHelper(
    var host: Any?,
    val delegate: Any?
) {

    fun openParcelFileDescriptor(uri: String): ParcelFileDescriptor {
        val parsedUri = Uri.parse(uri)
        return when (parsedUri.scheme) {
            // A string with no scheme or a file scheme is opened as a plain path, falling back to
            // the raw string when the URI has no path. Any other scheme goes through the content
            // resolver, and a null descriptor becomes an IOException.
            null, "file" -> {
                val path = parsedUri.path ?: uri
                ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
            }

            else -> (host as Context).contentResolver.openFileDescriptor(parsedUri, "r")
                ?: throw IOException("打不开 $uri")
        }
    }

    fun renderPageToJpeg(uri: String, pageIndex: Int, outFile: File) {
        // The nested use blocks close the page, then the renderer, then the descriptor, even when
        // rendering or writing throws.
        openParcelFileDescriptor(uri).use { pfd ->
            PdfRenderer(pfd).use { renderer ->
                renderer.openPage(pageIndex).use { page ->
                    // Cap the longest edge at 1600px to keep each bitmap small.
                    val scale = RENDER_MAX_EDGE.toFloat() / maxOf(page.width, page.height)
                    // The clamp to 1 keeps a very thin page from giving a zero dimension, which
                    // Bitmap.createBitmap rejects. For example, a 612x792 page scales by 1600/792
                    // ≈ 2.02 to 1236x1600, while a 3000x1 page scales by 0.533 to 1600x0, which is
                    // raised to 1600x1.
                    val width = maxOf(1, (page.width * scale).toInt())
                    val height = maxOf(1, (page.height * scale).toInt())
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    try {
                        // A fresh ARGB_8888 bitmap is transparent, and JPEG has no alpha channel,
                        // so the page is painted onto white first to keep unpainted areas from
                        // turning dark.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        outFile.parentFile?.mkdirs()
                        FileOutputStream(outFile).use { out ->
                            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) throw IOException("JPEG compression failed")
                        }
                    } finally {
                        // This is in finally so the pixel memory is freed even if render, mkdirs
                        // or compress throws.
                        bitmap.recycle()
                    }
                }
            }
        }
    }
    companion object {
        // Longest edge of a rendered page, in pixels.
        private const val RENDER_MAX_EDGE = 1600

        private const val JPEG_QUALITY = 85

        /**
         * PdfRenderer throws SecurityException for password-protected files, which gets its own
         * message. Every other failure maps to the generic damaged-or-encrypted message.
         */
        fun toPdfError(e: Exception): PreparationException =
            if (e is SecurityException) {
                PreparationException(
                    Localizer.pick("这份 PDF 加了密，打不开。去掉密码后再记一次。",
                        "This PDF is password-protected and can’t be opened. Remove the password and try again."),
                    e,
                    2
                )
            } else {
                PreparationException(
                    Localizer.pick("这份 PDF 打不开（可能已损坏或加了密）",
                        "Can’t open this PDF (it may be damaged or encrypted)"),
                    e,
                    2
                )
            }
    }
}
