/*
 * Runs LoadJob the way produceState would, by calling its suspend invoke with a hand-made
 * ProduceStateScope that keeps the last value set. A PNG is uploaded to the API stub and committed
 * through the real client. A LoadJob for that part fetches it through the MultiRoleHelper cache
 * into a SessionFile, and a second LoadJob decodes that file into an ImageBitmap. A request for a
 * part that was never uploaded settles on a SessionError.
 */
package app.items

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import app.capture.Created
import app.core2.TestBackend
import app.sync2.MultiRoleHelper
import data.SessionError
import data.SessionFile
import data.SessionRequest
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ApiStub

// A note's image part as the note panels load it (NotePanelsKt.resolveItemState, then
// loadFileContent): LoadJob gets the part's file through the media cache the container builds (the
// real ApiClient against the API stand-in) and then decodes it; a part the server lacks ends as a
// SessionError carrying the reported error's id.
@RunWith(RobolectricTestRunner::class)
class LoadJobTest {
    private val server = ApiStub.start(0)
    private val backend = TestBackend(server)
    private val cache = MultiRoleHelper(File(backend.context.filesDir, "sayit-media"), backend.api, backend.scope)

    /**
     * value holds whatever the job set last; awaitDispose suspends on a continuation that nothing
     * resumes, so it ends only when its coroutine is cancelled.
     */
    private class Produced(override val coroutineContext: CoroutineContext) : ProduceStateScope<Any?> {
        override var value: Any? = null
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = suspendCancellableCoroutine { }
        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = { value = it }
    }

    // produceState runs its producer as a suspend function of the scope.
    private suspend fun produce(job: LoadJob, scope: Produced): Any? =
        suspendCoroutineUninterceptedOrReturn { c -> @Suppress("UNCHECKED_CAST") job.invoke(scope, c as Continuation<Unit>) }

    @After
    fun stop() {
        // The backend's scope is cancelled before the server stops, and a failing stop is ignored
        // so it cannot replace the test's own result.
        backend.scope.cancel()
        runCatching { server.stop() }
    }

    @Test
    fun anImagePartIsFetchedThenDecodedAndAMissingOneIsAnError() = runBlocking {
        backend.auth.initialize()
        // A 4 by 3 bitmap compressed as PNG; the decoded ImageBitmap's width is later checked
        // against its 4.
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(4, 3, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        backend.api.createUpload("cap-1", "photo", png.size.toLong(), null, png, null)
        // The committed part names the uploaded file photo, which is the name the first LoadJob's
        // request asks for.
        val id = (backend.api.commitCapture("cap-1", """{"capturedAt":1700000000000,"parts":[{"kind":"image","file":"photo","fileName":"a.png"}]}""", null) as Created).summary.id

        val state = Produced(coroutineContext)
        produce(LoadJob(SessionRequest(124, id, "photo", null, null), cache, null, 1), state)
        val file = (state.value as SessionFile).file
        assertArrayEquals(png, file.readBytes())

        val image = Produced(coroutineContext)
        produce(LoadJob(file, null), image)
        assertEquals(4, (image.value as ImageBitmap).width)

        val missing = Produced(coroutineContext)
        // No file named gone was uploaded, so this job ends with a SessionError instead of a
        // SessionFile.
        produce(LoadJob(SessionRequest(124, id, "gone", null, null), cache, null, 1), missing)
        assertTrue((missing.value as SessionError).errorId.startsWith("E-"))
    }
}
