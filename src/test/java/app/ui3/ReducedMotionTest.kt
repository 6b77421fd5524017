/*
 * Sets the font scale to 2.0 and the global animator duration scale to 0. It then composes the
 * theme provider around a lambda that records the reduced-motion flag and the font scale it sees.
 * After the main looper drains, the flag must be on and the scale must be cut to 1.6.
 */
package app.ui3

import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalDensity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The kit's theme provider: motion reduced when the system turns animations off, font scale capped at 1.6. */
@RunWith(RobolectricTestRunner::class)
class ReducedMotionTest {
    @Test
    fun readsTheAnimatorScaleAndCapsTheFontScale() {
        RuntimeEnvironment.setFontScale(2.0f)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Written after the activity is built but before setContent, so the provider already sees
        // it when it first composes.
        Settings.Global.putFloat(activity.contentResolver, "animator_duration_scale", 0.0f)
        var reduced: Boolean? = null
        var fontScale = 0f
        val content = composableLambdaInstance(1, true, @Composable {
            reduced = (ReducedMotion.ReducedMotionLocal.current as Flag).enabled
            fontScale = LocalDensity.current.fontScale
        })
        activity.setContent { ReducedMotion.ProvideReducedMotion(0f, content, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, reduced)
        // With 2.0 requested and 1.6 seen, the provider has lowered the density's font scale to
        // its cap.
        assertEquals(1.6f, fontScale)
    }
}
