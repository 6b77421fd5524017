/*
 * The file writer AppContainer hands MessageRepository (kind 1): copies a shared or picked
 * attachment, named by its content:// or file:// URI, into the given capture file through the
 * context's content resolver.
 */
package capture

import android.content.Context
import android.net.Uri
import app.capture.FileConsumer
import java.io.File
import java.io.FileNotFoundException

class CaptureDevice(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) : FileConsumer {
    private val resolver = context.applicationContext.contentResolver

    override fun accept(file: File, name: String) {
        val uri = Uri.parse(name).let { if (it.scheme == null) Uri.fromFile(File(name)) else it }
        file.parentFile?.mkdirs()
        val input = resolver.openInputStream(uri) ?: throw FileNotFoundException(name)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
    }
}
