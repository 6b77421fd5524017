package app.maintenance

import app.util.AppLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.min

/** Retry predicate for the unfinished-work check: logs the failure, backs off by attempt and always retries. */
internal val retryUnfinishedWorkCheck: suspend FlowCollector<*>.(Throwable, Long) -> Boolean =
    { cause, attempt ->
        AppLog.get().error(TAG, "Cannot check for unfinished work", cause)
        delay(min(attempt * 30_000L, MAX_DELAY_MS))
        true
    }
