package xyz.obvinex.sayit.screens

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import xyz.obvinex.sayit.MainActivity
import xyz.obvinex.sayit.StartedAppTest
import xyz.obvinex.sayit.core.queue.DrainWorker
import xyz.obvinex.sayit.installTestBrowser

/** What the screens' tests share: MainActivity from the app's start, its Compose semantics read and tapped as a user would. */
abstract class ScreenDriver : StartedAppTest() {
    protected val launched = mutableListOf<ActivityController<*>>()

    private val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    /**
     * Each test is a process of its own: AndroidX's view-model factory would keep the first test's app. What
     * reaches the app's crash handler (a screen that throws while it draws stops there) fails the test.
     */
    @Before fun oneAppAProcess() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").run { isAccessible = true; set(null, null) }
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> crashes += e; handler?.uncaughtException(t, e) }
    }

    /**
     * The system destroys the screens, and their last frames run: Compose's UI dispatcher, which outlives the
     * test, must not wait on a frame Robolectric drops at its reset.
     */
    @After fun closeScreens() {
        launched.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    /**
     * Runs the main looper a while; with an activity, also lays its Compose content out after each round, as a
     * drawn frame would (Robolectric draws nothing, and content composed during layout would not appear).
     */
    protected fun idle(a: Activity? = null) = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        a?.let { roots(it.window.decorView).forEach { root -> root.measureAndLayoutForTest() } }
        Thread.sleep(20)
    }

    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the app's coroutines and the main looper run until the screen shows what is asked, or 10 s pass. */
    protected fun shows(a: Activity, vararg texts: String): List<String> {
        val end = System.nanoTime() + 10_000_000_000L
        while (!screen(a).containsAll(texts.toList()) && System.nanoTime() < end) idle(a)
        return screen(a).also { assertTrue(it.toString(), it.containsAll(texts.toList())) }
    }

    /** The first non-null value [read] gives while the app runs, within 10 s. */
    protected fun <T : Any> await(read: () -> T?): T {
        val end = System.nanoTime() + 10_000_000_000L
        var value = read()
        while (value == null && System.nanoTime() < end) { idle(); value = read() }
        return value ?: throw AssertionError("nothing came within 10 s")
    }

    protected fun nodes(v: View): List<SemanticsNode> = roots(v).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    protected fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    protected fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: ""

    protected fun screen(a: Activity) = nodes(a.window.decorView).map { text(it) }.filter { it.isNotEmpty() }

    /** Gives the main screen's line the focus, as a tap on it does; a focused line opens its buttons (camera, attach). */
    protected fun focusLine(a: Activity) {
        nodes(a.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.RequestFocus].action!!.invoke()
        idle(a)
    }

    /** The server's config turns asking off (its "ask" flag) and the app fetches it: the line's Find mode searches. */
    protected fun askingOff() = runBlocking {
        stub.setConfig("""{"version":1,"flags":{"ask":false}}""")
        core.reminders.refreshConfig(true)
    }

    /** Taps the clickable node that holds the given text, as a finger would. */
    protected fun tap(a: Activity, label: String) {
        val node = nodes(a.window.decorView).first { text(it) == label }
        val target = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle(a)
    }

    protected fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): Activity {
        val a = Robolectric.buildActivity(MainActivity::class.java, intent.setComponent(ComponentName(app, MainActivity::class.java))).also { launched += it }.setup().get()
        idle(a)
        return a
    }

    /** The notes home past the guide, with [notes] typed, sent and synced (captures c1, c2 ...). */
    protected fun homeWith(vararg notes: String): Activity {
        signedIn()
        networkUp()
        runBlocking {
            notes.forEachIndexed { i, text -> queueCapture("c${i + 1}", text) }
            worker(DrainWorker::class.java).doWork()
            core.mediaSync.runSync()
        }
        return launch().also { tap(it, "Skip") }
    }

    /** The start's trial followed by an account's sign-in (the stand-in's sign-in page answering as the browser); the class uses useTestSignIn. */
    protected fun accountSignedIn() = runBlocking {
        signedIn()
        installTestBrowser(app.packageManager)
        val request = AuthorizationRequest.jsonDeserialize(core.auth.buildAuthIntent().intent!!.getStringExtra("authRequest")!!)
        val page = stub.baseUrl() + "/oauth2/auth?" + request.toUri().encodedQuery
        val redirect = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page).build()).execute()
            .use { Uri.parse(it.header("Location")) }
        assertTrue(core.auth.handleAuthResponse(AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent()).ok)
        assertFalse(core.auth.authState.value.profile!!.guest)
    }

    /**
     * A newer release (0.7.0) offered on the stand-in, its APK served from a local server (the stand-in serves no
     * downloads), and the app made to check again (the start's own check found nothing newer) for [block].
     */
    protected suspend fun offeringNewerRelease(apk: ByteArray, block: suspend () -> Unit) {
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/dl/") { ex -> ex.sendResponseHeaders(200, apk.size.toLong()); ex.responseBody.use { it.write(apk) } }
            start()
        }
        try {
            val url = "http://127.0.0.1:${files.address.port}/dl/sayit-0.7.0.apk"
            val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
            stub.setRelease("""{"version":"0.7.0","versionCode":40,"minSupportedCode":30,"notes":["Faster sync"],""" +
                """"url":"$url","fallbackUrl":"$url","size":${apk.size},"sha256":"$sha"}""")
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            withTimeout(10_000) { while (core.updater.isBusy) delay(50) }
            core.updater.checkForUpdate(true)
            block()
        } finally {
            stub.setRelease(null)
            files.stop(0)
        }
    }

    /** What the open dialog shows (Compose draws a dialog in a window of its own), once it shows [texts] or 10 s pass. */
    protected fun dialogShows(vararg texts: String): List<String> {
        fun read() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { v -> nodes(v).map { text(it) } }.orEmpty()
        val end = System.nanoTime() + 10_000_000_000L
        while (!read().containsAll(texts.toList()) && System.nanoTime() < end) idle()
        return read().also { assertTrue(it.toString(), it.containsAll(texts.toList())) }
    }

    /** Taps the clickable node of the open dialog that holds [label]. */
    protected fun dialogTap(label: String) {
        val node = nodes(ShadowDialog.getLatestDialog().window!!.decorView).first { text(it) == label }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
