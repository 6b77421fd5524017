/*
 * Packs many unrelated roles into one class: the constructor picks an int kind, and the four
 * untyped slots first to fourth hold that role's state. Every method casts the slots to the types
 * its constructor stored, so a method is only valid on an instance built for its role. The roles
 * include a call dispatcher with ready and running deques, a parser and serializer registry,
 * builders for cipher and MAC parameters and keys, and a media file cache with deduplicated
 * downloads. The others are an action-mode adapter, per-dimension animation specs, a pointer-event
 * dispatcher, a view-model store accessor and several state holders persisted to preferences or
 * storage. Several roles fill slots lazily, so calls that read a slot before it is set fail on the
 * cast or throw their own not-set errors.
 */
package t5

import android.content.Context
import android.graphics.Typeface
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.security.identity.IdentityCredential
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.config2.ConsentSerializer
import app.diag.Notice
import app.notes.reorganize.Formats
import app.notes.reorganize.Localizer
import app.outbox.SessionRepository2
import app.sayit.jobs.u2_2
import app.sync2.CompletedFileFilter
import app.sync2.MediaRef
import app.sync2.DeviceState
import app.sync.SessionState
import app.core2.AppContainer
import app.draft.EntrySettings
import app.ui3.DefaultLocalProvider
import events.EventRef
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import xyz.obvinex.sayit.SayItApp
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.ref.WeakReference
import java.net.Socket
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.Signature
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.Mac
import xyz.obvinex.sayit.core.db.SayItDatabase
import app.capture.HandoffException
import app.net.CaptureRequest
import app.net.CaptureSession
import app.net.ReadyPollLoop
import app.net.WebViewLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow as w0_2

/**
 * Implements both g9.u_2 and k1_2. c() and h() return the objects the socket constructor (kind 11)
 * stores in third and fourth. b, d, f and i serve the animation role (kind 26), which keeps its
 * spec in first and reuses second to fourth as output vectors.
 */
