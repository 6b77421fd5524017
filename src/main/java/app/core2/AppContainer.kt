/*
 * Builds every long-lived runtime object of the app once, in a fixed order inside the constructor,
 * and exposes each as a read-only property. One supervisor-backed coroutine scope, one OkHttp
 * client and one Room database are shared by nearly every component built afterwards. The session
 * manager is built before the API client and reaches it through a lazy reference, which closes the
 * cycle between the two. Account-scoped components observe a derived flow of the current account
 * key, and clearAllData wipes them in sequence when a session ends. As its last step, the finished
 * container publishes itself through the companion's instance field.
 */
package app.core2

import compose.util.ConsentAnalyticsStore

import android.content.Context
import android.os.Build
import android.provider.Settings

import androidx.room.Room
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager

import app.remote.ApiClient

import auth.AuthApi
import app.sayit.jobs.SwitchSupplier
import app.auth.DpopProofFactory
import app.auth.DeviceInfo
import app.auth.DiscoveryClient
import auth.EncryptedAuthStore
import app.auth.SessionManager
import app.auth.AuthState

import background.RuleRequest

import capture.CaptureDevice

import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

import app.sync2.MixedHelper
import app.sync2.MultiRoleHelper
import common.StoreAccess

import app.config.ConfigCache

import app.outbox.SessionRepository2

import app.export.SessionExporter

import install.AppInstaller

import integration.PlatformExtras

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import app.keystore.EnvelopeKeysetStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import media.MediaCleaner
import media.MediaSync
import app.sync4.SyncEngine

import messages.DefaultPartBuilder
import app.capture.MessageRepository
import app.capture.OutboxRepository
import app.capture.PartBuilder

import okhttp3.OkHttpClient

import app.sayit.work.OutboxProcessor
import app.sayit.work.TaskRepository

import app.sentry.AppServices

import storage.LocalStorage

import app.update.UpdateManager

import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.core.db.SayItDatabase

/**
 * Composition root. All runtime dependencies are created here.
 */
class AppContainer(app: SayItApp, val config: AppConfig, hooks: MultiRoleHelper) {
    val context: Context = app.applicationContext
    val enabled: Boolean = true
    /**
     * Null when the hooks object supplies no syncer, and every `syncer?.requestSync()` callback
     * below then does nothing.
     */
    val syncer: RuleRequest? = hooks.syncer as RuleRequest?
    val scope: CoroutineScope
    val httpClient: OkHttpClient
    val database: SayItDatabase
    val dataSource: SessionRepository2
    val tokenStore: DiscoveryClient
    val entryCache: MultiRoleHelper
    val mediaCache: MultiRoleHelper
    val limit: MultiRoleHelper
    val fallbackPreparer: PartBuilder
    val workConfig: MixedHelper
    val extras: PlatformExtras?
    val authManager: SessionManager
    val apiClient: ApiClient
    val syncScheduler: ConsentAnalyticsStore
    val stateFlow: StateFlow<String>
    val mediaDir: MultiRoleHelper
    val resourceProvider: AppServices
    val importer: OutboxProcessor
    val mediaSync: MediaSync
    val aggregator: TaskRepository
    val reminders: ConfigCache
    val queue: OutboxRepository
    val captures: MessageRepository
    val syncJobs: EnvelopeKeysetStore
    val exportJobs: EnvelopeKeysetStore
    val updateChecker: UpdateManager
    val exportArchive: SessionExporter
    var started: Boolean = false

    /** The part whose own background work SayItApp starts first: the sync scheduler. */
    val component: MediaSync get() = mediaSync
    var ready = false

    // The names the screens and jobs read the same parts under.
    val api: ApiClient get() = apiClient
    val auth: SessionManager get() = authManager
    val updater: UpdateManager get() = updateChecker
    val appScope: CoroutineScope get() = scope
    val captureApi: ApiClient get() = apiClient
    /** The device settings state (MultiRoleHelper's device state role over dataSource). */
    val devicePrefs: MultiRoleHelper get() = entryCache

