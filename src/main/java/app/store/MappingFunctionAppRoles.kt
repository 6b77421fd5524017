/*
 * The roles of app.store.MappingFunction whose classes are not yet in the build: the write_op
 * listing (3, app.sync2.DatabaseQueryCoroutine's Room flow) over the older app.store.WriteOpRow
 * (9 columns; the live row is app.outbox.WriteOpRow with environmentId and lastError), the
 * semantics key of app.ui3.QzComponents' field (7; n2.t_2.e is a Unit-valued SemanticsProperties
 * key not identified yet), and the outbox row changes (27, 28 and every
 * other index; app.upload.PostUploader creates 27 and 28) over the older app.store.OutboxCaptureRow
 * (the live row is app.outbox.OutboxCaptureRow, whose static copy names the fields state, attempts
 * and nextAttemptAt) and app.logic.L10n (app.notes.reorganize.Localizer.pick is its twin). Each
 * joins MappingFunction.kt again once its classes compile; until then this file stays out of the
 * build (README).
 */
package app.store

import androidx.room.util.getColumnIndexOrThrow
import app.logic.L10n
import app.model.DocSection

internal class MappingFunctionAppRoles(val index: Int) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? {
        val o = input
        return when (this.index) {
            3 -> {
                val `_connection` = o as SQLiteConnection
                // Rows come back in ascending seq order; an empty table gives an empty list.
                val _stmt = `_connection`.prepare("SELECT * FROM write_op ORDER BY seq")
                try {
                    // Column positions are looked up by name once, before the loop. This throws if
                    // the result lacks any of the columns.
                    val _columnIndexOfSeq = getColumnIndexOrThrow(_stmt, "seq")
                    val _columnIndexOfOwnerSub = getColumnIndexOrThrow(_stmt,
                        "ownerSub")
                    val _columnIndexOfKind = getColumnIndexOrThrow(_stmt,
                        "kind")
                    val _columnIndexOfTargetId = getColumnIndexOrThrow(_stmt,
                        "targetId")
                    val _columnIndexOfPayloadJson = getColumnIndexOrThrow(_stmt,
                        "payloadJson")
                    val _columnIndexOfIdempotencyKey = getColumnIndexOrThrow(_stmt,
                        "idempotencyKey")
                    val _columnIndexOfAttempts = getColumnIndexOrThrow(_stmt,
                        "attempts")
                    val _columnIndexOfNextAttemptAt = getColumnIndexOrThrow(_stmt,
                        "nextAttemptAt")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt,
                        "createdAt")
                    val _result = mutableListOf<WriteOpRow>()
                    while (_stmt.step()) {
                        val _item: WriteOpRow
                        val _tmpSeq: Long
                        _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
                        val _tmpOwnerSub: String
                        _tmpOwnerSub = _stmt.getText(_columnIndexOfOwnerSub)
                        val _tmpKind: String
                        _tmpKind = _stmt.getText(_columnIndexOfKind)
                        val _tmpTargetId: String
                        _tmpTargetId = _stmt.getText(_columnIndexOfTargetId)
                        val _tmpPayloadJson: String
                        _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
                        val _tmpIdempotencyKey: String
                        _tmpIdempotencyKey = _stmt.getText(_columnIndexOfIdempotencyKey)
                        val _tmpAttempts: Int
                        // The stored integer is read as a Long and narrowed, so values outside the
                        // Int range wrap.
                        _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
                        val _tmpNextAttemptAt: Long
                        _tmpNextAttemptAt = _stmt.getLong(_columnIndexOfNextAttemptAt)
                        val _tmpCreatedAt: Long
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                        _item = WriteOpRow(_tmpSeq, _tmpOwnerSub, _tmpKind, _tmpTargetId,
                            _tmpPayloadJson, _tmpIdempotencyKey, _tmpAttempts, _tmpNextAttemptAt,
                            _tmpCreatedAt)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }

            7 -> {
                val receiver = o as n2.j_2
                receiver.d(n2.t_2.e, Unit)
                Unit
            }


            27 -> {
                val row = o as OutboxCaptureRow
                // The error text is one of the two strings passed to L10n.pick.
                row.copy(
                    status = "rejected",
                    error = L10n.pick(
                        "\u8fd9\u53f0\u8bbe\u5907\u4e0a\u7684\u539f\u4ef6\u4e0d\u89c1\u4e86\uff0c\u5220\u6389\u540e\u91cd\u8bb0\u3002",
                        "The original on this device is gone. Delete it and save again.",
                    ),
                )
            }

            28 -> {
                val this1 = o as OutboxCaptureRow
                // Resets the retry counter and the next-attempt time along with the status.
                this1.copy(status = "waiting", attempts = 0, nextAttemptAt = 0L)
            }

            else -> {
                val this2 = o as OutboxCaptureRow
                // Only preparing or uploading rows go back to waiting; every other row is returned
                // as the same instance.
                if (this2.status == "preparing" || this2.status == "uploading") {
                    this2.copy(status = "waiting", attempts = 0, nextAttemptAt = 0L)
                } else {
                    this2
                }
            }
        }
    }
}
