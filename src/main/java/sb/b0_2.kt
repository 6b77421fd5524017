/*
 * Written from its callers (it was missing): the update card's (NodeVisitor.showUpdateStatus) two
 * small functions the build named sb.b0_2. Kind 10 is the semantics of the error line: a polite live
 * region, so a screen reader reads a new error out; kind 11 formats a byte count in megabytes with
 * one decimal for the download's progress label.
 */
package sb

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import java.util.Locale

class b0_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        10 -> (value as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
        else -> String.format(Locale.ROOT, "%.1f", (value as Number).toDouble() / (1024.0 * 1024.0))
    }
}
