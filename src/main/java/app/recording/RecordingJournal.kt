/*
 * The recording journal: through the DatabaseHolder SayItApp hands to RecordingController (the
 * app's database and a supplier of the signed-in owner), each recording and each of its WAV
 * segments is kept as a row of the recording and recording_segment tables, so a recording
 * survives the process. Without a database nothing is kept.
 */
@file:JvmName("RecordingJournal")

package app.recording

import app.sync2.DatabaseHolder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Inserts the recording's row or updates it in place: a replace would delete the row first, and
 * the delete would cascade to the recording's segments.
 */
fun DatabaseHolder.save(entry: RecordingEntry) {
  val db = database ?: return
  @Suppress("UNCHECKED_CAST")
  val owner = ((supplier as? () -> Any?)?.invoke() as? String).orEmpty()
  @Suppress("UNCHECKED_CAST")
  val silences = Json.encodeToString(ListSerializer(SilencedSpan.Companion.serializer() as KSerializer<SilencedSpan>), entry.silences as List<SilencedSpan>)
  val sql = db.openHelper.writableDatabase
  sql.execSQL(
    "INSERT OR IGNORE INTO `recording` (`id`,`state`,`origin`,`startedAt`,`durationMs`,`interruptedAt`,`silencesJson`,`captureId`,`ownerSub`,`notesJson`) VALUES (?,?,?,?,?,?,?,?,?,?)",
    arrayOf<Any?>(entry.id, entry.state, entry.origin, entry.startedAt, entry.durationMs, entry.interruptedAt, silences, entry.captureId, owner, null),
  )
  sql.execSQL(
    "UPDATE `recording` SET `state` = ?, `durationMs` = ?, `interruptedAt` = ?, `silencesJson` = ?, `captureId` = ? WHERE `id` = ?",
    arrayOf<Any?>(entry.state, entry.durationMs, entry.interruptedAt, silences, entry.captureId, entry.id),
  )
}

/** Inserts or replaces the segment's row. */
fun DatabaseHolder.persist(segment: SegmentEntry) {
  val db = database ?: return
  db.openHelper.writableDatabase.execSQL(
    "INSERT OR REPLACE INTO `recording_segment` (`recordingId`,`idx`,`wavPath`,`mp3Path`,`sealed`,`startOffsetMs`,`durationMs`) VALUES (?,?,?,?,?,?,?)",
    arrayOf<Any?>(segment.recordingId, segment.index, segment.wavPath, segment.mp3Path, if (segment.sealed) 1 else 0, segment.startOffsetMs, segment.durationMs),
  )
}
