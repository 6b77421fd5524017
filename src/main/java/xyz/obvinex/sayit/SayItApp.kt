/*
 * Sets up the process at start. It installs a crash handler, picks the UI language, builds the app
 * container and the recording controller, and then launches the container's one-time jobs, its
 * periodic work and its network watching. Later blocks wire several helpers that run on
 * core.scope, launch their jobs and keep some of them in lateinit fields. Those fields are
 * assigned only in onCreate, so any member that reads them, syncIfSignedIn included, needs
 * onCreate to have finished first.
 */
package xyz.obvinex.sayit

import android.app.Application
import android.net.ConnectivityManager
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import app.auth.AuthStatus
import app.auth.SessionState
import app.bindings.OneArgRef
import app.cache.RecordingCache
import app.component.ScopedComponentJob
import app.core2.AppConfig
import app.core2.AppContainer
import app.core2.AppHooksJob
import app.core2.ConfigProvider
import app.core2.CoreSupplier
import app.crash.CrashHandler
import app.crash.CrashIdStore
import app.crash.CrashLogger
import app.crash.CrashReportGate
import app.diag.ErrorReporter
import app.diag.FaultStore
import app.draft.EntrySettings
import app.items.ConvertLambda
import app.notes.reorganize.Language
import app.notes.reorganize.Localizer
import app.location.LocationService
import app.marks.JobRef
import app.remote.NetworkAvailabilityCallback
import app.permission.RecordingCoroutine
import app.recording.AudioCapture
import app.recording.AudioRouteSelector
import app.recording.AudioRouter
import app.recording.RecordingController
import app.recording.RecordingManager
import app.recording.RouteChoice
import app.recording.StorageSpaceChecker
import app.reflect.NoArgRef
import app.reminder.AppHooks
import app.reminder.NotificationChannels
import app.reminder.ReminderAlarms
import app.runner.ScopeRunner
import app.sayit.jobs.AppJob
import app.sayit.helper.StorageHelper
import app.session.BiometricLock
import app.session2.AppLifecycleObserver
import app.session2.StateSupplier
import app.sync2.DatabaseHolder
import app.sync2.DelegateHolder
import app.sync2.MultiRoleHelper
import app.sync2.ScopeHelper
import app.sync2.TaggedHolder
import app.tasks.DispatchJob
import app.sayit.jobs.DispatchTask
import app.ui.AppStartup
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import k5.z_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import melneno.AppendTargets
import melneno.ButtonSize
import melneno.DefaultSource
import app.gate.RuleUpdater
import melneno.MelneNoContainer
import melneno.MelneNoLoader
import melneno.MelneNoRefresher
import melneno.MelneNoWatcher
import melneno.SettingsStore
import melneno.current
import regex.l_2
import androidx.compose.runtime.mutableStateOf
import xyz.obvinex.sayit.core.queue.DrainWorker
import xyz.obvinex.sayit.core.sync.SyncWorker
import y7.k0_2

/**
 * Application singleton: builds the app container and its collaborators once per process
 * and starts their background work.
 */
open class SayItApp : Application(), AppHooks {

    /**
     * Assigned in onCreate before any job is launched, and every block after it reads core.scope.
     */
    lateinit var core: AppContainer
    lateinit var settings: SettingsStore
    /**
     * syncIfSignedIn reads its pipelineLazy, so it must be set before that call.
     */
    lateinit var prep: MelneNoContainer
    lateinit var syncStore: BiometricLock
    lateinit var recording: RecordingController
    /** The pending project assignments of new captures, in the append targets' preferences. */
    lateinit var scopeFiler: StorageHelper
    /** The record screen's layer over the recording controller, made with it; it exports the controller's kept recordings. */
    private val manager by lazy { RecordingManager(recording, core.captures) }
    lateinit var entrySettings: EntrySettings
    lateinit var lineDrafts: SessionState
    private lateinit var lineSync: ScopeHelper
    lateinit var appendTargets: AppendTargets
    lateinit var lock: BiometricLock
    /**
     * Holds the same instance the crash handler got, so CrashReportGate later shares it.
     */
    lateinit var crashMark: CrashIdStore

    // Runs the rule sync only once the auth state reports a signed-in user.
    suspend fun syncIfSignedIn(flag: Boolean) {
        // first suspends until the predicate lambda accepts a state and returns that state. If the
        // status is not SIGNED_IN, the call returns without syncing.
        val state = core.authManager.state.first { it.status != AuthStatus.LOADING }
        if (state.status == AuthStatus.SIGNED_IN) {
            (prep.pipelineLazy.value as RuleUpdater).refresh(flag)
        }
    }

