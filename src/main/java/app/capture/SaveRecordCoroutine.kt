package app.capture

import app.outbox.OutboxCaptureRow
import app.sayit.jobs.Markup
import kotlinx.coroutines.flow.FlowCollector

/** Stores the recognized text, joined with [suffix], on [row]; the score argument is not used. */
internal fun saveRecordHandler(
    repository: OutboxRepository,
    row: OutboxCaptureRow,
    suffix: String,
): suspend (String, Double) -> Unit = { text, _ ->
    repository.database.outboxDao().updateText(Markup.join(text, suffix), row.id)
}

/** Emits every upstream value after passing it through [transform]. */
internal fun <T, R> emitMapped(
    transform: suspend (T) -> R,
): suspend FlowCollector<R>.(T) -> Unit = { value ->
    emit(transform(value))
}
