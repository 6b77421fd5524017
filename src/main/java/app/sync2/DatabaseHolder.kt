/*
 * The recording journal SayItApp hands to RecordingController (kind 0): the app's database and a
 * supplier of the signed-in owner. Each recording and each of its WAV segments is kept as a row of
 * the recording and recording_segment tables, so a recording survives the process.
 */
package app.sync2

import app.recording.RecordingEntry
import app.recording.SegmentEntry
import app.recording.SilencedSpan
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import xyz.obvinex.sayit.core.db.SayItDatabase

class DatabaseHolder(@JvmField val kind: Int) {
  /** The app's database; without one the journal keeps nothing. */
  @JvmField
  var database: SayItDatabase? = null

  /** Gives the owner (the signed-in subject) a recording row is filed under. */
  @JvmField
  var supplier: Any? = null

  /** Inserts or replaces the recording's row. */
  fun save(entry: RecordingEntry) {
    val db = database ?: return
    @Suppress("UNCHECKED_CAST")
    val owner = ((supplier as? () -> Any?)?.invoke() as? String).orEmpty()
    val silences = Json.encodeToString(ListSerializer(SilencedSpan.Companion.serializer() as KSerializer<SilencedSpan>), entry.silences as List<SilencedSpan>)
    db.openHelper.writableDatabase.execSQL(
      "INSERT OR REPLACE INTO `recording` (`id`,`state`,`origin`,`startedAt`,`durationMs`,`interruptedAt`,`silencesJson`,`captureId`,`ownerSub`,`notesJson`) VALUES (?,?,?,?,?,?,?,?,?,?)",
      arrayOf<Any?>(entry.id, entry.state, entry.origin, entry.startedAt, entry.durationMs, entry.interruptedAt, silences, entry.captureId, owner, null),
    )
  }

  /** Inserts or replaces the segment's row. */
  fun persist(segment: SegmentEntry) {
    val db = database ?: return
    db.openHelper.writableDatabase.execSQL(
      "INSERT OR REPLACE INTO `recording_segment` (`recordingId`,`idx`,`wavPath`,`mp3Path`,`sealed`,`startOffsetMs`,`durationMs`) VALUES (?,?,?,?,?,?,?)",
      arrayOf<Any?>(segment.recordingId, segment.index, segment.wavPath, segment.mp3Path, if (segment.sealed) 1 else 0, segment.startOffsetMs, segment.durationMs),
    )
  }
}
