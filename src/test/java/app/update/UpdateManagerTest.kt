package app.update

import app.core2.TestBackend
import com.sun.net.httpserver.HttpServer
import install.AppInstaller
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J38: the release that GET /api/version announces is offered, downloaded, verified and handed on for install. */
@RunWith(RobolectricTestRunner::class)
class UpdateManagerTest {
    private val server = stubserver.ApiStub.start(0)
    private val apk = ByteArray(200_000) { (it % 251).toByte() }
    // Where the release's APK lies (the API server's stand-in serves no downloads).
    private val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/dl/") { ex -> ex.sendResponseHeaders(200, apk.size.toLong()); ex.responseBody.use { it.write(apk) } }
        start()
    }

    @After
    fun stop() {
        server.stop()
        files.stop(0)
    }

    private val url get() = "http://127.0.0.1:${files.address.port}/dl/sayit-0.7.0.apk"

    private fun release(sha256: String) = """{"version":"0.7.0","versionCode":40,"minSupportedCode":35,""" +
        """"url":"$url","fallbackUrl":"$url","size":${apk.size},"sha256":"$sha256"}"""

    @Test
    fun aNewerRequiredReleaseIsDownloadedVerifiedAndHandedOnOnlyWhenItsChecksumMatches() = runBlocking {
        val backend = TestBackend(server)
        assertTrue(backend.auth.startTrial().ok)
        shadowOf(backend.context.packageManager).setCanRequestPackageInstalls(true)
        val manager = UpdateManager(backend.config, backend.api, backend.http, backend.context.cacheDir, AppInstaller(backend.context), backend.scope) { true }

        server.setRelease(release("00".repeat(32)))
        manager.checkForUpdate(true)
        assertEquals(manager.state.value.error, UpdateStatus.AVAILABLE, manager.state.value.status)
        assertTrue(manager.state.value.required)
        manager.performUpdate()
        assertEquals(UpdateStatus.ERROR, manager.state.value.status)
        assertNull(manager.installRequest.value)

        val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        server.setRelease(release(sha))
        manager.checkForUpdate(true)
        manager.performUpdate()
        assertEquals(UpdateStatus.INSTALLING, manager.state.value.status)
        val file: File = manager.installRequest.value!!
        assertTrue(file.readBytes().contentEquals(apk))
    }
}
