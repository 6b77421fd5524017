/*
 * Drives RecordingController with samples from Robolectric's ShadowAudioRecord source. The
 * controller gets automatic routing off, a DatabaseHolder over an in-memory database with owner
 * "sub", the recording cache, a storage checker, the recordings directory and an IO coroutine
 * scope. One test sends silenced and unsilenced configuration reports through
 * RecordingConfigCallback and checks the span kept in the finished entry. The other feeds 161 s of
 * scripted audio and checks the WAV headers, MP3s, journal rows and cached duration. Both finish
 * by calling finishRecording with an explicit continuation.
 */
package app.recording

import android.media.AudioRecordingConfiguration
import androidx.room.Room
import app.cache.RecordingCache
import app.launch.Trigger
import app.sync2.DatabaseHolder
import app.sync2.ScopeHelper
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAudioRecord
import xyz.obvinex.sayit.core.db.SayItDatabase

/** J13: a recording through RecordingController, from the microphone to WAV segments and MP3s. */
@RunWith(RobolectricTestRunner::class)
class RecordingControllerTest {
    /** 100 s of a 440 Hz tone, 1 s of silence, 60 s of tone, then nothing more. */
    private class Speech : ShadowAudioRecord.AudioRecordSource {
        /**
         * Written by the recorder's reading thread and polled by the test thread, hence volatile.
         */
        @Volatile var samples = 0L
        override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
            // 161 s at 16 kHz is 2,576,000 samples. Past that the source returns nothing, with a
            // short sleep so the reader does not spin.
            if (samples >= 161 * 16000L) {
                Thread.sleep(5)
                return 0
            }
            for (i in 0 until size) {
                val t = samples + i
                // Samples 1,600,000 to 1,615,999 are zero, which is the second from 100 s to 101
                // s.
                val silent = t in 100 * 16000L until 101 * 16000L
                // The phase comes from the absolute sample index t, so the tone runs on unbroken
                // across reads.
                data[offset + i] = if (silent) 0 else (8000 * Math.sin(2 * Math.PI * 440 * t / 16000.0)).toInt().toShort()
            }
            samples += size
            return size
        }
    }

    @After
    fun clearSource() = ShadowAudioRecord.clearSource()

    /**
     * Reads the fixed 44-byte PCM WAV header. RIFF fields are little-endian, and readFully throws
     * if the file is shorter.
     */
    private fun header(file: File): ByteBuffer {
        val bytes = ByteArray(44)
        RandomAccessFile(file, "r").use { it.readFully(bytes) }
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    }

    /** The controller as SayItApp joins it: the route selector over the AudioRouter, with automatic routing off. */
    private fun controller(database: SayItDatabase): RecordingController {
        val app = RuntimeEnvironment.getApplication()
        val routing = AudioRouteSelector()
        routing.primary = AudioRouter(app)
        routing.secondary = { false }
        routing.tertiary = RouteChoice.Builtin
        // database and supplier are set after construction; the supplier's "sub" is the owner the
        // recording row must carry.
        val journal = DatabaseHolder(0)
        journal.database = database
        journal.supplier = { "sub" }
        return RecordingController(
            AudioCapture(routing), RecordingCache.factory.v(app.cacheDir), journal, null,
            StorageSpaceChecker(app), File(app.filesDir, "sayit-recordings"), CoroutineScope(SupervisorJob() + Dispatchers.IO), null,
        )
    }

    @Test
    fun aSilencedClientIsKeptAsASpanOfTheRecording() {
        val app = RuntimeEnvironment.getApplication()
        // A steady tone, a block each 10 ms.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(10)
                for (i in 0 until size) data[offset + i] = (8000 * Math.sin(i * 0.17)).toInt().toShort()
                return size
            }
        })
        val database = Room.inMemoryDatabaseBuilder(app, SayItDatabase::class.java).allowMainThreadQueries().build()
        val controller = controller(database)
        runBlocking { controller.start("speech", false, true, Trigger.Screen) }
        val recording = controller.request
        // The fake configurations reuse this record's session id and format so the callback
        // matches them to the running recording.
        val record = controller.capture.record
        val callback = RecordingConfigCallback(ScopeHelper(recording, controller), record)
        fun config(silenced: Boolean) = AudioRecordingConfiguration(
            0, record.audioSessionId, 1, record.format, record.format, 0, app.packageName, 0, silenced, 1, emptyArray(), emptyArray(),
        )
        // Lets recording run before the first report.
        Thread.sleep(100)

        callback.onRecordingConfigChanged(listOf(config(true)))
        assertTrue((controller.state.value as Recording).silenced)
        // A silenced report opens exactly one span in the gate, still without an end.
        val open = recording.gate.elements.single() as SilencedSpan
        assertEquals(null, open.toMs)
        // A repeated report changes nothing.
        callback.onRecordingConfigChanged(listOf(config(true)))
        assertEquals(1, recording.gate.elements.size)
        // The pause puts the unsilenced report later than the start, which the toMs > fromMs check
        // relies on.
        Thread.sleep(100)
        callback.onRecordingConfigChanged(listOf(config(false)))
        assertFalse((controller.state.value as Recording).silenced)

        val entry = runBlocking {
            // finishRecording takes the continuation as its last argument.
            // suspendCoroutineUninterceptedOrReturn passes the raw continuation and returns the
            // result directly or waits for it to be resumed.
            suspendCoroutineUninterceptedOrReturn<Any?> {
                RecordingController.finishRecording(controller, null, false, true, SaveResult.Accepted, it)
            }
        } as RecordingEntry
        val span = entry.silences.single() as SilencedSpan
        assertEquals(open.fromMs, span.fromMs)
        assertTrue(span.toMs!! > span.fromMs && span.toMs!! <= entry.durationMs)
        database.close()
    }

    @Test
    fun speechIsWrittenAsWavSegmentsCutInTheSilenceAndEncoded() {
        val app = RuntimeEnvironment.getApplication()
        val speech = Speech()
        ShadowAudioRecord.setSource(speech)
        val database = Room.inMemoryDatabaseBuilder(app, SayItDatabase::class.java).allowMainThreadQueries().build()
        val controller = controller(database)
        val tempDir = controller.tempDir

        val status = runBlocking { controller.start("speech", false, true, Trigger.Screen) }
        assertTrue(status is StartedEvent)
        val id = (status as StartedEvent).recordingId
        assertTrue(controller.state.value is Recording)
        val deadline = System.currentTimeMillis() + 30_000
        // Waits up to 30 s for the source to be used up, then 200 ms more so the last blocks reach
        // the files before finishing.
        while (speech.samples < 161 * 16000L && System.currentTimeMillis() < deadline) Thread.sleep(20)
        Thread.sleep(200)

        val entry = runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                RecordingController.finishRecording(controller, null, false, true, SaveResult.Accepted, it)
            }
        } as RecordingEntry
        assertEquals("finished", entry.state)
        // 2,576,000 samples at 16 samples a millisecond is 161,000 ms.
        assertEquals(161_000L, entry.durationMs)
        assertTrue(controller.state.value is IdleState)

        // The cut falls in the middle of the silence: 100.5 s, so 1,608,000 samples go to a00.
        val dir = File(tempDir, id)
        // At 2 bytes a sample, a00 holds 3,216,000 data bytes. a01 holds the remaining 968,000
        // samples, which is 1,936,000 bytes.
        val expected = mapOf("a00" to 1_608_000L * 2, "a01" to (161 * 16000L - 1_608_000L) * 2)
        for ((name, dataBytes) in expected) {
            val wav = File(dir, "$name.wav")
            val h = header(wav)
            assertEquals("RIFF", String(h.array(), 0, 4))
            // The RIFF size field counts the whole file minus its first 8 bytes.
            assertEquals(wav.length() - 8, h.getInt(4).toLong())
            assertEquals("WAVE", String(h.array(), 8, 4))
            // Offset 20 is the format (1 = PCM), 22 the channel count, 24 the sample rate, 34 the
            // bits per sample and 40 the data size.
            assertEquals(1.toShort(), h.getShort(20))
            assertEquals(1.toShort(), h.getShort(22))
            assertEquals(16000, h.getInt(24))
            assertEquals(16.toShort(), h.getShort(34))
            assertEquals("data", String(h.array(), 36, 4))
            assertEquals(dataBytes, h.getInt(40).toLong())
            // The file is header plus data with nothing after it.
            assertEquals(dataBytes + 44, wav.length())
            assertTrue(File(dir, "$name.mp3").length() > 0)
        }

        // The journal holds the recording and both segments, sealed with their MP3s.
        database.openHelper.readableDatabase.query("SELECT state, durationMs, ownerSub FROM recording").use {
            assertTrue(it.moveToFirst())
            assertEquals("finished", it.getString(0))
            assertEquals(161_000L, it.getLong(1))
            assertEquals("sub", it.getString(2))
        }
        database.openHelper.readableDatabase.query("SELECT idx, sealed, mp3Path, durationMs FROM recording_segment ORDER BY idx").use {
            assertEquals(2, it.count)
            it.moveToFirst()
            assertEquals(1, it.getInt(1))
            assertTrue(it.getString(2).endsWith("a00.mp3"))
            // 1,608,000 samples is 100,500 ms; the second segment's 968,000 samples is 60,500 ms,
            // and together they make 161,000.
            assertEquals(100_500L, it.getLong(3))
            it.moveToNext()
            assertTrue(it.getString(2).endsWith("a01.mp3"))
            assertEquals(60_500L, it.getLong(3))
        }
        // The cache, keyed by recording id, holds the recording's duration.
        assertEquals(161_000L, RecordingCache.factory.v(app.cacheDir).get(id))
        database.close()
    }
}
