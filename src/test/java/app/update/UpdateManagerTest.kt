/*
 * Runs a local HTTP server that serves a fixed APK body, points the stubbed release announcement
 * at it, and drives the updater through the startup step. A release whose checksum differs from
 * the served bytes must end in ERROR with no install request. Once the announcement carries the
 * real SHA-256 and a fresh check has run, the step must reach INSTALLING and hand on a file
 * holding exactly the served bytes.
 */
package app.update

import app.ui.AppStartup
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.StartedAppTest

/**
 * J38 from the app's start: the release that GET /api/version announces is downloaded, verified and
 * handed on for install by the update button's startup step, only when its checksum matches.
 */
class UpdateManagerTest : StartedAppTest() {
    /**
     * The 200,000 bytes cycle through 0 to 250, so the body is not uniform and any reordered or
     * truncated download changes its digest.
     */
    private val apk = ByteArray(200_000) { (it % 251).toByte() }
    // Where the release's APK lies (the API server's stand-in serves no downloads).
    private val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/dl/") { ex -> ex.sendResponseHeaders(200, apk.size.toLong()); ex.responseBody.use { it.write(apk) } }
        start()
    }

    @After
    fun stop() = files.stop(0)

    /**
     * Built from the port the server actually bound, because it was created on port 0 and the
     * system picked a free one.
     */
    private val url get() = "http://127.0.0.1:${files.address.port}/dl/sayit-0.7.0.apk"

    private fun release(sha256: String) = """{"version":"0.7.0","versionCode":40,"minSupportedCode":35,""" +
        """"url":"$url","fallbackUrl":"$url","size":${apk.size},"sha256":"$sha256"}"""

    @Test
    fun aNewerRequiredReleaseIsDownloadedVerifiedAndHandedOnOnlyWhenItsChecksumMatches() = runBlocking {
        signedIn()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val manager = core.updater

        stub.setRelease(release("00".repeat(32)))
        AppStartup(app, null, 3).invoke(this)
        assertTrue(manager.state.value.required)
        assertEquals(UpdateStatus.ERROR, manager.state.value.status)
        assertNull(manager.installRequest.value)

        // Lowercase hex of the digest, two digits per byte, which gives 64 characters for SHA-256.
        val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        stub.setRelease(release(sha))
        // A fresh check after the stub changes must move the state from the earlier ERROR to
        // AVAILABLE. If it does not, the assertion message shows the updater's error.
        manager.checkForUpdate(true)
        assertEquals(manager.state.value.error, UpdateStatus.AVAILABLE, manager.state.value.status)
        AppStartup(app, null, 3).invoke(this)
        assertEquals(UpdateStatus.INSTALLING, manager.state.value.status)
        val file: File = manager.installRequest.value!!
        assertTrue(file.readBytes().contentEquals(apk))
    }
}
