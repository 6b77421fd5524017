/*
 * Handles one long-press drag gesture from down to release. It finds the block under the first
 * down, waits out the long-press timeout, then follows the pointer and rewrites selectedState with
 * the live order. Composition can read the shared state objects while this runs. On release with a
 * changed position, the new order goes to onMove and selectedState keeps that order; otherwise
 * selectedState is cleared. currentState is cleared in both cases.
 */
package app.items

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.compose.Block
import app.compose.move

/**
 * Long-press and drag reordering of [Block]s.
 *
 * [itemBounds] maps each block id to its top and height. While dragging, [currentState] holds the dragged id
 * and [selectedState] the order shown on screen.
 */
class SelectionUpdate(
    private val itemBounds: SnapshotStateMap<String, Pair<Float, Float>>,
    private val longPressTimeout: Long,
    private val hapticFeedback: HapticFeedback,
    private val threshold: Float,
    private val itemsState: MutableState<List<Block>>,
    private val currentState: MutableState<String?>,
    private val selectedState: MutableState<List<Block>?>,
    private val grabOffset: MutableFloatState,
    private val dragY: MutableFloatState,
    private val onMove: MutableState<(List<Block>) -> Unit>
) {
    suspend fun AwaitPointerEventScope.update() {
            val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            // Each bound spans the half-open interval [top, top + height). A down outside every
            // block ends the gesture untouched.
            val selectedId = itemBounds.entries.firstOrNull { (_, bounds) ->
                down.position.y >= bounds.first && down.position.y < bounds.first + bounds.second
            }?.key ?: return

            // The drag only starts when the pointer is held still until the timeout runs out.
            if (withTimeoutOrNull(longPressTimeout) { isNearbyItem(down, threshold) } != null) {
                return
            }

            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            val items = itemsState.value
            currentState.value = selectedId
            selectedState.value = items
            // This is the distance from the block's top to the touch. For example, top 100 and
            // touch 130 give 30; a missing bound counts as top 0.
            grabOffset.floatValue = down.position.y - (itemBounds[selectedId]?.first ?: 0.0f)
            dragY.floatValue = down.position.y

            var released = false
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                // If the pointer disappears, released stays false and nothing is committed.
                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                // Every change is consumed so that other handlers ignore the drag.
                event.changes.forEach { it.consume() }
                if (!change.pressed) {
                    released = true
                    break
                }

                dragY.floatValue = change.position.y
                val order = selectedState.value ?: items
                val others = order.filter { it.id != selectedId }
                // The dragged block goes before the first block whose middle lies below the pointer.
                var insertIndex = others.indexOfFirst { other ->
                    val bounds = itemBounds[other.id]
                    // For example, with others at (0,50) and (50,50) and a drag at y 60, the first
                    // middle (25) is above and the second (75) is below, so the index is 1.
                    bounds != null && dragY.floatValue < bounds.second / 2 + bounds.first
                }
                // The pointer is below every middle, so the block goes last.
                if (insertIndex < 0) {
                    insertIndex = others.size
                }
                val dragged = order.first { it.id == selectedId }
                val newOrder = others.take(insertIndex) + dragged + others.drop(insertIndex)
                // Only a real change of id order writes the state, which avoids needless updates
                // on every move.
                if (newOrder.map { it.id } != order.map { it.id }) {
                    selectedState.value = newOrder
                }
            }

            val finalOrder = selectedState.value
            val itemsIndex = items.indexOfFirst { it.id == selectedId }
            // Without a live order, the index falls back to the original one, which counts as no
            // move.
            val selectedIndex = finalOrder?.indexOfFirst { it.id == selectedId } ?: itemsIndex

            currentState.value = null
            // For example, a block dragged from index 0 to 2 and released calls move(items, 0, 2).
            if (released && itemsIndex != selectedIndex) {
                onMove.value(move(items, itemsIndex, selectedIndex))
                return
            }
            // On a lost pointer or an unchanged position, the shown order returns to items.
            selectedState.value = null
    }
}
