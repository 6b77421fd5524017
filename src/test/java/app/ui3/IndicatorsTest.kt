/*
 * Composes four indicator composables in a bare ComponentActivity under Robolectric, drains the
 * main looper, then walks the semantics tree down from the activity's decor view and collects
 * every Text value in tree order. The assertion expects only the status label's and the label
 * text's strings, so the pulsing dot and the chevron must add no Text entry to the tree.
 */
package app.ui3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The kit's indicators compose: a status label speaks its text, while dots and the chevron stay out of the semantics tree. */
@RunWith(RobolectricTestRunner::class)
class IndicatorsTest {
    @Test
    fun statusLabelShowsItsTextAndTheMarksStaySilent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                IndicatorComposables.StatusLabel("Recording", null, AccentColor.Danger, currentComposer, 0)
                IndicatorComposables.LabelText("3 min", null, 0L, currentComposer, 0, 6)
                IndicatorComposables.PulsingDot(null, false, currentComposer, 0)
                IndicatorComposables.Chevron(null, null, currentComposer, 0, 2)
            }
        }
        // setContent's composition runs on the main looper, so the looper is drained before the
        // semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Recording", "3 min"), texts(root(activity.window.decorView)!!))
    }

    /**
     * Depth-first search of the view hierarchy for the first view that is a ViewRootForTest, which
     * hosts the composition; it returns null if there is none.
     */
    private fun root(v: View): SemanticsNode? = when (v) {
        is ViewRootForTest -> v.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Pre-order walk: a node's own Text entries come before its children's, so the list follows
     * composition order, here "Recording" then "3 min".
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
}
