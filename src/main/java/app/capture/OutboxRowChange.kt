/*
 * The outbox row changes OutboxRepository hands to runInTransaction and updateCaptureStatus:
 * cases 10 and 12 to 16 of app.media2.ItemMappers, moved here from that group, on the real row's
 * names (state, nextAttemptAt, lastError, attempts, localFailures). copy is the row's static
 * copy with named arguments.
 */
package app.capture

import app.notes.reorganize.Localizer
import app.outbox.OutboxCaptureRow

class OutboxRowChange(val id: Int) : (OutboxCaptureRow) -> OutboxCaptureRow {
  override fun invoke(input: OutboxCaptureRow): OutboxCaptureRow = when (id) {
    10 -> (input as OutboxCaptureRow).copy(localFailures = 0, nextAttemptAt = 0L)
    // Sets the row to waiting, pushes its next attempt to the largest possible time and stores a
    // localized explanation as its error text.
    12 -> (input as OutboxCaptureRow).copy(state = "waiting", nextAttemptAt = Long.MAX_VALUE, lastError = Localizer.localized("旧环境的待同步记录已保留在本机，不会发送到当前环境。", "A pending item from an earlier environment remains on this device and will not be sent to the current environment."))
    13 -> input as OutboxCaptureRow
    14 -> (input as OutboxCaptureRow).copy(state = "waiting", nextAttemptAt = 0)
    15 -> (input as OutboxCaptureRow).copy(attempts = 0)
    16 -> (input as OutboxCaptureRow).copy(nextAttemptAt = 0)
    else -> throw IllegalArgumentException("OutboxRowChange has no case " + id)
  }
}

internal fun OutboxCaptureRow.copy(
    state: String = this.state,
    attempts: Int = this.attempts,
    nextAttemptAt: Long = this.nextAttemptAt,
    lastError: String? = this.lastError,
    lastErrorId: String? = this.lastErrorId,
    offline: Boolean = this.offline,
    localFailures: Int = this.localFailures,
    step: String? = this.step,
    awaitingLogin: Boolean = this.awaitingLogin,
    preparedJson: String? = this.preparedJson,
    leaseUntil: Long = this.leaseUntil,
): OutboxCaptureRow =
    OutboxCaptureRow.copy(this, channel, preview, state, attempts, nextAttemptAt, lastError, lastErrorId, offline, localFailures, step, awaitingLogin, preparedJson, leaseUntil, 0)
