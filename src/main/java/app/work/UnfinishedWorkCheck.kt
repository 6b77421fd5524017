package app.work

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.min

/**
 * Retry rule for the unfinished-work check: logs the failure, waits longer with each attempt
 * (up to a cap) and then always asks for another try.
 */
internal val retryUnfinishedWorkCheck: suspend FlowCollector<*>.(Throwable, Long) -> Boolean = { e, attempt ->
    k5.t_2.e().d(l5.n_2.a, "Cannot check for unfinished work", e)
    val d = min(attempt * 30_000L, l5.n_2.b)
    delay(d)
    true
}
