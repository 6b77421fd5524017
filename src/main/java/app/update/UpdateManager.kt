/*
 * Runs an app self-update as a small state machine published through state. checkForUpdate fetches
 * the latest release, applies any local rollout override, and marks it AVAILABLE (and whether it
 * is required) or LATEST. performUpdate then downloads the APK on the IO dispatcher, verifies its
 * size and SHA-256, asks installer whether to go ahead, and publishes the file on installRequest.
 * latestRelease and rolloutOverride are shared by the check, the download and setRolloutOverride,
 * so an override set later re-offers the cached release. Every failure except cancellation is
 * reported and becomes the ERROR status instead of being thrown.
 */
package app.update

import app.config.RolloutOverride
import app.model.AndroidRelease as LatestRelease
import app.core2.AppConfig as AppInfo
import app.diag.ErrorReporter
import app.notes.reorganize.Localizer
import app.remote.ApiClient
import app.remote.ApiErrorException as ApiException
import app.remote.ErrorMessages
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * App self update: checks for a newer release, downloads and verifies the APK, and hands it off for install.
 */
class UpdateManager(
    private val appInfo: AppInfo,
    private val apiService: ApiClient,
    http: OkHttpClient,
    private val cacheDir: File,
    private val policy: NetworkPolicy,
    private val scope: CoroutineScope,
    /** Called once the APK is downloaded; returns false while notes are still waiting to upload, which
     *  postpones the install. */
    private val installer: suspend () -> Boolean,
) {
    // Download client; does not follow redirects between HTTP and HTTPS.
    private val httpClient: OkHttpClient = http.newBuilder().followSslRedirects(false).build()

    /**
     * Wall-clock milliseconds, used both to stamp lastCheckedAtMs and to enforce the 30-minute
     * throttle.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    /** Unforced checks run at most this often (30 minutes). */
    private val checkMinIntervalMs = 30 * 60_000L

    /**
     * Starts IDLE with the running version. Every transition below goes through update, so each
     * change is copied from the latest value rather than overwriting another writer's change.
     */
    private val _state = MutableStateFlow(
        UpdateState(status = UpdateStatus.IDLE, currentVersion = appInfo.version, currentCode = appInfo.versionCode),
    )
    val state: MutableStateFlow<UpdateState> = _state

    /** The verified APK that is ready to be installed. */
    private val _installRequest = MutableStateFlow<File?>(null)
    /**
     * Only a new download clears it, so a collector that subscribes later still receives the last
     * verified file.
     */
    val installRequest: StateFlow<File?> = _installRequest.asStateFlow()

    /**
     * The installer's confirmation screen (its answer STATUS_PENDING_USER_ACTION, which
     * ActionHandler kind 2 sets here), which the update prompt starts (NodeVisitor.updatesContent).
     */
    val installIntent = MutableStateFlow<android.content.Intent?>(null)

    /** Later on the update prompt: the offered release stays, its prompt is dismissed. */
    fun dismiss() {
        _state.update { it.copy(dismissed = true) }
    }

    /** Latest release from the last successful check, kept even when it isn't newer; the download uses it. */
    private var latestRelease: LatestRelease? = null

    /** Local override of the minimum supported code for one release version code. */
    @Volatile
    private var rolloutOverride: RolloutOverride? = null

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * In the manager's scope for as long as the app runs: the installer's answers
     * (InstallStatusReceiver, through UpdateRetryCoroutine mode 0), and each verified APK on
     * installRequest written into a PackageInstaller session and committed (androidx.lifecycle.p_2
     * step 5, on the IO dispatcher); a session that fails is reported as performUpdate's failures are.
     */
    init {
        scope.launch(block = UpdateRetryCoroutine(this, 0))
        scope.launch {
            installRequest.filterNotNull().collect { apk ->
                try {
                    withContext(ioDispatcher, androidx.lifecycle.p_2(this@UpdateManager, apk, null, 5) as suspend CoroutineScope.() -> Any?)
                } catch (ce: CancellationException) {
                    throw ce
                } catch (t: Throwable) {
                    val id = ErrorReporter.reportError("update.install", t)
                    _state.update { it.copy(status = UpdateStatus.ERROR, error = ErrorMessages.errorMessage(t), errorId = id) }
                }
            }
        }
    }

    /**
     * The install permission check it was given (AppContainer hands it an install.AppInstaller,
     * which holds the context); the update row's "allow installs" action reads it.
     */
    val installPolicy: NetworkPolicy get() = policy

    /**
     * Only these three statuses count as in progress; any other status lets a new check or
     * override run.
     */
    val isBusy: Boolean
        get() = _state.value.status.let { it == UpdateStatus.CHECKING || it == UpdateStatus.DOWNLOADING || it == UpdateStatus.INSTALLING }

    /**
     * Checks for a newer release. Without [force], does nothing if the last check was less than 30 minutes ago.
     * Errors are reported and shown in [state].
     */
    suspend fun checkForUpdate(force: Boolean) {
        // A check requested during a running check, download or install is dropped silently and
        // leaves state unchanged.
        if (isBusy) return
        // Example: last check at 1,000,000 ms and now 2,500,000 ms gives 1,500,000, which is below
        // 1,800,000, so an unforced call returns; forced calls skip this test.
        if (!force && clock() - _state.value.lastCheckedAtMs < checkMinIntervalMs) return
        // The timestamp is set before the request, so a failed check still delays the next
        // unforced one by 30 minutes.
        _state.update { it.copy(status = UpdateStatus.CHECKING, error = null, errorId = null, lastCheckedAtMs = clock()) }
        try {
            val status = apiService.fetchVersionStatus()
            val latest = status.latest
            // Cached even when null or not newer, so performUpdate and setRolloutOverride work
            // from whatever the server reported last.
            latestRelease = latest
            val currentCode = appInfo.versionCode
            // Example: current code 40 and latest 42 with a minimum of 41 gives AVAILABLE with
            // required true; a latest of 40 falls to LATEST.
            val newer = latest?.let { applyOverride(it) }?.takeIf { it.versionCode > currentCode }
            if (newer != null) {
                _state.update {
                    it.copy(
                        status = UpdateStatus.AVAILABLE,
                        available = newer,
                        required = currentCode < newer.minSupportedCode,
                    )
                }
            } else {
                // Clears available, so a release offered earlier is withdrawn once the server
                // reports nothing newer.
                _state.update { it.copy(status = UpdateStatus.LATEST, available = null, required = false) }
            }
        } catch (ce: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine is not recorded as an update
            // error.
            throw ce
        } catch (t: Throwable) {
            val id = ErrorReporter.reportError("update.check", t)
            _state.update { it.copy(status = UpdateStatus.ERROR, error = ErrorMessages.errorMessage(t), errorId = id) }
        }
    }

    /**
     * Downloads and verifies the newer release, then hands it off for install once [installer] allows it.
     */
    suspend fun performUpdate() {
        // A download or install is already running.
        if (_state.value.status == UpdateStatus.DOWNLOADING || _state.value.status == UpdateStatus.INSTALLING) return
        // No check has run yet in this session.
        if (latestRelease == null) checkForUpdate(force = true)
        // If the forced check failed or found no release, this returns and the state stays as the
        // check left it.
        val target = latestRelease?.let(::applyOverride) ?: return
        // The cached release may be the installed version or older, because the check stores it
        // either way.
        if (target.versionCode <= appInfo.versionCode) return
        // Ask for the install permission before spending time on the download.
        if (!policy.allowsInstall()) {
            val msg = Localizer.localized(
                "请先在系统设置里允许 SayIt 安装应用，再回来点「现在更新」。",
                "Allow SayIt to install apps in system settings, then come back and tap Update.",
            )
            // The release stays offered with dismissed set, and no download starts; the next call
            // tests the permission again.
            _state.update { it.copy(status = UpdateStatus.AVAILABLE, error = msg, errorId = null, dismissed = true) }
            return
        }
        // Progress is reset to 0, and earlier messages and the dismissed flag are cleared before
        // the first byte arrives.
        _state.update { it.copy(status = UpdateStatus.DOWNLOADING, progress = 0f, error = null, errorId = null, dismissed = false) }
        // A file an earlier attempt published is withdrawn, so publishing the same file again
        // starts a new install.
        _installRequest.value = null
        try {
            // Progress callbacks come from the IO thread and write state directly through update.
            val apkFile = withContext(ioDispatcher) { downloadUpdate(target) { p -> _state.update { it.copy(progress = p) } } }
            // installer runs only after verification. If it returns false, the APK stays in the
            // cache, but a later call fetches it again because downloadUpdate always downloads.
            if (!installer()) {
                val msg = Localizer.localized(
                    "还有记录没传完，联网传完之后再更新（记下的都在本机）。",
                    "Some notes haven't been uploaded yet. Update after they finish; everything is safe on this phone.",
                )
                _state.update { it.copy(status = UpdateStatus.AVAILABLE, error = msg) }
                return
            }
            _state.update { it.copy(status = UpdateStatus.INSTALLING, progress = 1f) }
            // Publishing the file is the last step here; the install itself happens wherever
            // installRequest is collected.
            withContext(ioDispatcher) { _installRequest.value = apkFile }
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            val id = ErrorReporter.reportError("update.apply", t)
            // ApiException messages are shown as they are; any other failure, including the
            // checksum and HTTP errors raised below, goes through ErrorMessages.
            val msg = if (t is ApiException) t.message else ErrorMessages.errorMessage(t)
            _state.update { it.copy(status = UpdateStatus.ERROR, error = msg, errorId = id) }
        }
    }

    // --- internals ---

    /** Applies [override] and, unless busy, offers the cached release again under the new minimum. */
    fun setRolloutOverride(override: RolloutOverride?) {
        // Stored first, so a later check or download sees it even when the early returns below
        // skip the state update.
        rolloutOverride = override
        val latest = latestRelease ?: return
        if (isBusy) return
        val target = applyOverride(latest)
        // A release that is not newer leaves the current status untouched.
        if (target.versionCode > appInfo.versionCode) {
            _state.update {
                it.copy(
                    status = UpdateStatus.AVAILABLE,
                    available = target,
                    required = appInfo.versionCode < target.minSupportedCode,
                )
            }
        }
    }

    // Uses the override's minimum supported code when it targets this release and lies in 1..versionCode.
    private fun applyOverride(release: LatestRelease): LatestRelease {
        val o = rolloutOverride ?: return release
        // An override for a different version code is ignored, so it stops applying once the
        // server publishes a newer release.
        if (o.versionCode != release.versionCode) return release
        val newFloor = o.minSupportedCode
        // Example: for release 42, a floor from 1 to 42 is accepted, while 0 or 43 keeps the
        // server's minimum.
        if (newFloor in 1..release.versionCode) return release.copy(minSupportedCode = newFloor)
        return release
    }

    private companion object {
        /** True when [file] has the release's size and SHA-256. */
        fun verifyChecksum(file: File, release: LatestRelease): Boolean {
            // The size is compared first, so a truncated or oversized file fails without being
            // hashed.
            if (file.length() != release.size) return false
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buf = ByteArray(64 * 1024)
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    digest.update(buf, 0, n)
                }
            }
            // Lowercase hex, two digits per byte, compared case-insensitively with the published
            // digest.
            val actual = buildString { digest.digest().forEach { b -> append("%02x".format(b)) } }
            return actual.equals(release.sha256, ignoreCase = true)
        }

        /**
         * Turns OkHttp's callback API into a suspending call, and cancelling the coroutine cancels
         * the HTTP call.
         */
        private suspend fun Call.await(): Response = suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { cancel() }
            enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The response passes to the caller, which must close it; download does this
                    // with use.
                    cont.resume(response) { response.close() }
                }
            })
        }
    }

    /**
     * Downloads [release] into cacheDir/updates and returns the APK once its size and SHA-256 match.
     * Reports progress through [onProgress].
     */
    private suspend fun downloadUpdate(release: LatestRelease, onProgress: (Float) -> Unit): File {
        val dir = File(cacheDir, "updates").apply { mkdirs() }
        val dest = File(dir, "update-${release.versionCode}.apk")
        // Only the APK for this release is kept.
        dir.listFiles()?.forEach { if (it != dest) it.delete() }
        // A partial file from an interrupted attempt is discarded, so every download starts again
        // from zero.
        File(dest.parentFile, dest.name + ".part").delete()
        download(release.url, dest, release.size, onProgress)
        if (!verifyChecksum(dest, release)) {
            dest.delete()
            // The bad file is removed so it never reaches the installer, and the exception
            // surfaces through performUpdate's error handling.
            throw IOException("DOWNLOAD_CHECKSUM_MISMATCH")
        }
        return dest
    }

    /**
     * Streams [url] into `<dest>.part`, reporting progress against the response's length (or [expectedBytes]
     * when it has none), then renames it to [dest].
     */
    private suspend fun download(url: String, dest: File, expectedBytes: Long, onProgress: (Float) -> Unit) {
        val request = Request.Builder().url(url).method("GET", null).build()
        // use closes the response, and with it the body stream, whether the copy succeeds or
        // throws.
        httpClient.newCall(request).await().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body
            // An unknown (-1) or zero length falls back to the release size; if that is also 0 or
            // less, no progress is reported.
            val bytes = body?.contentLength()?.takeIf { it > 0 } ?: expectedBytes
            val part = File(dest.parentFile, dest.name + ".part")
            body!!.source().inputStream().use { input ->
                FileOutputStream(part).use { out ->
                    val buf = ByteArray(64 * 1024)
                    var done = 0L
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        // Example: 3 MB done out of 12 MB reports 0.25, and the cap keeps a body
                        // larger than announced from going past 1.
                        if (bytes > 0) onProgress((done.toFloat() / bytes).coerceAtMost(1f))
                    }
                }
            }
            // The old file is removed first because File.renameTo does not replace an existing
            // target on every platform.
            if (dest.exists()) dest.delete()
            // A failed rename throws an IOException, which performUpdate reports as an error.
            if (!part.renameTo(dest)) throw IOException("无法写入 ${dest.name}")
        }
    }
}