    override fun onCreate() {
        val english = Language.EN
        // Called before any setup, as Application requires.
        super.onCreate()

        val faultStore = FaultStore(this)
        val markFactory = JobRef(18)
        val mark = CrashIdStore(faultStore, markFactory)
        // The handler in place before this one is read first so it can be passed into
        // CrashHandler.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

        // Installed before the rest of setup, so exceptions thrown on any thread after this point
        // reach CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(mark, previousHandler))

        crashMark = mark

        ErrorReporter.logger = CrashLogger.instance

        // Pick the UI language from the device locale: Chinese for any "zh" tag, else English.
        val tag = Locale.getDefault().toLanguageTag()
        // The match is anchored and ignores case. For example, "zh-Hant-TW" and "ZH" give ZH,
        // while "en-US" or a tag where zh is not at the start gives English.
        val code = if (tag != null && Pattern.compile("^zh", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).let { p ->
                p.matcher(tag)
            }.find()) Language.ZH
        else english
        Localizer.language = code

        // Channels are created before any background job below is launched.
        NotificationChannels.createChannels(this)

        // Must be set before the lock block near the end reads settings.current().
        settings = SettingsStore(this)

        // Bound reference to this app's isForeground, passed to the rule-pack container.
        val foregroundRef = NoArgRef(0, this, SayItApp::class.java, "isForeground", "isForeground()Z", 0, 0, 19)
        // Built before partsLazy.value is read below, because reading that value forces the lazy
        // part list to be created.
        prep = MelneNoContainer(
            this,
            foregroundRef,
            StateSupplier(this, 0),
            StateSupplier(this, 1),
        )

        entrySettings = EntrySettings(this)

        // The API server's address; the system property sayit.baseUrl points a test or the start
        // at a local server; sayit.issuer (https) and sayit.clientId name the sign-in's issuer and
        // the native client the app is registered as there (the built app's id is blanked).
        val baseUrl = l_2.P0(System.getProperty("sayit.baseUrl") ?: "https://service.example", '/')
        val config = AppConfig(baseUrl, System.getProperty("sayit.issuer") ?: baseUrl, System.getProperty("sayit.clientId") ?: "")
        val parts = prep.partsLazy.value
        // The rule resolver combines a state supplier as its source with location service as its
        // auxiliary.
        val ruleResolver = DelegateHolder()
        ruleResolver.source = StateSupplier(this, 2)
        ruleResolver.auxiliary = LocationService(applicationContext)
        val drainRef = OneArgRef(
            1, this, SayItApp::class.java, "drainForegroundInfo",
            "drainForegroundInfo(Ljava/lang/String;)Landroidx/work/ForegroundInfo;", 0, 0, 12,
        )
        val appJob = AppJob(this, null, 3)
        // This bundle of parts, resolver, drain reference and app job goes into AppContainer.
        val services = MultiRoleHelper(parts, ruleResolver, drainRef, appJob, 1)
        // From here on, every block reads core and never rebuilds it.
        core = AppContainer(this, config, services)

        appendTargets = AppendTargets(this)

        val container = core
        val targets = appendTargets
        val database = container.database
        // Gives the recording controller the container's database plus a supplier taken from the
        // container.
        val alreadySaved = DatabaseHolder(0)
        alreadySaved.database = database
        alreadySaved.supplier = CoreSupplier(container, 6)
        // Bound references to AppendTargets.of and forget, passed into the recordAlso helper.
        val ofRef = OneArgRef(1, targets, AppendTargets::class.java, "of", "of(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 9)
        val forgetRef = OneArgRef(1, targets, AppendTargets::class.java, "forget", "forget(Ljava/lang/String;)V", 0, 0, 10)
        val recordAlso = MultiRoleHelper(
            CoreSupplier(container, 7),
            ConfigProvider(container, null, 3),
            ofRef,
            forgetRef,
            25,
        )
        val backgroundScope = container.scope
        val launchRecording = ScopeRunner(2, container)
        // A new EntrySettings instance, separate from the entrySettings field, used only for
        // routing.
        val routeSettings = EntrySettings(this)
        val router = AudioRouter(this)
        val dispatch = DispatchTask(16, routeSettings)
        val routing = AudioRouteSelector()
        routing.primary = router
        routing.secondary = dispatch
        // Routing starts with Builtin as its third choice.
        routing.tertiary = RouteChoice.Builtin
        val marker: Any = RecordingController.MARKER
        val capture = AudioCapture(routing)
        // Cache built by the RecordingCache factory over cacheDir.
        val durations = RecordingCache.factory.v(cacheDir)
        val storageSpaceChecker = StorageSpaceChecker(this)
        // Recordings go under filesDir/sayit-recordings, and the directory is not created here.
        val tempDir = File(filesDir, "sayit-recordings")
        // The controller gets capture, caches, helpers and the container's scope, and launches
        // recordings through launchRecording.
        recording = RecordingController(
            capture,
            durations,
            alreadySaved,
            recordAlso,
            storageSpaceChecker,
            tempDir,
            backgroundScope,
            launchRecording,
        )
        recording.manager = manager

        // Files new captures under a project in the append targets' preferences, which of reads.
        scopeFiler = StorageHelper(core, appendTargets.appendTargets)

        // One-time start of the container's background work.
        val started = core
        // The started flag is set before any job is launched, so a second pass over this block
        // launches nothing.
        if (!started.started) {
            started.started = true
            val component = started.component
            // This job runs on the component's own scope, while the jobs below run on the
            // container's scope.
            component.scope.launch(block = ScopedComponentJob(component, null, 0))
            started.scope.launch(block = AppHooksJob(started, null, 6))
            started.scope.launch(block = AppHooksJob(started, null, 7))
            started.scope.launch(block = AppHooksJob(started, null, 8))
            started.scope.launch(block = ConfigProvider(started, null, 2))
            started.scope.launch(block = AppHooksJob(started, null, 10))
            val schedule = started.workConfig
            // Periodic outbox work is queued under a fixed unique name, and only when workConfig
            // is non-null.
            if (schedule != null) {
                val unit = TimeUnit.MINUTES
                val req = z_2(DrainWorker::class.java, 15, unit).e(schedule.worker as Constraints).a()
                (schedule.owner as WorkManager).enqueueUniquePeriodicWork("sayit-outbox-periodic", ExistingPeriodicWorkPolicy.KEEP, req)
            }
            val replica = started.resourceProvider
            // Periodic sync work is queued the same way, and only when resourceProvider is
            // non-null.
            if (replica != null) {
                val unit = TimeUnit.MINUTES
                val req = z_2(SyncWorker::class.java, 15, unit).e(replica.delegate as Constraints).a()
                (replica.owner as WorkManager).enqueueUniquePeriodicWork("sayit-sync-periodic", ExistingPeriodicWorkPolicy.KEEP, req)
            }
            if (started.enabled) {
                val listener = started.limit
                val ctx = started.context
                val onAvailable = CoreSupplier(started, 5)
                // The safe cast gives null when the service is missing or of another type, and
                // then network watching is skipped.
                val cm = ctx.getSystemService("connectivity") as? ConnectivityManager
                if (cm != null) {
                    // The listener is fed the current capabilities once, so it has a starting
                    // state before any callback.
                    runCatching {
                        listener.updateNetworkState(cm.getNetworkCapabilities(cm.activeNetwork))
                    }
                    // Each step sits in its own runCatching, so a failure in the first still lets
                    // the callback be registered, and failures are dropped rather than thrown.
                    runCatching {
                        cm.registerDefaultNetworkCallback(NetworkAvailabilityCallback(onAvailable, listener))
                    }
                }
            }
        }

        core.scope.launch(block = AppStartup(this, null, 9))
        core.scope.launch(block = AppStartup(this, null, 4))

        val n = core
        val bg = core.scope
        // A second BiometricLock used as the sync store: holder is the container and cache wraps
        // reminder alarms. The three jobs below share it, and it is kept in syncStore.
        val store = BiometricLock()
        store.holder = n
        val ctx = applicationContext
        val alarms = ReminderAlarms(ctx)
        store.cache = TaggedHolder(alarms, TaggedHolder(ctx), DefaultSource, 12)
        store.source = k0_2.b(0)
        syncStore = store
        bg.launch(block = RecordingCoroutine(store, null, 15))
        bg.launch(block = MelneNoLoader(store, null, 0))
        bg.launch(block = MelneNoLoader(store, null, 1))

        val n2 = core
        val f04 = entrySettings
        val bg2 = core.scope
        // One helper shared by both rule-pack watchers, built from the app, container,
        // entrySettings and scope.
        val i2 = MultiRoleHelper(this@SayItApp, n2, f04, bg2)
        bg2.launch(block = MelneNoWatcher(i2, null, 0))
        bg2.launch(block = MelneNoWatcher(i2, null, 1))

        val mark2 = crashMark
        val f05 = entrySettings
        val remindersState = core.reminders.configValues
        // The gate combines the crash ID store, entry settings and reminder state, and it is
        // driven by one DispatchJob.
        val gate = CrashReportGate(this, mark2, f05, remindersState)
        val bg3 = core.scope
        bg3.launch(block = DispatchJob(gate, null, 4))

        val n3 = core
        val bg4 = core.scope
        // A second bound isForeground reference for the refresher helper.
        val foregroundRef2 = NoArgRef(0, this, SayItApp::class.java, "isForeground", "isForeground()Z", 0, 0, 18)
        // Shared by both refresher jobs and the recording coroutine launched after it.
        val i4 = MultiRoleHelper(this, n3, bg4, foregroundRef2)
        bg4.launch(block = MelneNoRefresher(i4, null, 0))
        bg4.launch(block = RecordingCoroutine(i4, null, 14))
        bg4.launch(block = MelneNoRefresher(i4, null, 1))

        lineDrafts = SessionState().also { st ->
            val lineCtx = applicationContext
            st.primary = lineCtx
            // Private preferences file named "sayit-line".
            st.secondary = lineCtx.getSharedPreferences("sayit-line", MODE_PRIVATE)
            // mkdirs runs on every start and its result is ignored, so an existing directory is
            // fine.
            st.tertiary = File(lineCtx.filesDir, "line").also { it.mkdirs() }
            st.flags = k5.d0_2.d(kotlinx.serialization.json.Json.Default, ConvertLambda(21))
            st.extra = b9.g_2.d(ButtonSize.Companion.serializer())
        }

        val n4 = core
        val bg5 = core.scope
        // The sync helper runs one job and is kept in lineSync.
        val sync = ScopeHelper(this, n4, bg5)
        bg5.launch(block = DispatchJob(sync, null, 12))
        lineSync = sync

        lock = run {
            val settingsStore = settings
            val lockStore = BiometricLock()
            lockStore.holder = settingsStore
            // The cache is seeded with the settings value read once at startup, and holder keeps
            // the settings store itself.
            lockStore.cache = mutableStateOf(settingsStore.current())
            lockStore
        }

        // Launched after every lateinit field has been assigned.
        core.scope.launch(block = AppStartup(this, null, 6))
        // The lifecycle observer is registered last, after all background jobs are launched.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))
    }

    /** The container under the name its collectors reach it by (ActionDispatcher kind 11: services().appScope). */
    fun services(): AppContainer = core

    /**
     * What each sign-in starts (ActionDispatcher kind 11): the captures that waited for it are sent
     * (a trial's held notes, which its merge left to the account), the account's notes sync, and so
     * does the rule pack, which syncIfSignedIn skips while signed out.
     */
    suspend fun onSignedIn() {
        core.captures.dispatchPending()
        core.mediaSync.runSync()
        syncIfSignedIn(false)
    }

    /** The record screen's recording manager (RecordViewModel looks it up on each use). */
    fun recordingManager(): RecordingManager = manager

    /** True while an activity of the app is started (the rule-pack and refresher helpers ask). */
    fun isForeground(): Boolean = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /** The outbox drain's foreground notification: an ongoing "Uploading" progress on "sayit-work". */
    fun drainForegroundInfo(title: String): ForegroundInfo {
            val app = this
            val pmTitle = app.getString(
                R.string.sayit_uploading_title,
            )
            // The channel is ensured before the notification is built on the same "sayit-work" id,
            // so posting does not depend on the channel already existing.
            NotificationChannels.createChannels(
                app,
                "sayit-work",
            )
            // If the package has no launch intent, the notification is posted without a tap
            // action.
            val pendingIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)?.let { intent ->
                android.app.PendingIntent.getActivity(app, 0, intent, 201326592)
            }
            val notification = NotificationCompat.Builder(app, "sayit-work").apply {
                setSmallIcon(R.drawable.sayit_eclipse_mono)
                setContentTitle(pmTitle)
                setContentText(title)
                setOngoing(true)
                setOnlyAlertOnce(true)
                setSilent(true)
                setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                setCategory("progress")
                setProgress(0, 0, true)
                pendingIntent?.let { setContentIntent(it) }
            }.build()
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                return ForegroundInfo(
                    7302,
                    notification,
                    1,
                )
            } else {
                return ForegroundInfo(
                    7302,
                    notification,
                )
            }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