class i_2 {
    // Selects which of the roles below this instance plays; the four slots hold its state.
    @JvmField var kind: Int = 0
    /**
     * The meaning of each slot depends on kind, and all four are nullable because builder roles
     * start empty and the animation role allocates its vectors on first use.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    constructor(kind: Int, first: Any?) {
        this.kind = kind
        this.first = first
    }

    /**
     * Leaves all four slots null, so builder roles start empty and their setters fill the slots
     * that the build methods later check.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 14 gets four empty maps for the registry, and kind 19 gets the dispatcher's three
        // deques, leaving first null until getExecutor creates the pool. Every other kind gets two
        // state holders: first and second share one that starts true, and third and fourth share
        // one that starts false. updateNetworkState writes through first and third.
        if (kind == 14) {
            first = HashMap<Any?, Any?>()
            second = HashMap<Any?, Any?>()
            third = HashMap<Any?, Any?>()
            fourth = HashMap<Any?, Any?>()
        } else if (kind == 19) {
            second = ArrayDeque<Any?>()
            third = ArrayDeque<Any?>()
            fourth = ArrayDeque<Any?>()
        } else {
            second = y7.k0_2.b(true)
            first = second
            third = y7.k0_2.b(false)
            fourth = third
        }
    }

    constructor(first: Any?, second: Any?, third: k7.h_2, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }














    // The media file cache (kind 4) over a directory, fetching through the API client.
    constructor(f1: File, g: app.remote.ApiClient?, h2: kotlinx.coroutines.CoroutineScope) {
        kind = 4
        this.first = f1
        this.second = g
        this.third = h2
        // fourth maps a cache file path to its in-flight download, so concurrent requests for one
        // file share a single download.
        this.fourth = ConcurrentHashMap<String, kotlinx.coroutines.CompletableDeferred<Any?>>()
    }

    constructor(context: Context) {
        kind = 18
        first = WeakReference(context)
        second = AtomicReference<Any?>()
        // A latch with a count of one, paired with an empty atomic reference; the context is held
        // weakly.
        third = CountDownLatch(1)
    }

    // The page-session runner (kind 10) that LinkResolver reads pages through (NetworkStateHolder):
    // runSession, its one method, reads a page in a hidden WebView while the app is in the foreground.
    constructor(context: Context, isEnabled: j7.a_2<*>) {
        kind = 10
        first = isEnabled
        second = context.applicationContext
        // third is the d8.c_2 that runSession enters, and isEnabled is checked on every session
        // start.
        third = kotlinx.coroutines.sync.Mutex()
        fourth = kotlinx.serialization.json.Json.Default
    }

    // The entry-settings watchers' helper (kind 23, SayItApp's MelneNoWatcher): the container, the
    // entry settings, the app context and the calendar mirror's store (app.sync.SessionState's
    // calendar role, which androidx.lifecycle.p_2 step 13 writes the dated to-dos through).
    constructor(app: SayItApp, repository: AppContainer, second: EntrySettings, scope: kotlinx.coroutines.CoroutineScope) {
        kind = 23
        first = repository
        this.second = second
        val applicationContext = app.applicationContext
        third = applicationContext
        val formatter = DefaultLocalProvider(15)
        val mirror = SessionState()
        mirror.primary = formatter
        val appContext = applicationContext.applicationContext
        mirror.context = appContext
        // Mode 0 opens the preferences file in private mode.
        mirror.prefs = appContext.getSharedPreferences("sayit-calendar-mirror", 0)
        mirror.extra = k5.d0_2.d(kotlinx.serialization.json.Json.Default, w.g1_2(13))
        mirror.payload = MapSerializer(String.serializer(), EventRef.serializer())
        fourth = mirror
    }

    // The organized-note notices' helper (kind 24): the container, the isForeground reference, the
    // app context and the last status seen per session, which SessionCollector reads.
    constructor(app: Context, repository: Any?, scope: kotlinx.coroutines.CoroutineScope, second: Any?) {
        kind = 24
        first = repository
        this.second = second
        third = app.applicationContext
        fourth = status.SeenSessions()
    }

    constructor(first: j7.a_2<*>, onDone: j7.a_2<*>, onSwitchMode: j7.a_2<*>, onRetryQr: j7.a_2<*>) {
        kind = 21
        this.first = first
        second = onDone
        third = onSwitchMode
        fourth = onRetryQr
    }

    constructor(first: Any?, db: SayItDatabase, scope: kotlinx.coroutines.CoroutineScope) {
        kind = 15
        this.first = first
        second = db
        third = scope
        // fourth starts as an empty concurrent map shared by whatever runs on the given scope.
        fourth = ConcurrentHashMap<Any?, Any?>()
    }



    constructor(signature: Signature) {
        // Each kind 20 constructor sets exactly one slot and leaves the other three null, so which
        // slot is non-null tells which primitive the instance wraps.
        kind = 20
        first = signature
        second = null
        third = null
        fourth = null
    }

    constructor(cipher: Cipher) {
        kind = 20
        first = null
        second = cipher
        third = null
        fourth = null
    }

    constructor(mac: Mac) {
        kind = 20
        first = null
        second = null
        third = mac
        fourth = null
    }

    constructor(credential: IdentityCredential) {
        kind = 20
        first = null
        second = null
        third = null
        fourth = credential
    }




    // The pending notices (kind 9) over the fault store's preferences (AppContainer's mediaCache,
    // over storage.LocalStorage, which is app.diag.FaultStore).
    constructor(prefs: android.content.SharedPreferences) {
        kind = 9
        first = prefs
        // The list serializer is kept in second so savePending encodes with the same type that was
        // decoded here.
        val serializer = kotlinx.serialization.builtins.ListSerializer(Notice.Companion.serializer() as kotlinx.serialization.KSerializer<Notice>)
        second = serializer
        var pending: List<*>? = null
        val json = prefs.getString("pending", null)
        // A missing key or JSON that fails to decode both fall back to the empty list, so a
        // corrupt preference never stops construction.
        if (json != null) {
            pending = try {
                kotlinx.serialization.json.Json.decodeFromString(serializer, json)
            } catch (e: Throwable) {
                null
            }
        }
        val state = y7.k0_2.b(pending ?: emptyList<Notice>())
        third = state
        // fourth is derived from the same state holder through y7.k0_2.e, so it follows every
        // value savePending publishes.
        fourth = y7.k0_2.e(state)
    }

    // The device state (kind 3) over the container's data source.
    constructor(storage: SessionRepository2) {
        kind = 3
        first = storage
        // second is the mutable device state, third a view derived from it, and fourth the d8.c_2
        // that updateDeviceState holds while saving.
        val state = y7.k0_2.b(DeviceState())
        second = state
        third = y7.k0_2.e(state)
        fourth = kotlinx.coroutines.sync.Mutex()
    }

    // The names the app's other callers (who call this class MultiRoleHelper) read the slots
    // under. The container's hooks, in the order SayItApp hands them over:
    val partBuilder: Any? get() = first
    val storeAccess: Any? get() = second
    val extras: Any? get() = third
    val syncer: Any? get() = fourth

    // A rule-pack bundle built from the app, its container and its entry settings.
    val app: Any? get() = first
    val container: Any? get() = second
    val settings: Any? get() = third

    // The capture context helper (kind 15): its database, and its jobs still running per capture id.
    val database: Any? get() = second
    @Suppress("UNCHECKED_CAST")
    val jobs: ConcurrentHashMap<String, kotlinx.coroutines.Job> get() = fourth as ConcurrentHashMap<String, kotlinx.coroutines.Job>
    val pendingFetches: ConcurrentHashMap<String, kotlinx.coroutines.Job> get() = jobs
    // Its context source (the hooks' storeAccess) and the scope its jobs run on (SaveContentAction).
    val client: Any? get() = first
    val scope: kotlinx.coroutines.CoroutineScope get() = third as kotlinx.coroutines.CoroutineScope
    companion object {

        @JvmStatic
        fun sanitizeFileName(s1: String): String {
            // Every run of characters other than word characters, dots and hyphens becomes one
            // underscore, so "a b/c.mp4" becomes "a_b_c.mp4".
            val compile = Pattern.compile("[^\\w.-]+")
            return compile.matcher(s1).replaceAll("_")
        }
    }










    // The device state (kind 3) back to its defaults, when AppContainer wipes the data on sign-out.
    fun reset() {
        (second as w0_2<DeviceState>).value = DeviceState()
    }

    // The device state (kind 3): reads what updateDeviceState saved (AppHooksJob kind 7, at start).
    suspend fun loadDeviceState() {
        // A missing key returns early and leaves the current state as it is.
        val json = (first as SessionRepository2).getOwnerData("local:device-state") ?: return
        val state = second as w0_2<DeviceState>
        val decoded = try {
            ConsentSerializer.json.decodeFromString(DeviceState.Companion.serializer() as kotlinx.serialization.KSerializer<DeviceState>, json)
        } catch (e: Throwable) {
            DeviceState()
        }
        state.value = decoded
    }

    // The device state (kind 3): applies transform and saves the result under local:device-state.
    suspend fun updateDeviceState(transform: (DeviceState) -> DeviceState) {
        @Suppress("UNCHECKED_CAST")
        val state = second as w0_2<DeviceState>
        val mutex = fourth as kotlinx.coroutines.sync.Mutex
        // The mutex is held across the update and the save, so saves are written one at a time in
        // order.
        mutex.lock()
        try {
            var value: DeviceState
            do {
                value = state.value
            } while (!state.compareAndSet(value, transform(value)))
            // Saves the state's current value, which may include updates made after this call's
            // own compare-and-set.
            @Suppress("UNCHECKED_CAST")
            val json = ConsentSerializer.json.encodeToString(
                DeviceState.Companion.serializer() as kotlinx.serialization.KSerializer<DeviceState>, state.value)
            (first as SessionRepository2).put("local:device-state", json)
        } finally {
            mutex.unlock()
        }
    }

    // The media file cache (kind 4): deletes every cached file, when AppContainer wipes the data.
    fun clear() {
        (first as File).listFiles()?.forEach { it.deleteRecursively() }
    }

    @Throws(FileNotFoundException::class)
    suspend fun getOrDownloadFile(g_: MediaRef): Any? {
        val fileFor: File = fileFor(g_)
        // A non-empty cached file is returned at once. Its modified time is refreshed on a
        // best-effort basis, and any failure to do so is ignored.
        if (fileFor.exists() && fileFor.length() > 0L) {
            runCatching { fileFor.setLastModified(System.currentTimeMillis()) }
            return fileFor
        }
        // Files flagged e, which fileFor names with the "_orig" suffix, are never downloaded, and
        // a missing one throws.
        if (g_.original) {
            throw FileNotFoundException(Localizer.pick("\u8fd9\u53f0\u8bbe\u5907\u4e0a\u6ca1\u6709\u539f\u4ef6", "The original isn\u2019t on this device"))
        }
        val path: String = fileFor.path
        val download = v7.y_2.a()
        // putIfAbsent keeps one download per path, so a second caller awaits the first caller's
        // result instead of starting another download.
        val existing = (fourth as ConcurrentHashMap<String, kotlinx.coroutines.CompletableDeferred<Any?>>).putIfAbsent(path, download)
        if (existing != null) {
            return existing.await()
        }
        // Launches u2_2 on the stored scope, which receives the shared download, the file and its
        // path; this caller then waits on the same download.
        v7.y_2.x(third as kotlinx.coroutines.CoroutineScope, null, null, u2_2(this, g_, download, fileFor, path, null, 2), 3)
        return download.await()
    }

    // Deletes the oldest-sorted files until the cache fits into maxBytes.
    fun deleteFiles(maxBytes: Long) {
        // When the directory cannot be listed, nothing is deleted.
        val files = (first as File).listFiles(CompletedFileFilter()) ?: return
        var totalBytes = 0L
        for (file in files) {
            totalBytes += file.length()
        }
        // The total is reduced only when a delete succeeds, so undeletable files still count
        // toward the limit. For example, files of 40, 30 and 50 bytes with maxBytes 80 total 120;
        // removing the first in sort order, 40 bytes, leaves 80 and stops.
        for (file in files.sortedWith(compareBy { it.lastModified() })) {
            if (totalBytes <= maxBytes) {
                return
            }
            val length = file.length()
            if (file.delete()) {
                totalBytes -= length
            }
        }
    }

    fun copyToCache(media: MediaRef, file: File) {
        try {
            (first as File).mkdirs()
            val target = fileFor(media)
            if (!target.exists()) {
                try {
                    file.copyTo(target)
                } catch (e: IOException) {
                    // An incomplete copy is removed so it is never served as a cached file.
                    if (e !is FileAlreadyExistsException) target.delete()
                    throw e
                }
            }
        } catch (e: Exception) {
            android.util.Log.w("i_2", "Copying media into the cache failed", e)
        }
    }

    fun fileFor(g_: MediaRef): File {
        val dir = first as File
        val frame = g_.frame
        val isPoster = g_.poster
        val mediaId = g_.ref
        val episodeId = g_.sessionId
        // Flagged files are named "<episode>_<media>_orig", sanitized, with no extension.
        if (g_.original) {
            return File(dir, sanitizeFileName(episodeId + "_" + mediaId + "_orig"))
        }
        // Posters and frame files always get "jpg". Other files get the extension that ia.h_2.c
        // derives from g and f.
        val extension: String = if (!isPoster && frame == null) Formats.extensionFor(g_.fileName, g_.mimeType) else "jpg"
        var frameSuffix = ""
        val posterSuffix = if (isPoster) "_poster" else ""
        if (frame != null) {
            val suffix: String? = a0.i_2.j(frame.toInt(), "_f")
            if (suffix != null) {
                frameSuffix = suffix
            }
        }
        val name = a0.i_2.n(
            ".",
            extension,
            StringBuilder().append(episodeId).append("_").append(mediaId).append(posterSuffix).append(frameSuffix)
        )
        return File(dir, sanitizeFileName(name))
    }

    fun updateNetworkState(capabilities: NetworkCapabilities?) {
        val hasInternet = first as w0_2<Boolean>
        // Null capabilities publish false for both flags.
        hasInternet.value = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val isUnmetered = third as w0_2<Boolean>
        isUnmetered.value = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
    }

    suspend fun runSession(request: CaptureRequest, block: suspend (CaptureSession) -> Any?): Any? {
        // The enabled flag is checked before and again after entering the d8.c_2, because it may
        // change while this call waits there.
        val isEnabled = first as j7.a_2<*>
        if (!(isEnabled.b() as Boolean)) {
            throw HandoffException()
        }
        val mutex = third as kotlinx.coroutines.sync.Mutex
        mutex.lock()
        try {
            if (!(isEnabled.b() as Boolean)) {
                throw HandoffException()
            }
            val session = CaptureSession(this, request)
            val result = try {
                // Before the block runs, the WebView is made on the main thread and the page given
                // its load time to finish loading (ReadyPollLoop 1: until it loads no more).
                withContext(Dispatchers.Main, WebViewLifecycle(session, null, 0) as suspend CoroutineScope.() -> Any?)
                withTimeoutOrNull(request.loadTimeoutMillis) { ReadyPollLoop(1, session).run() }
                block(session)
            } finally {
                // Always runs the teardown on the main thread, even when cancelled.
                withContext(NonCancellable + Dispatchers.Main, WebViewLifecycle(session, null, 1) as suspend CoroutineScope.() -> Any?)
            }
            return result
        } finally {
            // The lock is left on every exit path, including when the flag check or the block
            // throws.
            mutex.unlock()
        }
    }





    override fun toString(): String {
        // Only the socket role has a custom text form; every other kind uses the default.
        if (kind == 11) {
            return (first as Socket).toString()
        }
        return super.toString()
    }


}
