/*
 * Runs one pointer-input handling pass inside a suspending pointer scope, with the branch chosen
 * by variant. Variant 0 waits for a first event, follows that pointer until it either ends or
 * passes a velocity threshold, then activates a pointer modifier node found in the pending node's
 * tree, triggers the pending handler and swallows the pointer's remaining events. Any other
 * variant forwards a single event to CloseablesKt press or non-press handling. Each call returns
 * after one gesture, so the caller must invoke it again to handle the next one.
 */
package ui.pointer

import checks.Preconditions
import collection.ObjectList
import dispatch.Dispatch
import dispatch.PointerModifierNode
import dispatch.Stage
import app.sync2.CloseablesKt
import geometry.Velocity
import gestures.PointerEvents
import io.sentry.android.core.h1_2
import modifiers.ModifierState
import nodes.DelegatingNode
import nodes.NodeChain
import pointer.PointerChange
import pointer.PointerEventPass
import pointer.PointerId
import pointer.ScrollState
import results.Result
import ui.Node

/**
 * Which constructor values are required depends on variant: 0 needs pending, other variants need
 * node and direction for presses and scope for non-presses. A missing required value throws at its
 * !! use.
 */
class PointerInputLoop(
    private val variant: Int,
    private val pending: InputNode? = null,
    private val node: h1_2? = null,
    private val direction: Result? = null,
    private val scope: ModifierState? = null,
) {
    suspend fun invoke(receiver: ScrollState) {
        when (variant) {
            0 -> {
                val pending = pending!!
                val event = PointerEvents.await(
                    receiver,
                    true,
                    PointerEventPass.Initial
                )
                // Only event types 3 and 4 start tracking; anything else ends this call without
                // consuming input.
                if (event.type != 3 && event.type != 4) return

                // The position packs the x float's bits in the high 32 bits and the y float's bits
                // in the low 32 bits, and the node size packs integer width and height the same
                // way. For example, a size of 0x0000006400000032 means 100 by 50, so a point at
                // (100f, 20f) is outside because x must be below 100.
                val offsetX = Float.fromBits((event.position shr 32).toInt())
                val offsetY = Float.fromBits((event.position and 0xFFFFFFFFL).toInt())
                val withinBounds = offsetX >= 0f &&
                        offsetX < (receiver.node.size shr 32).toInt() &&
                        offsetY >= 0f &&
                        offsetY < (receiver.node.size and 0xFFFFFFFFL).toInt()
                // A focused pending node, or a press inside the node's bounds, is observed on the
                // Initial pass, before other handlers. Otherwise it is observed on the Main pass.
                val pass = if (pending.focused || withinBounds) {
                    PointerEventPass.Initial
                } else {
                    PointerEventPass.Main
                }

                // Wait until the pressed pointer moves far enough, giving up on timeout, release or event type 2
                var batch = receiver.awaitPointerEvent(pass)
                var targetChange: PointerChange? = null
                while (true) {
                    // The pointer is followed by id, and only while it is still pressed and
                    // unconsumed. If no change matches, the pointer was released or claimed
                    // elsewhere and the loop stops with a null target.
                    targetChange = batch.changes.firstOrNull {
                        !it.isConsumed() &&
                                PointerId.matches(it.id, event.id) &&
                                it.pressed
                    }
                    if (targetChange == null) break
                    val times = targetChange.uptimeMillis - event.uptimeMillis
                    if (times >= receiver.viewConfiguration().longPressTimeoutMillis() ||
                        batch.type == 2
                    ) {
                        // Clearing the target makes the check after the loop return, so nothing is
                        // activated or triggered.
                        targetChange = null
                        break
                    }
                    // The magnitude is taken from Velocity.delta between the current and initial
                    // positions. Once it passes velocityThreshold, the loop exits with the change
                    // kept as the target.
                    val velocity = Velocity.magnitude(
                        Velocity.delta(
                            targetChange.position,
                            event.position
                        )
                    )
                    if (velocity > receiver.viewConfiguration().velocityThreshold()) {
                        break
                    }
                    batch = receiver.awaitPointerEvent(pass)
                }
                if (targetChange == null) return

                // A focused pending node skips activation and goes straight to triggering the
                // handler.
                if (!pending.focused) {
                    // Activate the first matching node among this node and its delegates, else among its children
                    var current: Node? = pending.node
                    var stack: ObjectList<Node>? = null
                    // Depth-first search that starts at the pending node. A DelegatingNode with
                    // exactly one child carrying the 0x400 kind bit is descended into directly.
                    // With two or more, the current node and the extra children are saved in the
                    // stack. When current becomes null, the search moves on to the child tree.
                    while (true) {
                        if (current == null) {
                            // Searching children requires an attached node, so Preconditions.fail
                            // is called for a detached one.
                            if (!pending.node.isAttached) {
                                Preconditions.fail("visitChildren called on an unattached node")
                            }
                            val objectList = ObjectList<Node>(arrayOfNulls<Node>(16))
                            val head = pending.node
                            val child = head.next
                            // The start points are the head's next node if it has one, otherwise
                            // the children added by NodeChain.addChildren.
                            if (child == null) {
                                NodeChain.addChildren(objectList, head)
                            } else {
                                objectList.add(child)
                            }
                            visit@ while (objectList.size != 0) {
                                // Taking from the end makes the list behave as a stack, so
                                // traversal is depth-first.
                                val next = objectList.removeAt(objectList.size - 1)
                                // A subtree whose childKindFlags lacks the 0x400 bit holds no
                                // candidate, so only its children are queued and the subtree
                                // itself is skipped.
                                if ((next.childKindFlags and 0x400) == 0) {
                                    NodeChain.addChildren(objectList, next)
                                    continue
                                }
                                var node: Node? = next
                                // Walks along the next chain to the first node with the 0x400 kind
                                // bit, then searches that node's delegates the same way the outer
                                // loop does.
                                while (node != null) {
                                    if ((node.kindFlags and 0x400) != 0) {
                                        var first: ObjectList<Node>? = null
                                        while (node != null) {
                                            if (node is PointerModifierNode) {
                                                if (node.fetchProperties().enabled) {
                                                    PointerModifierNode.activate(node)
                                                } else {
                                                    Dispatch.perform(node, 7, Stage.DEFAULT)
                                                }
                                                // Only the first pointer modifier node found is
                                                // handled. An enabled node is activated, and a
                                                // disabled one gets Dispatch.perform with code 7.
                                                break@visit
                                            }
                                            if ((node.kindFlags and 0x400) != 0 && node is DelegatingNode) {
                                                var childRef = node.child
                                                var count = 0
                                                while (childRef != null) {
                                                    if ((childRef.kindFlags and 0x400) != 0) {
                                                        count++
                                                        if (count == 1) {
                                                            node = childRef
                                                        } else {
                                                            if (first == null) {
                                                                first = ObjectList<Node>(arrayOfNulls<Node>(16))
                                                            }
                                                            if (node != null) {
                                                                first.add(node)
                                                                node = null
                                                            }
                                                            first.add(childRef)
                                                        }
                                                    }
                                                    childRef = childRef.next
                                                }
                                                if (count == 1) continue
                                            }
                                            node = NodeChain.firstOf(first)
                                        }
                                        // Once a matching chain has been searched without success,
                                        // the search goes to the next queued entry without
                                        // expanding that chain's children.
                                        continue@visit
                                    }
                                    node = node.next
                                }
                            }
                            // The child search is the last resort, so the outer loop ends here
                            // whether or not a node was found.
                            break
                        }
                        if (current is PointerModifierNode) {
                            if (current.fetchProperties().enabled) {
                                PointerModifierNode.activate(current)
                            } else {
                                Dispatch.perform(current, 7, Stage.DEFAULT)
                            }
                            break
                        }
                        if ((current.kindFlags and 0x400) != 0 && current is DelegatingNode) {
                            var childRef = current.child
                            var count = 0
                            while (childRef != null) {
                                if ((childRef.kindFlags and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = childRef
                                    } else {
                                        if (stack == null) {
                                            stack = ObjectList<Node>(arrayOfNulls<Node>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(childRef)
                                    }
                                }
                                childRef = childRef.next
                            }
                            // A single matching delegate has already been made current, so the
                            // loop repeats on it without touching the stack.
                            if (count == 1) continue
                        }
                        // Any other case resumes from whatever NodeChain.firstOf yields for the
                        // saved nodes. A null result leads into the child search above.
                        current = NodeChain.firstOf(stack)
                    }
                }

                // The handler fires even when no node was activated. Consuming the target change
                // afterwards hides this movement from later handlers.
                pending.handler.trigger()
                targetChange.consume()
                // Consume the rest of this pointer's events until it is released
                while (true) {
                    val remaining = receiver
                        .awaitPointerEvent(PointerEventPass.Initial)
                        .changes.firstOrNull {
                            !it.isConsumed() &&
                                    PointerId.matches(it.id, event.id) &&
                                    it.pressed
                        }
                    // Ends once the pointer is released or its change is already consumed.
                    if (remaining == null) break
                    remaining.consume()
                }
            }

            else -> {
                val change = CloseablesKt.awaitEvent(receiver)
                // Handles a press only when its buttons overlap the 0x21 mask and none of its
                // changes is consumed yet. After handling, the call returns at once.
                if (CloseablesKt.isPress(change) && (change.buttons and 0x21) != 0) {
                    val consumed = change.changes.any {
                        it.isConsumed()
                    }
                    if (!consumed) {
                        CloseablesKt.handlePress(receiver, node!!, direction!!, change)
                        return
                    }
                }
                // A press that fails the mask or is already consumed falls through both checks and
                // is ignored.
                if (!CloseablesKt.isPress(change)) {
                    CloseablesKt.handleNonPress(receiver, scope!!, change)
                }
            }
        }
    }
}
