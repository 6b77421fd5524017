/*
 * Written from their callers (they stood nowhere): the pieces of the note body's drag-reorder that
 * RelationViewsKt.renderDetailBody and PointerHandler's mode 0 create. bounds holds each block's
 * (top, height) in the body column, keyed by block id (app.ui3.MultiLambda kind 5 records them);
 * draggedId the id of the lifted block, previewOrder the order shown while dragging, dragStart the
 * lifted block's top when the drag began and dragOffset how far the finger has moved since.
 */
@file:JvmName("BlockDrag")

package app.items

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.unit.dp
import app.compose.Block
import app.compose.move
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The lifted block's shadow: Compose's shadow with the theme's shadow colour as ambient and spot colour. */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
    modifier.shadow(elevation.dp, shape, clip, Color(ambientColor.toULong()), Color(spotColor.toULong()))

@Suppress("UNCHECKED_CAST")
private fun top(bounds: SnapshotStateMap<Any?, Any?>, id: String): Pair<Float, Float>? = bounds[id] as Pair<Float, Float>?

/**
 * The body's effect, keyed on the built blocks (kind 11): a new block list (the saved order coming
 * back) ends the drag's preview and drops the lifted block.
 */
class EffectLambda(
    private val draggedId: MutableState<Any?>,
    private val previewOrder: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        draggedId.value = null
        previewOrder.value = null
        return Unit
    }
}

/**
 * One block's graphics layer: its (animated) alpha, and for the lifted block the offset that keeps
 * it under the finger, wherever the preview order has laid it out.
 */
class BlockGraphicsLambda(
    private val isDragged: Boolean,
    private val bounds: SnapshotStateMap<Any?, Any?>,
    private val block: Block,
    private val alpha: State<Float>,
    private val dragOffset: FloatState,
    private val dragStart: FloatState,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value
        if (isDragged) {
            val laidOut = top(bounds, block.id)?.first ?: dragStart.floatValue
            scope.translationY = dragStart.floatValue + dragOffset.floatValue - laidOut
        }
    }
}

/** One block's accessibility actions: move up and move down (onMove gets the block id and -1 or 1). */
class ListItemHolder(
    private val index: Int,
    private val moveUpLabel: String,
    private val blocks: List<*>,
    private val moveDownLabel: String,
    private val onMove: Function2<Any?, Any?, Any?>,
    private val block: Block,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val actions = ArrayList<CustomAccessibilityAction>()
        if (index > 0) actions += CustomAccessibilityAction(moveUpLabel) { onMove(block.id, -1); true }
        if (index < blocks.size - 1) actions += CustomAccessibilityAction(moveDownLabel) { onMove(block.id, 1); true }
        receiver.customActions = actions
    }
}

/**
 * One drag gesture over the body (PointerHandler mode 0, run for each gesture): a long press lifts
 * the block under the finger (with a haptic tick), moving it shows the order it would take, and
 * letting go hands that order to onReorder (the saved layout); a cancelled drag puts everything back.
 */
class ApiRequest(
    private val bounds: SnapshotStateMap<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") longPressTimeoutMillis: Long,
    private val haptics: HapticFeedback,
    @Suppress("UNUSED_PARAMETER") touchSlop: Float,
    private val blocks: State<Any?>,
    private val draggedId: MutableState<Any?>,
    private val previewOrder: MutableState<Any?>,
    private val dragStart: FloatState,
    private val dragOffset: FloatState,
    private val onReorder: State<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = { reorder() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        (gesture as Function2<AwaitPointerEventScope, Continuation<Unit>, Any?>).invoke(scope, continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun AwaitPointerEventScope.reorder() {
        val down = awaitFirstDown(requireUnconsumed = false)
        val lift = awaitLongPressOrCancellation(down.id) ?: return
        val y = lift.position.y
        val built = blocks.value as List<Block>
        val lifted = built.firstOrNull { b -> top(bounds, b.id)?.let { y >= it.first && y < it.first + it.second } == true } ?: return
        val (liftedTop, liftedHeight) = top(bounds, lifted.id) ?: return
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        val start = dragStart as MutableFloatState
        val offset = dragOffset as MutableFloatState
        start.floatValue = liftedTop
        offset.floatValue = 0f
        draggedId.value = lifted.id
        previewOrder.value = built
        val finished = drag(lift.id) { change ->
            offset.floatValue += change.positionChange().y
            change.consume()
            val preview = previewOrder.value as List<Block>
            val from = preview.indexOfFirst { it.id == lifted.id }
            // the block whose span holds the lifted block's centre gives up its place
            val centre = start.floatValue + offset.floatValue + liftedHeight / 2
            val to = preview.indexOfFirst { b -> b.id != lifted.id && top(bounds, b.id)?.let { centre >= it.first && centre < it.first + it.second } == true }
            if (from >= 0 && to >= 0) previewOrder.value = move(preview, from, to)
        }
        draggedId.value = null
        offset.floatValue = 0f
        val preview = previewOrder.value as List<Block>?
        if (finished && preview != null && preview.map { it.id } != built.map { it.id }) {
            // the preview stays until the saved order comes back (EffectLambda)
            (onReorder.value as (Any?) -> Any?)(preview)
        } else {
            previewOrder.value = null
        }
    }
}
