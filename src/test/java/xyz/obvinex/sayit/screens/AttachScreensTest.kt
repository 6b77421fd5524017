package xyz.obvinex.sayit.screens

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.chat.AppViewModel
import java.io.File
import java.io.OutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The line's camera and media library (J23): a photo taken and one picked from the library are saved with the note,
 * each as an image part of the outbox's capture.
 */
class AttachScreensTest : ScreenDriver() {
    /** The outbox's parts in order, as "kind origin name", and their files. */
    private fun outbox(): List<Pair<String, File>> = core.captures.database.openHelper.readableDatabase
        .query("SELECT kind, origin, fileName, filePath FROM outbox_part ORDER BY captureSeq, ord").use { c ->
            generateSequence { if (c.moveToNext()) "${c.getString(0)} ${c.getString(1)} ${c.getString(2)}" to File(c.getString(3)) else null }.toList()
        }

    /** A small photo, as a camera or the library holds one. */
    private fun jpeg(out: OutputStream) = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)

    @Test
    fun aPhotoTakenAndOnePickedAreSavedWithTheNote() {
        signedIn()
        val activity = launch()
        tap(activity, "Skip")
        focusLine(activity)
        shows(activity, "Write something down", "Take a photo", "Attach")
        val draft = ViewModelProvider(activity as ComponentActivity)[AppViewModel::class.java]
        // The camera app is asked to write the photo into a file that the app's FileProvider hands it.
        tap(activity, "Take a photo")
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, android.net.Uri::class.java)!!
        assertEquals(app.packageName + ".fileprovider", output.authority)
        app.contentResolver.openOutputStream(output)!!.use { jpeg(it) }
        val shot = app.contentResolver.openInputStream(output)!!.use { it.readBytes() }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        // Attached, the note can be saved without a word typed.
        shows(activity, "Save")
        // The photo picker, for images; it hands back the photo the user chose.
        tap(activity, "Attach")
        tap(activity, "Photos")
        val library = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, library.intent.action)
        assertEquals("image/*", library.intent.type)
        val photo = File(app.cacheDir, "capture/beach.jpg").apply { outputStream().use { jpeg(it) } }
        val picked = FileProvider.getUriForFile(app, app.packageName + ".fileprovider", photo)
        shadowOf(activity).receiveResult(library.intent, Activity.RESULT_OK, Intent().setData(picked))
        val end = System.nanoTime() + 10_000_000_000L
        while (draft.records.size < 2 && System.nanoTime() < end) idle(activity)
        tap(activity, "Save")
        // The note shows in the list with both images, and its capture holds them in the outbox.
        shows(activity, "Saved", "Image + 1 more")
        while (outbox().size < 2 && System.nanoTime() < end + 10_000_000_000L) idle(activity)
        val parts = outbox()
        assertEquals(listOf("image camera " + output.lastPathSegment, "image library beach.jpg"), parts.map { it.first })
        assertArrayEquals(shot, parts[0].second.readBytes())
        assertArrayEquals(photo.readBytes(), parts[1].second.readBytes())
    }
}
