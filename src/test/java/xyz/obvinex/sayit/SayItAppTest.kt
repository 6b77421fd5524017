package xyz.obvinex.sayit

import android.content.pm.ProviderInfo
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.core2.AppContainer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The app as a device starts it: Robolectric runs no content providers, so this subclass first
 * runs the manifest's androidx.startup provider (WorkManager, process lifecycle), as the system
 * does before Application.onCreate.
 */
class StartedSayItApp : SayItApp() {
    override fun onCreate() {
        InitializationProvider().attachInfo(this, ProviderInfo().apply {
            authority = "xyz.obvinex.sayit.androidx-startup"
            name = InitializationProvider::class.java.name
            packageName = this@StartedSayItApp.packageName
        })
        super.onCreate()
    }
}

/** The app's start: SayItApp builds the container and queues the periodic outbox and sync work. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedSayItApp::class)
class SayItAppTest {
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
    fun theAppStartsWithItsContainerAndQueuesThePeriodicOutboxAndSyncWork() {
        val app = RuntimeEnvironment.getApplication() as SayItApp
        ShadowLooper.idleMainLooper()
        assertSame(app.core, AppContainer.instance)
        assertTrue(app.core.started)
        val work = WorkManager.getInstance(app)
        for (name in listOf("sayit-outbox-periodic", "sayit-sync-periodic")) {
            val infos = work.getWorkInfosForUniqueWork(name).get()
            assertEquals(name, 1, infos.size)
            assertEquals(name, WorkInfo.State.ENQUEUED, infos[0].state)
        }
    }
}
