package app.core

import android.content.Context
import androidx.room.Room
import androidx.room.withTransaction
import app.api.ApiClient
import app.config.ConfigRepository
import app.export.HistoryExporter
import app.jobs.JobQueue
import app.upload.UploadWorker
import app.platform.ContextHandler
import app.recording.OutboxProcessor
import app.sayit.helper.AuthBridge
import app.sayit.helper.DnsCache
import app.sayit.helper.Main
import app.sayit.helper.NetworkStateHolder
import app.sayit.helper.PageStore
import app.sayit.helper.RemoteStore
import app.sayit.helper.RequestBuilder
import app.sayit.helper.SayItHelperAppRoles
import app.sayit.helper.SessionManager
import app.sayit.helper.TaskHelper
import app.store.SessionStore
import app.sync2.DeviceState
import app.sync2.ProjectRepository
import app.sync4.MediaSyncer
import app.sync4.SyncEngine
import app.sync4.SyncManager
import app.update.UpdateManager
import app.upload.DefaultCaptureHandler
import app.upload.UploadManager
import auth.AuthClient
import auth.AuthSession
import auth.EncryptedAuthStore
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.core.db.SayItDatabase

/**
 * Manual dependency container.  Owns the HTTP client, auth components, and the
 * Room database, and registers itself as [instance] once constructed.
 *
 * Holds no Android UI references except the application context.
 */
