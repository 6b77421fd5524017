/*
 * Composes two list rows and reads them back through the unmerged semantics tree. The first row
 * has its optional parts given and is selected and enabled; the second has them defaulted and is
 * disabled. Texts and clickable nodes are both taken in pre-order, so rows[0] is the first row and
 * rows[1] the second, and the selection, Disabled property and click callback are checked on those
 * nodes.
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The kit's list row (a settings row: title, subtitle, value, chevron) composes in an activity. */
@RunWith(RobolectricTestRunner::class)
class ListItemTest {
    @Test
    fun rowShowsItsTextsSelectionAndDisabledState() {
        // Both rows share this callback, but only the first is tapped, so one call is expected.
        var taps = 0
        val onClick = object : j7.a_2<Unit> { override fun invoke() { taps++ } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // Every argument given (defaults mask 0): a selected, enabled row with a value and a chevron.
                ListItemKt.ListItem("Language", Modifier, "What the app speaks", null, "English", Tone.Amber, null,
                    true, true, false, true, null, onClick, currentComposer, 0, 0, 0)
                // Subtitle, leading, value, tone, trailing, chevron, selected, danger and title slot
                // defaulted; the row is disabled.
                ListItemKt.ListItem("Sign out", Modifier, null, null, null, null, null,
                    false, false, false, false, null, onClick, currentComposer, 0, 0, 0x13fc)
            }
        }
        // Drains the main looper so that setContent's composition has run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = root(activity.window.decorView)!!
        // The second row contributes only its title, because its subtitle and value are null.
        assertEquals(listOf("Language", "What the app speaks", "English", "Sign out"), texts(root))

        // The disabled row still exposes OnClick, so both rows are found here. They are told apart
        // by the Disabled property, not by whether they have an action.
        val rows = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(2, rows.size)
        assertEquals(true, rows[0].config.getOrNull(SemanticsProperties.Selected))
        // For an enabled node, Disabled is absent rather than set to false, so the test checks for
        // null.
        assertNull(rows[0].config.getOrNull(SemanticsProperties.Disabled))
        assertNotNull(rows[1].config.getOrNull(SemanticsProperties.Disabled))

        rows[0].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, taps)
    }

    private fun root(v: View): SemanticsNode? = when (v) {
        is ViewRootForTest -> v.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
}
