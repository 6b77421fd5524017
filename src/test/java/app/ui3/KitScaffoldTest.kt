/*
 * Composes the kit's top bar, list row, item menu, check row, empty state and status banner in one
 * column, then reads them back through the unmerged semantics tree. Texts are gathered in
 * pre-order, so the expected list follows layout order, with the row's match text coming before
 * its trailing "2m". Taps are made by invoking a node's OnClick action directly, and counters
 * captured by the callback objects show which action ran. The menu's options enter the tree only
 * after its button is tapped and the looper is drained again, so the tree is read again after each
 * idle.
 */
package app.ui3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The kit's bar, row, menu, check row and notices (KitScaffold.kt) compose and take their taps. */
@RunWith(RobolectricTestRunner::class)
class KitScaffoldTest {
    @Test
    fun rowsMenuAndCheckRowDrawTheirTextsAndRunTheirActions() {
        // Each counter is raised by exactly one callback, so each assertion ties one action to one
        // tap.
        var rowTaps = 0
        var picked = 0
        var toggled = 0
        val onRow = object : j7.a_2<Unit> { override fun invoke() { rowTaps++ } }
        val onPick = object : j7.a_2<Unit> { override fun invoke() { picked++ } }
        val onToggle = object : j7.a_2<Unit> { override fun invoke() { toggled++ } }
        val options = listOf(SelectableOption("export", "Export this project", onPick, null, false, false, 120))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // ButtonComponentsKt (knot) hands these on as they stand here; Components.checkRow is built.
                TopBar(null, "Work", null, null, null)
                ListRow("A note", onRow, null, "2m", null, AnnotatedString("the match"), false)
                ItemMenu("More", options, null, null, "No project", false)
                Components.checkRow("Call back", false, "Done: Call back", onToggle, null, false, false, null, null, currentComposer, 0)
                EmptyState("This note isn't here", null)
                StatusBanner("Tidying", null)
            }
        }
        // Drains the main looper so the composition posted by setContent has run before the tree
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = root(activity.window.decorView)!!
        assertEquals(
            listOf("Work", "A note", "the match", "2m", "No project", "Call back", "This note isn't here", "Tidying"),
            texts(root),
        )

        click(root, "A note")
        assertEquals(1, rowTaps)
        // The check row is found by its content description, and its OnClick is invoked directly;
        // the next assertion shows this reached onToggle once.
        nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Done: Call back") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, toggled)

        // The menu's button opens the list under it; its option runs.
        nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("More") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The option list appears only after the looper runs the recomposition started by the
        // button's click. If the option is missing, the failure message lists every text that was
        // found.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(root).toString(), "Export this project" in texts(root))
        // Takes the first clickable node in pre-order whose subtree holds the option's text, so a
        // clickable ancestor holding that text would be picked before the option itself.
        val option = nodes(root).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).contains("Export this project")
        }
        option.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, picked)
    }

    /** Compose's UI dispatcher outlives a test: its last frame must run before Robolectric resets the looper. */
    @After
    fun lastFrames() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))

    /**
     * With both Boolean flags of the option false, as in the first test, the opened menu's option
     * must not carry the Disabled property.
     */
    @Test
    fun aMenuOptionWithTheDefaultFlagsCanBeTapped() {
        // A no-op callback, because this test checks only whether the option is enabled, not what
        // it runs.
        val onPick = object : j7.a_2<Unit> { override fun invoke() {} }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ItemMenu("More", listOf(SelectableOption("edit", "Edit", onPick, null, false, false, 120)), null, null, null, false) }
        shadowOf(Looper.getMainLooper()).idle()
        nodes(root(activity.window.decorView)!!).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("More") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The option exists only after this second idle, so the root is looked up again from the
        // decor view.
        shadowOf(Looper.getMainLooper()).idle()
        val option = nodes(root(activity.window.decorView)!!).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).contains("Edit") }
        assertFalse(option.config.contains(SemanticsProperties.Disabled))
    }

    /**
     * Invokes OnClick on the first clickable node, in pre-order, whose subtree contains the text.
     * It throws NoSuchElementException when nothing matches.
     */
    private fun click(root: SemanticsNode, text: String) {
        nodes(root).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).contains(text) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun root(v: View): SemanticsNode? = when (v) {
        is ViewRootForTest -> v.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Flattens the tree in pre-order, each node before its descendants. Both finding nodes and
     * gathering texts depend on this order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Gathers the Text values of a node and its whole subtree, so a clickable parent reports the
     * texts of its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
}
