/*
 * Reads Initial-pass pointer events until the tracked pointer vanishes, lifts, is consumed or
 * strays beyond the tolerance; it never returns false, so only an enclosing timeout can tell that
 * the pointer stayed put.
 */
package app.items

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Waits until the pointer of [targetItem] is lifted, consumed, lost or moved farther than [_tolerance]
 * from where it went down, then returns true.
 */
suspend fun AwaitPointerEventScope.isNearbyItem(targetItem: PointerInputChange, _tolerance: Float): Boolean {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // The pointer is found by id among all changes; null means it is gone.
        val currentItem = event.changes.firstOrNull { it.id == targetItem.id }
        if (currentItem == null || !currentItem.pressed || currentItem.isConsumed ||
            (currentItem.position - targetItem.position).getDistance() > _tolerance
        ) {
            return true
        }
    }
}
