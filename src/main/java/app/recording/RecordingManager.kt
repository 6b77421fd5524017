/*
 * Written from its callers (RecordViewModel, RecordingExport): the layer between the record
 * screen and the app's RecordingController. It tells the screen whether a recording runs, finishes
 * the running recording and exports it through RecordingExport (too short: deleted; held: handed
 * back; else queued and delivered to the outbox as an audio capture whose id is the recording's),
 * and reports what a stop launched in the background came to. As RecordingExport's store it gives
 * the journal, the recordings directory, the segment encoder and the export queue.
 */
package app.recording

import app.capture.CaptureInput
import app.capture.MessageRepository
import app.notes.reorganize.Localizer
import app.recorder.RecordingPhase
import app.sync2.DatabaseHolder
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import melneno.RecordMappers

class RecordingManager(
    private val controller: RecordingController,
    private val captures: MessageRepository,
) {
    private val scope: CoroutineScope get() = controller.scope

    /** Holding while the controller records, Idle otherwise. */
    val publicState: Flow<RecordingPhase> =
        (controller.state as StateFlow<*>).map { if (it is Recording) RecordingPhase.Holding else RecordingPhase.Idle }

    /** Outcomes of background stops that the user may act on (a recording too short to keep). */
    val events = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** Outcomes of background stops that only inform (a recording not yet in the list). */
    val commands = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** The journal of recordings and their segments. */
    val syncClient: DatabaseHolder get() = controller.logger

    /** filesDir/sayit-recordings, one directory per recording. */
    val recordingsDir: File get() = controller.tempDir

    /** Exported recordings on their way to the outbox. */
    val exportQueue = Channel<FinishedRecording>(Channel.UNLIMITED)

    init {
        scope.launch {
            for (finished in exportQueue) {
                // The capture takes the recording's id, so a repeated delivery stores it once. A
                // failed delivery leaves the queue running for the next recording.
                runCatching {
                    captures.upload(CaptureInput(6, null, null, listOf(RecordMappers.toAudioPart(finished))), finished.id)
                }.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            }
        }
    }

    /** Encodes a segment's WAV to MP3 as the controller does; the MP3's path, or null when none came. */
    fun encode(segment: SegmentEntry): String? {
        controller.encodeSegment(segment)
        return RecordingController.mp3For(segment.wavPath).takeIf { it.length() > 0 }?.path
    }

    /** Journals an exported recording with the id of the capture it went out as. */
    fun finishExport(entry: RecordingEntry, captureId: String) {
        syncClient.save(RecordingEntry.`copy$default`(entry, null, 0L, null, captureId, 2 or 16 or 32))
    }

    /**
     * Ends the running recording and exports it: TooShort, DeliveredClip (queued) or, held,
     * ClipItem; FailedResult when no recording runs.
     */
    suspend fun finish(held: Boolean): ClipEvent {
        val entry = suspendCoroutineUninterceptedOrReturn<Any?> {
            RecordingController.finishRecording(controller, null, false, true, SaveResult.Accepted, it)
        } as RecordingEntry? ?: return FailedResult("no recording")
        return RecordingExport(JournaledRecording(entry, syncClient.segments(entry.id)), this, held)() as ClipEvent
    }

    /** Finishes the running recording in the background and reports what it came to. */
    fun launchStop() {
        scope.launch {
            val result = try {
                finish(false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                FailedResult(e.message ?: e.toString())
            }
            when (result) {
                is TooShort -> events.emit(Localizer.pick("太短了，没有保存。", "Too short to save."))
                is FailedResult -> commands.emit(
                    Localizer.pick(
                        "这段话还没存进列表，稍后会自动再试。",
                        "That isn't in your list yet. It will be retried automatically."
                    )
                )
                else -> Unit
            }
        }
    }

    /** Drops the running recording: it is stopped and its files deleted. */
    fun launchCleanup() {
        scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                RecordingController.finishRecording(controller, null, true, false, SaveResult.Cancelled, it)
            }
        }
    }
}

/** The journaled segments of a recording. */
fun DatabaseHolder.segments(id: String): ArrayList<SegmentEntry> {
    val out = ArrayList<SegmentEntry>()
    val db = database ?: return out
    db.openHelper.readableDatabase.query(
        "SELECT `idx`,`wavPath`,`mp3Path`,`sealed`,`startOffsetMs`,`durationMs` FROM `recording_segment` WHERE `recordingId` = ?",
        arrayOf<Any?>(id),
    ).use { c ->
        while (c.moveToNext()) {
            out += SegmentEntry(id, c.getInt(0), c.getString(1), c.getString(2), c.getInt(3) != 0, c.getLong(4), if (c.isNull(5)) null else c.getLong(5))
        }
    }
    return out
}

/** Removes a recording from the journal; its segments go with it. */
fun DatabaseHolder.delete(id: String) {
    val db = database ?: return
    val sql = db.openHelper.writableDatabase
    sql.execSQL("DELETE FROM `recording_segment` WHERE `recordingId` = ?", arrayOf<Any?>(id))
    sql.execSQL("DELETE FROM `recording` WHERE `id` = ?", arrayOf<Any?>(id))
}

/** Journals a changed recording. */
fun DatabaseHolder.update(entry: RecordingEntry) = save(entry)