    init {
        // With a SupervisorJob, a failing child coroutine cancels neither the scope nor its
        // sibling coroutines.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        // Writes may take up to 120 s and reads up to 60 s. OkHttp never resends a request after a
        // connection failure, so the caller always sees that failure.
        httpClient = OkHttpClient.Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(120L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()

        val appContext = context.applicationContext
        // Migrations chain versions 1 through 9, and Room applies each step in order. A database
        // at any of those versions therefore opens without losing data.
        database = Room.databaseBuilder(appContext, SayItDatabase::class.java, "sayit.db")
            .addMigrations(
                SayItDatabase.MIGRATION_1_2, SayItDatabase.MIGRATION_2_3, SayItDatabase.MIGRATION_3_4,
                SayItDatabase.MIGRATION_4_5, SayItDatabase.MIGRATION_5_6, SayItDatabase.MIGRATION_6_7,
                SayItDatabase.MIGRATION_7_8, SayItDatabase.MIGRATION_8_9
            )
            .build()
        dataSource = SessionRepository2(database)
        tokenStore = DiscoveryClient(config, httpClient)
        entryCache = MultiRoleHelper(dataSource)
        mediaCache = MultiRoleHelper(LocalStorage(context).prefs)
        limit = MultiRoleHelper(12)
        // A part builder supplied through hooks takes precedence, and DefaultPartBuilder is used
        // otherwise.
        fallbackPreparer = (hooks.partBuilder as PartBuilder?) ?: DefaultPartBuilder
        // Work scheduled with these constraints runs only while a network connection is available.
        workConfig = MixedHelper().also { work ->
            work.owner = WorkManager.getInstance(context.applicationContext)
            work.worker = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }
        extras = hooks.extras as PlatformExtras?

        // The session manager reaches the API client lazily; the client is created after it.
        lateinit var apiClientRef: ApiClient
        val authApi = AuthApi().apply {
            androidContext = context
            appConfig = config
            onSessionExpired = { scope.launch { clearAllData() } }
        }
        val credentialFactory: () -> Any? = SwitchSupplier(1)
        // The credential client is created on first use by the credential helper, and only once.
        val credentialClient = lazy { credentialFactory() }

        val dataStoreDir = File(context.applicationContext.filesDir, "datastore")
        dataStoreDir.mkdirs()
        val authFile = File(dataStoreDir, "sayit_auth.enc")
        // The session file is encrypted with a keyset whose master key lives in the Android keystore.
        AeadConfig.register()
        val aead = AndroidKeysetManager.Builder()
            .withSharedPref(context.applicationContext, "sayit_auth_keyset", "sayit_auth_keyset_prefs")
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri("android-keystore://sayit_auth_master")
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
        val authStore = EncryptedAuthStore(authFile, aead, scope)
        val apiClientLazy = lazy { apiClientRef }
        val credentialHelper = DpopProofFactory { credentialClient.value }

        // Device model from manufacturer and model, falling back to "Android".
        val model = listOf(Build.MANUFACTURER, Build.MODEL)
            .filter { !it.isNullOrBlank() }
            .distinct()
            .joinToString(" ")
            .ifBlank { "Android" }
        // User-visible device name if the system has one, else the model.
        val deviceName = runCatching { Settings.Global.getString(context.contentResolver, "device_name") }
            .getOrNull()
            ?.takeIf { !it.isBlank() }
            ?: model
        // Both names are cut to at most 64 characters.
        val deviceInfo = DeviceInfo(model.take(64), deviceName.take(64))

        // Besides the fixed dependencies, the session manager receives the lazy API client and a
        // trailing callback that wipes all data once a trial has been merged into the account just
        // signed in (so without signing that account out). The trial's captures first lose their
        // owner, as its userId is cleared: the wipe spares them, and the outbox sends them for the
        // account (what the trial saved moves to the account).
        authManager = SessionManager(
            config,
            authStore,
            authApi,
            apiClientLazy,
            scope,
            credentialHelper,
            deviceInfo,
        ) {
            database.outboxDao().reassign("", it)
            clearAllData(signOut = false, accountKey = it)
        }
        // The fourth argument is "android/" followed by the configured version name.
        apiClient = ApiClient(config.apiBaseUrl, httpClient, authManager, "android/${config.versionName}")
        // This assignment completes the cycle, so the session manager can reach the API client
        // from here on.
        apiClientRef = apiClient
        syncScheduler = ConsentAnalyticsStore(apiClient, dataSource, { (limit.first as StateFlow<Boolean>).value }, scope)
        val authState = authManager.authState
        // The auth state is reduced to its account key. With Eagerly, collection starts at once,
        // and the initial value is computed synchronously, so readers see the current account
        // immediately. As a StateFlow, it emits only when the key actually changes.
        stateFlow = authState.map { it.accountKey() }
            .stateIn(scope, SharingStarted.Eagerly, authState.value.accountKey())
        mediaDir = MultiRoleHelper(File(context.filesDir, "sayit-media"), apiClient, scope)
        val mediaFetcher = SyncEngine(apiClient, dataSource, stateFlow)
        importer = OutboxProcessor(database, apiClient, stateFlow, mediaCache) { syncer?.requestSync() }
        resourceProvider = AppServices(context)
        val mediaCleaner = MediaCleaner(database, mediaDir, entryCache, stateFlow, limit)
        // Combines the outbox processor, the media fetcher and the cleaner under the shared scope.
        mediaSync = MediaSync(importer, mediaFetcher, mediaCleaner, resourceProvider, scope)
        aggregator = TaskRepository(apiClient, dataSource, stateFlow, scope, mediaSync, mediaFetcher, importer, limit)
        val storeHelper = MultiRoleHelper(hooks.storeAccess as StoreAccess?, database, scope)
        reminders = ConfigCache(apiClient, dataSource, config.versionCode)
        // Built before the outbox repository, because that repository takes it as a dependency.
        syncJobs = EnvelopeKeysetStore(
            apiClient,
            StoreAccess(database),
            authManager.authState,
            { syncer?.requestSync() },
            scope,
            { syncer?.requestSync() },
        )
        // Needs syncJobs and storeHelper, so it must come after both.
        queue = OutboxRepository(
            database,
            dataSource,
            apiClient,
            authManager,
            authManager.authState,
            fallbackPreparer,
            mediaDir,
            storeHelper,
            { syncer?.requestSync() },
            syncJobs,
            mediaCache,
        )
        // Captures are handed to the outbox repository above, so that repository must exist first.
        captures = MessageRepository(
            database,
            File(context.filesDir, "sayit-captures"),
            CaptureDevice(context, 1),
            queue,
            workConfig,
            storeHelper,
            fallbackPreparer,
            scope,
            stateFlow,
            { syncer?.requestSync() },
        )
        exportJobs = EnvelopeKeysetStore(
            apiClient,
            fallbackPreparer,
            authManager.authState,
            File(context.cacheDir, "sayit-jobs"),
            { syncer?.requestSync() },
            Dispatchers.IO,
        )
        // The trailing callback cancels all background work through the syncer, if one is present.
        updateChecker = UpdateManager(
            config,
            apiClient,
            httpClient,
            File(context.cacheDir, "sayit-update"),
            AppInstaller(context),
            scope,
        ) { syncer?.cancelAll(); true }
        exportArchive = SessionExporter(apiClient, File(context.cacheDir, "sayit-export"))
        // Published only after every property is assigned, so anyone reading instance sees a fully
        // built container.
        instance = this
    }

    /**
     * The account key is read before signOut, which may change the auth state. This keeps the
     * account-scoped clears below aimed at the account being left. After a trial's merge
     * (signOut false) the account just signed in stays signed in, and the trial is the account
     * being left, even when a restored session merges it after SIGNED_IN is published.
     */
    suspend fun clearAllData(signOut: Boolean = true, accountKey: String = authManager.authState.value.accountKey()) {
        if (signOut) authManager.signOut()
        try {
            syncer?.cancelAll()
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. kotlinx's CancellationException is
            // this same JVM class.
            throw e
        } catch (e: Exception) {
            // A failure to cancel background work does not stop the wipe.
        }
        // Per-account clears run first, followed by the global data source, the media directory
        // and the in-memory resets.
        captures.clearAccount(accountKey)
        importer.clearAccount(accountKey)
        dataSource.clearAll()
        mediaDir.clear()
        entryCache.reset()
        aggregator.reset()
        mediaSync.reset()
    }

    companion object {
        /**
         * Volatile makes the write in init visible to all threads. JvmStatic exposes the property
         * as a static member to Java callers.
         */
        @Volatile
        @JvmStatic
        var instance: AppContainer? = null
    }
}

/** The account the container's account-scoped parts work for: the signed-in subject, or "anon". */
private fun AuthState.accountKey(): String = username