// The names this file reads on the app's classes: the running version from AppConfig, the release
// that GET /api/version reports for Android, and UpdateState's fields and copy.
private val AppInfo.version: String get() = versionName

private suspend fun ApiClient.fetchVersionStatus() = getServerVersion()

private val app.model.AppVersionInfo.latest: LatestRelease? get() = android

private fun LatestRelease.copy(minSupportedCode: Int) =
    LatestRelease(version, versionCode, minSupportedCode, date, notes, url, fallbackUrl, releasePage, size, sha256)

private fun UpdateState(status: UpdateStatus, currentVersion: String, currentCode: Int) =
    UpdateState(status, currentVersion, currentCode, null, false, 0f, null, null, false, 0L, false)

private val UpdateState.lastCheckedAtMs: Long get() = checkedAt

internal fun UpdateState.copy(
    status: UpdateStatus = this.status,
    available: LatestRelease? = next,
    required: Boolean = this.required,
    progress: Float = this.progress,
    error: String? = this.error,
    errorId: String? = this.errorId,
    dismissed: Boolean = this.dismissed,
    lastCheckedAtMs: Long = checkedAt,
) = UpdateState(status, currentVersion, currentCode, available, required, progress, error, errorId, dismissed, lastCheckedAtMs, needsInstallPermission)
