package app.ui3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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

/** The app's own text composable composes in an activity and shows its text to the semantics tree. */
@RunWith(RobolectricTestRunner::class)
class StyledTextTest {
    @Test
    fun styledTextShowsItsText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The style as the screens build it (weight, tracking and colour left to their defaults);
            // modifier, colour, maxLines, overflow, alignment and decoration defaulted.
            TextKt.StyledText("Say it", QzTextStyle(TypeScaleIds.labelId, 1.47f, null, 0f, 0L, 28),
                null, null, 0, 0, 0, null, currentComposer, 0, 0x1fc)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Say it"), screen(activity.window.decorView))
    }

    private fun screen(v: View): List<String> = when (v) {
        is ViewRootForTest -> texts(v.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { screen(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