class AppContainer(
    app: SayItApp,
    /** Runtime configuration. */
    val config: CoreConfig,
    /** Components supplied by the caller; a missing capture handler falls back to [DefaultCaptureHandler]. */
    overrides: NetworkStateHolder,
) {
    var started: Boolean = false

    /** Always true for a constructed container. */
    val ready: Boolean = true

    /** Optional hook notified on sign-out. */
    val signOutHook = overrides.primary

    /**
     * The app-lifetime coroutine scope.  A [SupervisorJob] so a failure in one
     * child doesn't cancel its siblings.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * One client serves auth, the API and the update manager, so these timeouts (15 s connect, 60
     * s read, 120 s write) apply to all of them.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .build()

    private val appContext: Context = app.applicationContext

    /** The Room database. */
    val database = Room.databaseBuilder(appContext.applicationContext, SayItDatabase::class.java, "sayit.db")
        .addMigrations(SayItDatabase.MIGRATION_1_2, SayItDatabase.MIGRATION_2_3, SayItDatabase.MIGRATION_3_4, SayItDatabase.MIGRATION_4_5)
        .build()

    /** Repository backed by [database]. */
    val repository: SessionStore = SessionStore(database)

    private val authClient = AuthClient(config, httpClient)
    private val remoteStore = RemoteStore(repository)
    private val mediaStore = RequestBuilder(13)
    private val hashProvider = overrides.secondary ?: DefaultCaptureHandler
    private val updateFactory = SayItHelperAppRoles(appContext)
    val tertiary = overrides.tertiary

    /** App-lifetime auth session. */
    val authManager: AuthSession

    /** API client authenticated through [authManager]. */
    val sessionService: ApiClient

    init {
        // The auth session needs the API client lazily; it is filled in right after construction.
        var api: ApiClient? = null
        // resetForSignOut uses properties assigned further down, so the bridge must not call it
        // while the container is still being constructed.
        val bridge = AuthBridge(appContext, config) { resetForSignOut() }
        val authDir = File(appContext.applicationContext.filesDir, "datastore")
        // The directory must exist before the store writes its file; mkdirs returns false when it
        // is already there, which is harmless.
        authDir.mkdirs()
        val authFile = File(authDir, "sayit_auth.enc")
        // Tink needs the AEAD primitives registered before getPrimitive can return an Aead.
        AeadConfig.register()
        // The keyset is created on first run and kept in shared preferences, wrapped by the
        // Android Keystore master key; later runs load the same keyset, so the auth file stays
        // readable.
        val aead = AndroidKeysetManager.Builder()
            .withSharedPref(appContext.applicationContext, "sayit_auth_keyset", "sayit_auth_keyset_prefs")
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri("android-keystore://sayit_auth_master")
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
        val keyStore = EncryptedAuthStore(authFile, aead, scope)
        // The API client is built from this session, so the session gets it through lazy; reading
        // it before api is assigned below throws IllegalStateException. The callback reads
        // syncEngine, which is assigned only in the next init block, so it must not run during
        // construction.
        authManager = AuthSession(config, keyStore, authClient, bridge, lazy { checkNotNull(api) }, scope) {
            syncEngine.resetEpoch()
        }
        sessionService = ApiClient(config.apiBaseUrl, httpClient, authManager)
        api = sessionService
    }

    /** Current user id of [authManager], shared eagerly in [scope]. */
    val authState = authManager.state
        .map { it.userId }
        .stateIn(scope, SharingStarted.Eagerly, authManager.state.value.userId)

    /** On-disk store for media files under `sayit-media`. */
    val keyManager = Main(File(appContext.filesDir, "sayit-media"), sessionService, scope)

    val syncRepository: OutboxProcessor
    val networkMonitor: SessionManager

    /** The app's sync engine. */
    val syncEngine: SyncManager

    private val transferManager: ProjectRepository
    private val cacheManager: ConfigRepository
    private val jobRunner: UploadWorker
    private val projectInfoManager: UploadManager

    /** Capture service storing captures under `sayit-captures`. */
    val captureService: DnsCache

    init {
        // One fetcher is shared by the sync manager and the project repository.
        val fetcher = SyncEngine(sessionService, repository, authState)
        syncRepository = OutboxProcessor(database, sessionService, authState)
        networkMonitor = SessionManager(appContext)
        val mediaSyncer = MediaSyncer(database, keyManager, remoteStore, authState, mediaStore)
        syncEngine = SyncManager(syncRepository, fetcher, mediaSyncer, networkMonitor, scope)
        // The sync manager must be assigned first, since it is passed in here.
        transferManager = ProjectRepository(
            sessionService,
            repository,
            authState,
            scope,
            syncEngine,
            fetcher,
            syncRepository,
            mediaStore,
        )
        val taskHelper = TaskHelper(overrides.quaternary, database, scope)
        cacheManager = ConfigRepository(sessionService, repository, config.getVersionCode)
        // The lambda reads authState.value at each call, not once at construction.
        jobRunner = UploadWorker(
            sessionService,
            PageStore(database),
            authManager.state,
            { authState.value },
            scope,
        ) { syncEngine.resetEpoch() }
        projectInfoManager = UploadManager(
            database,
            repository,
            sessionService,
            authManager,
            authManager.state,
            hashProvider,
            keyManager,
            taskHelper,
            { authState.value },
            jobRunner,
        )
        captureService = DnsCache(
            database,
            File(appContext.filesDir, "sayit-captures"),
            ContextHandler(appContext, 1),
            projectInfoManager,
            updateFactory,
            taskHelper,
            hashProvider,
            scope,
            authState,
        )
    }

    /** Job queue working in the `sayit-jobs` cache directory. */
    private val lifecycle = JobQueue(
        sessionService,
        hashProvider,
        authManager.state,
        File(appContext.cacheDir, "sayit-jobs"),
        { syncEngine.resetEpoch() },
        Dispatchers.IO,
    )

    /** Update manager working in the `sayit-update` cache directory. */
    val updateManager = UpdateManager(
        config,
        sessionService,
        httpClient,
        File(appContext.cacheDir, "sayit-update"),
        ContextHandler(appContext, 2),
        scope,
    ) { syncEngine.resetEpoch() }

    /** History exporter writing into the `sayit-export` cache directory. */
    val exportManager = HistoryExporter(
        sessionService,
        File(appContext.cacheDir, "sayit-export"),
    )

    /**
     * Set only after every property above is initialized. Volatile makes the finished container
     * visible to other threads.
     */
    init {
        instance = this
    }

    /**
     * Signs out and clears the signed-in user's local data, the media files,
     * and the in-memory sync state.
     */
    suspend fun resetForSignOut() {
        // The user id is read first, so every later step uses the id as it was when the reset
        // started.
        val userHash = authManager.state.value.userId
        authManager.validateSession()
        try {
            signOutHook?.onSignOut()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops. Any other exception
            // is dropped.
            throw e
        } catch (e: Exception) {
            // Best effort: a failing hook must not block the rest of the reset.
        }
        // clearUser runs on the capture service's own dispatcher.
        withContext(captureService.dispatcher) {
            captureService.clearUser(userHash)
        }
        database.uploadDao().markAllUploadsPending(userHash)
        database.withTransaction {
            database.sessionDao().deleteAll()
        }
        // A failed or partial delete must not stop the in-memory state below from being reset.
        runCatching { keyManager.root.deleteRecursively() }
        // In-memory state is cleared only after the on-disk data.
        remoteStore.state.value = DeviceState()
        transferManager.progress.value = emptyMap()
        syncEngine.resetEpoch()
    }

    companion object {
        /** The most recently constructed container. */
        @Volatile
        var instance: AppContainer? = null
            /**
             * Only this class sets it, from its last init block.
             */
            private set
    }
}
