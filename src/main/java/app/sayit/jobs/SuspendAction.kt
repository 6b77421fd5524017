/*
 * Runs one of two endless suspending loops picked by mode and casts the untyped argument to the
 * receiver that mode expects. Mode 0 waits on Compose frames until its scope is cancelled, and any
 * other mode emits to a flow collector at once and then every minute.
 */
package app.sayit.jobs

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class SuspendAction(
    val mode: Int,
) : suspend (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val scope = value as CoroutineScope
                // Keeps requesting frames while the scope is active
                while (scope.coroutineContext.isActive) {
                    withFrameNanos { }
                }
            }

            else -> {
                val scope = value as FlowCollector<Unit>
                scope.emit(Unit)
                // Emits again every minute for as long as the flow is collected
                while (true) {
                    // Only cancellation ends this loop, since delay throws when its coroutine is
                    // cancelled.
                    delay(60_000L)
                    scope.emit(Unit)
                }
            }
        }
    }
}
