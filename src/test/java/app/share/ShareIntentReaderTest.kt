package app.share

import android.content.Intent
import android.net.Uri
import app.extract.ShareItemType
import java.io.ByteArrayInputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J04: a share's intent becomes its parts as ShareIntentReader reads it: the first link of the text
 * is cut out as a part of its own, the rest of the text is trimmed, and each stream is copied into
 * the share's folder under a file name with the extension of its MIME type and classified by it.
 */
@RunWith(RobolectricTestRunner::class)
class ShareIntentReaderTest {
    @Test
    fun textLinkAndStreamBecomeTheSharesParts() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val uri = Uri.parse("content://gallery.example/media/42/photo")
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        val intent = Intent(Intent.ACTION_SEND).setType("image/jpeg")
            .putExtra(Intent.EXTRA_TEXT, "  Look https://a.example/x?y=1 now ")
            .putExtra(Intent.EXTRA_STREAM, uri)
        val folder = File(context.filesDir, "share")

        val (text, link, file) = ShareIntentReader.extract(context, intent, folder, null)!!.parts
        assertEquals(ShareItemType.Text, text.part.kind)
        assertEquals("Look  now", text.part.text)
        assertEquals(ShareItemType.Link, link.part.kind)
        assertEquals("https://a.example/x?y=1", link.part.url)
        assertEquals("a.example", link.sub)
        assertEquals(ShareItemType.Image, file.part.kind)
        assertEquals("share", file.part.origin)
        val copy = File(file.part.file.path)
        assertEquals("photo.jpg", copy.name)
        assertArrayEquals(byteArrayOf(1, 2, 3), copy.readBytes())
        // An intent that is no share gives nothing.
        assertNull(ShareIntentReader.extract(context, Intent(Intent.ACTION_VIEW), folder, null))
    }

    @Test
    fun twoStreamsOfTheSameNameKeepTheirOwnCopies() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val first = Uri.parse("content://gallery.example/media/1/photo")
        val second = Uri.parse("content://gallery.example/media/2/photo")
        shadowOf(context.contentResolver).registerInputStream(first, ByteArrayInputStream(byteArrayOf(1)))
        shadowOf(context.contentResolver).registerInputStream(second, ByteArrayInputStream(byteArrayOf(2)))
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(first, second))

        val parts = ShareIntentReader.extract(context, intent, File(context.filesDir, "share"), null)!!.parts
        assertEquals(listOf(1, 2), parts.map { File(it.part.file.path).readBytes().single().toInt() })
    }
}
