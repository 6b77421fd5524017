package app.sayit.tasks

import androidx.compose.ui.unit.Density
import d8.ChannelQueue

/** Density wrapper that lets callers suspend until it is closed or cancelled. */
class DensityGate(val delegate: Density) : Density by delegate {
    val queue = ChannelQueue()
    var closed  = false

    var cancelled = false

    fun close() {
        closed = true
        // Signals only when a caller is suspended; later callers read the flags instead.
        if (queue.hasWaiters) {
            queue.offer(null)
        }
    }

    suspend fun resetSuspend() {
        queue.receive()
        closed = false
        cancelled = false
    }

    /** Waits for close or cancel unless one of them already happened; returns whether it was closed. */
    suspend fun awaitOpen(): Boolean {
        if (!closed) {
            if (cancelled) {
                return closed
            }
            queue.receive()

            // Hands the signal on so the next suspended caller also wakes after a single close or
            // cancel.
            queue.offer(null)
        }

        return closed
    }

    fun cancel() {
        cancelled = true
        if (queue.hasWaiters) {
            queue.offer(null)
        }
    }
}
