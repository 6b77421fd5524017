/*
 * The 44-byte header of a 16-bit mono PCM WAV file (moved here from the static holder
 * app.sayit.util.AppUtils, which R8 had merged it into; WavFileWriter is its one caller).
 */
package app.recording

import java.nio.ByteBuffer
import java.nio.ByteOrder

object WavHeader {
    @JvmStatic
        fun writeWavHeader(sampleRate: Int, dataLength: Long): ByteArray {
            val buffer = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            buffer.put("RIFF".toByteArray(Charsets.UTF_8))
            val chunkSize = 36 + dataLength
            // The RIFF size is the data length plus the 36 header bytes after this field. Both
            // size fields are unsigned 32-bit, so longer data is clamped to 0xFFFFFFFF. Example:
            // 16000 Hz with 32000 data bytes gives a RIFF size of 32036 and a byte rate of 32000.
            buffer.putInt(if (chunkSize > 0xFFFFFFFFL) 0xFFFFFFFF.toInt() else chunkSize.toInt())
            buffer.put("WAVE".toByteArray(Charsets.UTF_8))
            buffer.put("fmt ".toByteArray(Charsets.UTF_8))
            // The header is 44 bytes of PCM: format 1, one channel, 16 bits. That fixes the block
            // align at 2 and the byte rate at sampleRate * 2.
            buffer.putInt(16)
            buffer.putShort(1)
            buffer.putShort(1)
            buffer.putInt(sampleRate)
            buffer.putInt(sampleRate * 2)
            buffer.putShort(2)
            buffer.putShort(16)
            buffer.put("data".toByteArray(Charsets.UTF_8))
            buffer.putInt(if (dataLength > 0xFFFFFFFFL) 0xFFFFFFFF.toInt() else dataLength.toInt())
            return buffer.array()
        }
}
