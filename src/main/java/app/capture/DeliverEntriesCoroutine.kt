package app.capture

import app.outbox.OutboxCaptureRow

/** Builds the envelope for [row] and [entries] and hands it to the repository's client. */
internal suspend fun deliverEntries(
    repository: OutboxRepository,
    row: OutboxCaptureRow,
    entries: List<OutboxCaptureRow>,
) = repository.client.send(OutboxRepository.buildEnvelope(repository, row, entries), row.sessionKey)
