package xyz.obvinex.sayit.screens

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.capture.Created
import app.remote.NewItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import xyz.obvinex.sayit.core.sync.SyncWorker

/**
 * The projects from the app's start: the home's Projects list opens a project's page ('/p/{projectId}', J17), whose
 * menu opens the project settings sheet (rename, pin, merge into another: J26); the edits go through the write queue
 * and reach the server when the sync work runs. The sheets and menus are windows of their own, and Robolectric draws
 * nothing, so these tests read every window and lay the screens out themselves (settle). The merge test runs last: a
 * test after it in the same JVM finds the guide's Skip no longer recomposing the screen.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ProjectScreensTest : ScreenDriver() {
    private fun note(text: String): String = runBlocking {
        (core.api.commitCapture("c-" + text.hashCode(), """{"parts":[{"kind":"text","text":"$text"}]}""", null) as Created).summary.id
    }

    /** Every window's root (the activity's, its dialogs' and popups'), as the window manager holds them. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (views.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    private fun composeRoots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the looper run and lays the screens out, as a frame on a device would. */
    private fun settle() = repeat(5) {
        windows().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        idle()
    }

    private fun all() = windows().flatMap { nodes(it) }
    private fun texts() = all().map { text(it) }.filter { it.isNotEmpty() }

    private fun see(vararg wanted: String): List<String> {
        val end = System.nanoTime() + 10_000_000_000L
        while (!texts().containsAll(wanted.toList()) && System.nanoTime() < end) settle()
        return texts().also { assertTrue(it.toString(), it.containsAll(wanted.toList())) }
    }

    private fun press(label: String) {
        val node = all().filter { text(it) == label }.let { m -> m.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: m.first() }
        val target = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun type(text: String) {
        all().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Two typed notes on the server, the first filed into a new project "Garden", the second into "Kitchen" when asked. */
    private fun notesInProjects(kitchen: Boolean) = runBlocking {
        val a = note("Plan the garden beds")
        val b = note("Buy seeds for spring")
        core.api.fileAction(a, NewItem("Garden", null))
        if (kitchen) core.api.fileAction(b, NewItem("Kitchen", null))
        core.mediaSync.runSync()
    }

    @Test
    fun aProjectOfTheHomeOpensItsOwnNotes() {
        signedIn()
        networkUp()
        notesInProjects(kitchen = false)
        launch()
        see("Microphone", "Skip")
        press("Skip")
        see("Projects", "Garden", "Plan the garden beds", "Buy seeds for spring")

        press("Garden")
        // The project's page: its top bar with the project's menu, and only the notes filed in it.
        val page = see("Back to all notes", "Garden: more", "Plan the garden beds")
        assertFalse(page.toString(), "Buy seeds for spring" in page)
    }

    @Test
    fun theProjectSettingsRenamePinAndMergeReachTheServer() {
        signedIn()
        networkUp()
        notesInProjects(kitchen = true)
        launch()
        see("Microphone", "Skip")
        press("Skip")
        see("Garden")
        press("Garden")
        see("Garden: more")
        press("Garden: more")
        press("Project settings")
        see("Project name", "Merge into another project")
        type("Vegetable garden")
        press("Pin")
        press("Done")
        see("Vegetable garden: more")
        runBlocking { worker(SyncWorker::class.java).doWork() }
        val renamed = runBlocking { core.api.fetchProjects() }.first { it.label == "Vegetable garden" }
        assertTrue(renamed.pinned)

        press("Vegetable garden: more")
        press("Project settings")
        press("Merge into another project")
        see("Merge \u201cVegetable garden\u201d into\u2026", "Kitchen")
        press("Kitchen")
        see("Merge into \u201cKitchen\u201d?")
        press("Merge")
        // The page turns to the project merged into, with both notes.
        see("Kitchen: more", "Plan the garden beds", "Buy seeds for spring", "Merged into \u201cKitchen\u201d")
        runBlocking { worker(SyncWorker::class.java).doWork() }
        val left = runBlocking { core.api.fetchProjects() }
        assertEquals(listOf("Kitchen" to 2), left.map { it.label to it.sessions })
        assertTrue(stub.requests().contains("POST /api/projects/${renamed.id}/merge"))
    }
}
