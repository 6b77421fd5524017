/*
 * Exports one journaled recording by first walking its segments in index order to build a plan of
 * keep, encode and drop events with a running captured duration. Recordings whose plan totals
 * under 600 ms are deleted (journal and files). Otherwise each planned event becomes an upload
 * part, repairing and encoding WAV files as needed. The result is either sent to the export queue
 * or stored as held, depending on the constructor flag.
 */
package app.recording

import app.capture.CaptureFile as AudioPart
import java.io.File
import java.io.RandomAccessFile
import regex.a_2

/** Size of a canonical WAV header in bytes. */
private const val WAV_HEADER = 44L

/** 16 kHz mono 16-bit PCM: 32 bytes per millisecond. */
private const val BYTES_PER_MS = 32L

/**
 * Turns a journaled recording into upload parts: usable MP3 segments are kept, WAV segments get their
 * header sizes repaired and are encoded, and segments overlapped by an earlier one are dropped.
 */
class RecordingExport(
    private val input: JournaledRecording, private val store: RecordingManager, private val held: Boolean,
) {
    /**
     * Returns TooShort, DeliveredClip or ClipItem, according to the plan length and the
     * held flag.
     */
    suspend operator fun invoke(): Any {
        val rec = input.rec; @Suppress("UNCHECKED_CAST") val segs = input.segments as List<SegmentEntry>
        val id = rec.id
        // Keyed by segment index so that encode events can later recover the full segment record.
        val byIndex = segs.associateBy { it.index }
        val sorted = segs.sortedBy { it.index }
        val events = ArrayList<SessionEvent>()
        var captured = 0L; var overlap = false
        for ((i, s) in sorted.withIndex()) {
            // Once an overlap is found, this segment and every later one are dropped as
            // duplicates.
            if (overlap) { events += DropEvent(s.index, DropReason.Duplicate); continue }
            // An MP3 counts only if it exists as a non-empty file; otherwise the segment falls
            // back to its WAV.
            val usableMp3 = s.mp3Path?.takeIf { File(it).isFile }?.takeIf { File(it).length() > 0 }
            // A kept MP3 relies on its stored duration and counts as 0 ms when none was saved.
            val dur = if (usableMp3 != null) s.durationMs ?: 0L else {
                val wavFile = File(s.wavPath)
                val len = if (wavFile.isFile) wavFile.length() else null
                if (len == null) { events += DropEvent(s.index, DropReason.Missing); continue }
                // A 32,044-byte WAV gives 32,000 / 32 = 1,000 ms; any file of 44 bytes or fewer
                // gives 0 and is dropped as empty.
                val fromWav = maxOf(0L, len - WAV_HEADER) / BYTES_PER_MS
                if (fromWav == 0L) { events += DropEvent(s.index, DropReason.Empty); continue }
                fromWav
            }
            events += if (usableMp3 != null) KeepEvent(s.index, dur, usableMp3) else EncodeEvent(s.index, dur, s.wavPath)
            captured += dur
            // A segment starting at 0 that lasts 5,000 ms overlaps a next segment starting at
            // 4,000 ms, so that next segment and all after it are dropped.
            sorted.getOrNull(i + 1)?.let { nxt -> if (dur > nxt.startOffsetMs - s.startOffsetMs) overlap = true }
        }
        // endedAt is derived only while the recording is still in the "recording" state; e.g. a
        // start of 10,000 plus 3,000 ms captured gives 13,000.
        val plan = Plan(events, captured, if (rec.state == "recording") rec.startedAt + captured else null)
        if (plan.durationMs < 600) {
            store.syncClient.delete(id)
            File(store.recordingsDir, id).deleteRecursively()
            return TooShort
        }
        val audio = plan.steps.mapNotNull { e ->
            when (e) {
                is KeepEvent -> AudioPart(e.mp3, File(e.mp3).name, "audio/mpeg")
                is EncodeEvent -> {
                    // Rewrites the RIFF header so its sizes match the PCM data actually on disk.
                    val wav = File(e.wav).also { f ->
                        if (f.length() >= WAV_HEADER) {
                            RandomAccessFile(f, "rw").use { raf ->
                                val magic = ByteArray(4).also { raf.readFully(it) }.toString(a_2.d)
                                if (magic == "RIFF") {
                                    // The PCM length is rounded down to whole 16-bit samples, so a
                                    // 1,045-byte file keeps 1,000 data bytes and is trimmed to
                                    // 1,044.
                                    val dataLen = (raf.length() - WAV_HEADER) / 2 * 2
                                    if (WAV_HEADER + dataLen != raf.length()) raf.setLength(WAV_HEADER + dataLen)
                                    // Syncing flushes the rewritten header to disk before the
                                    // encoder reads the file.
                                    raf.seek(0); raf.write(WavHeader.writeWavHeader(16000, dataLen)); raf.fd.sync()
                                }
                            }
                        }
                    }
                    // The encoder receives the segment with its WAV-derived duration; when it
                    // yields no MP3, the repaired WAV is uploaded instead.
                    val mp3 = store.encode(SegmentEntry.`copy$default`(byIndex.getValue(e.index), null, e.durationMs, 8 or 16))
                    if (mp3 != null) AudioPart(mp3, File(mp3).name, "audio/mpeg")
                    else AudioPart(wav.path, wav.name, "audio/wav")
                }
                else -> null // DropEvent, the one other kind of SessionEvent
            }
        }
        val updated = RecordingEntry.`copy$default`(rec, null, plan.durationMs, plan.interruptedAt, null, 2 or 128)
        val finished = FinishedRecording(
            id, updated.origin, updated.startedAt, plan.durationMs, audio, plan.interruptedAt, updated.silences, updated.notes,
        )
        if (!held) {
            store.exportQueue.send(finished)
            store.finishExport(updated, id)
            return DeliveredClip(plan.durationMs, id)
        }
        // A held export is not queued; the record is saved with state "held" and the finished
        // recording goes back to the caller.
        store.syncClient.update(RecordingEntry.`copy$default`(updated, "held", 0L, null, null, 16 or 32 or 128))
        return ClipItem(finished)
    }
}
