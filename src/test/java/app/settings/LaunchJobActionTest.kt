package app.settings

import app.capture.OutboxItem
import app.outbox.OutboxCaptureRow
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.StartedSayItApp

/** The outbox screen's Retry and Delete of a queued capture, through the started app's container. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedSayItApp::class)
class LaunchJobActionTest {
    companion object {
        private var server: stubserver.ApiStub? = null

        @JvmStatic @BeforeClass
        fun startServer() {
            server = stubserver.ApiStub.start(0).also { System.setProperty("sayit.baseUrl", it.baseUrl()) }
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            server?.stop()
            System.clearProperty("sayit.baseUrl")
        }
    }

    @Test
    fun retryReleasesTheHeldCaptureAndDeleteRemovesIt() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as SayItApp
        ShadowLooper.idleMainLooper()
        val dao = app.core.database.outboxDao()
        // A capture of another environment, held: it is never sent from here, so it stays to be looked at.
        dao.insert(OutboxCaptureRow(0L, "c1", "text", "app", 1_000L, "UTC", "note", "waiting", 0, 0L, null, null, false, 0, null, false,
            null, null, 0L, 1_000L, "someone", "another-environment", Long.MAX_VALUE, null))
        val item = OutboxItem("c1", 1L, "text", "app", 1_000L, "note", "waiting", 0, 0L, null, false, null, false, null)

        LaunchJobAction(app.core.scope, app, item, 0).invoke()
        withTimeout(5000) { while (dao.findByClientId("c1")!!.holdUntil != 0L) delay(10) }

        LaunchJobAction(app.core.scope, app, item, 1).invoke()
        withTimeout(5000) { while (dao.findByClientId("c1") != null) delay(10) }
    }
}
