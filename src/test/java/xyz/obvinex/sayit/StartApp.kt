package xyz.obvinex.sayit

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start: runs the app under Robolectric as the launcher does (the Application from the
 * manifest, then the entry component with its intent) and prints what the screen shows.
 * Run through the README's start command; the normal test run leaves it out.
 * System properties: start (component class, default MainActivity), action, data, type, text;
 * without sayit.baseUrl the API server's stand-in is started here and the app pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedSayItApp::class)
class StartApp {
    companion object {
        private var server: stubserver.ApiStub? = null

        // Before the Application is created, so that SayItApp reads the stand-in's address.
        @JvmStatic @BeforeClass
        fun startServer() {
            if (System.getProperty("sayit.baseUrl") != null) return
            server = stubserver.ApiStub.start(0).also {
                System.setProperty("sayit.baseUrl", it.baseUrl())
                // The stand-in lists the native client the app is built with (its id is blanked).
                it.setClients(app.core2.AppConfig(it.baseUrl()).nativeClientId)
                println("start: API stand-in at ${it.baseUrl()}")
            }
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // What reaches the app's crash handler (installed by SayItApp) is printed, as the screens' tests see it.
        val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> crashes += e; handler?.uncaughtException(t, e) }
        val name = System.getProperty("start") ?: "xyz.obvinex.sayit.MainActivity"
        val cls = try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            println("start: $name is not in the build yet")
            return
        }
        val intent = Intent(System.getProperty("action") ?: Intent.ACTION_MAIN)
            .setComponent(ComponentName(app, name))
        if (intent.action == Intent.ACTION_MAIN) intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val data = System.getProperty("data")?.let(Uri::parse)
        val type = System.getProperty("type")
        when {
            data != null && type != null -> intent.setDataAndType(data, type)
            data != null -> intent.data = data
            type != null -> intent.type = type
        }
        System.getProperty("text")?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        println("start: ${app.javaClass.name}, then $name with $intent")
        when {
            Activity::class.java.isAssignableFrom(cls) -> {
                @Suppress("UNCHECKED_CAST")
                val activity = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                screen(activity.window.decorView).forEach { println("screen: $it") }
            }
            Service::class.java.isAssignableFrom(cls) -> {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(cls as Class<Service>, intent).create().startCommand(0, 1)
                shadowOf(Looper.getMainLooper()).idle()
            }
            BroadcastReceiver::class.java.isAssignableFrom(cls) -> {
                app.sendBroadcast(intent)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { println("started: $it") }
        crashes.forEach { println("crash: ${it.stackTraceToString()}") }
    }

    /** The texts a view tree shows: Compose semantics text and plain TextViews. */
    private fun screen(v: View): List<String> = when {
        v is ViewRootForTest -> texts(v.semanticsOwner.unmergedRootSemanticsNode)
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { screen(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
