package xyz.obvinex.sayit

import android.content.pm.ProviderInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.startup.InitializationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.auth.AuthStatus
import app.core2.AppConfig
import app.core2.AppContainer
import app.outbox.OutboxCaptureRow
import app.outbox.OutboxPartRow
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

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

/**
 * Base of the job tests that run from the app's start: the API server's stand-in runs for the
 * class and SayItApp (with its startup provider) is pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedSayItApp::class)
abstract class StartedAppTest {
    companion object {
        @JvmStatic protected var server: stubserver.ApiStub? = null

        @JvmStatic @BeforeClass
        fun startServer() {
            server = stubserver.ApiStub.start(0).also {
                System.setProperty("sayit.baseUrl", it.baseUrl())
                // The stand-in lists the native client the app is built with (its id is blanked).
                it.setClients(AppConfig(it.baseUrl()).nativeClientId)
            }
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            server?.stop()
            System.clearProperty("sayit.baseUrl")
        }
    }

    protected val app: SayItApp get() = RuntimeEnvironment.getApplication() as SayItApp
    protected val core: AppContainer get() = app.core
    protected val stub: stubserver.ApiStub get() = server!!

    /**
     * Waits until the start has settled: with no stored guest, it starts a trial, and then one sync for that account ends.
     * The start's syncs (its first one, the project watcher's first refresh) may still run for the account when the
     * trial is in: a test's own sync would join one, and when the watcher drops it for a newer refresh (the synced
     * project ids changed) the joiner gets its cancellation. So a sync for the account is joined or run here until one
     * completes, before the test's set-up writes to the server.
     */
    protected fun signedIn() = runBlocking {
        val state = withTimeout(10_000) { core.auth.authState.first { it.status != AuthStatus.LOADING } }
        check(state.status == AuthStatus.SIGNED_IN) { state.toString() }
        // The write queue's account follows the auth state through a flow: let it catch up.
        withTimeout(10_000) { core.importer.accountKey.first { it == state.username } }
        withTimeout(10_000) {
            while (!try { core.mediaSync.runSync() } catch (e: CancellationException) { ensureActive(); false }) delay(20)
        }
        core.auth.authState.value.username
    }

    /** Queues a typed capture in the outbox as the capture screens store one, without sending it. */
    protected suspend fun queueCapture(id: String, text: String) {
        val row = OutboxCaptureRow(0L, id, "text", "app", 1_000L, "UTC", text, "waiting", 0, 0L, null, null, false, 0, null,
            false, null, null, 0L, 1_000L, core.auth.authState.value.username, core.auth.getUserId(), 0L, null)
        core.captures.insertCapture(row, listOf(OutboxPartRow(0L, 0, "text", "typed", text, null, null, null, null, null, null, null, null)))
    }

    /** The system reports the network up (with the capabilities given): the app's callbacks hear it. */
    protected fun networkUp(vararg capabilities: Int) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetwork!!
        val caps = ShadowNetworkCapabilities.newInstance()
        (capabilities.toList() + NetworkCapabilities.NET_CAPABILITY_INTERNET).forEach { shadowOf(caps).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(network, caps) }
    }

    /**
     * Builds one of the app's workers as WorkManager's runner does: the started WorkManager's
     * executors and updaters in its parameters, the worker made by its worker factory.
     */
    protected fun <W : ListenableWorker> worker(type: Class<W>, input: Data = Data.EMPTY): W {
        val work = WorkManagerImpl.getInstance(app)
        val config = work.configuration
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, config.executor,
            config.workerCoroutineContext, work.workTaskExecutor, config.workerFactory,
            WorkProgressUpdater(work.workDatabase, work.workTaskExecutor),
            WorkForegroundUpdater(work.workDatabase, work.processor, work.workTaskExecutor),
        )
        return type.cast(config.workerFactory.createWorkerWithDefaultFallback(app, type.name, params))!!
    }
}

/** A browser for AppAuth to open the sign-in page in (Robolectric's package manager has none). */
fun installTestBrowser(packageManager: android.content.pm.PackageManager) {
    val browser = android.content.pm.ResolveInfo().apply {
        activityInfo = android.content.pm.ActivityInfo().apply { packageName = "test.browser"; name = "test.browser.Main" }
        filter = android.content.IntentFilter(android.content.Intent.ACTION_VIEW).apply {
            addCategory(android.content.Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        }
    }
    shadowOf(packageManager).apply {
        val view = android.content.Intent(android.content.Intent.ACTION_VIEW).addCategory(android.content.Intent.CATEGORY_BROWSABLE)
        addResolveInfoForIntent(view.setData(android.net.Uri.fromParts("http", "", null)), browser)
        installPackage(android.content.pm.PackageInfo().apply { packageName = "test.browser"; signatures = arrayOf(android.content.pm.Signature("00")) })
    }
}

/**
 * The sign-in's settings for a test class that signs an account in: the stand-in as the OIDC issuer with the
 * native client listed, and TestKeyStore for the account's DPoP key (Robolectric has no Android keystore).
 */
fun useTestSignIn(server: stubserver.ApiStub) {
    java.security.Security.addProvider(app.auth.TestKeyStore())
    System.setProperty("sayit.issuer", "https://id.sayit.test")
    System.setProperty("sayit.clientId", "sayit-android")
    server.setIssuer("https://id.sayit.test")
    server.setClients("sayit-android")
}

fun clearTestSignIn() {
    java.security.Security.removeProvider("AndroidKeyStore")
    System.clearProperty("sayit.issuer")
    System.clearProperty("sayit.clientId")
}
