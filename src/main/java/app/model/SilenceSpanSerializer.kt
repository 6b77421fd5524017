/*
 * Converts SilenceSpan values to and from two required long elements, from and to.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A stateless singleton shared by every caller.
 */
object SilenceSpanSerializer : KSerializer<SilenceSpan> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("xyz.obvinex.sayit.core.model.SilenceSpan") {
            // Neither element is optional, so from is index 0 and to is index 1.
            element("from", Long.serializer().descriptor)
            element("to", Long.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): SilenceSpan =
        decoder.decodeStructure(descriptor) {
            // A LongArray starts at zero, so a missing element comes through as 0 with its bit
            // clear. For example, a span with only from gives seen = 1.
            val values = LongArray(2)
            var seen = 0
            while (true) {
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // Indices are checked before they are used to write into the two-slot array.
                if (index !in 0..1) throw kotlinx.serialization.SerializationException("Unknown element $index")
                values[index] = decodeLongElement(descriptor, index)
                seen = seen or (1 shl index)
            }
            // The seen mask tells the constructor which of the two values were actually present.
            SilenceSpan(seen, values[0], values[1])
        }

    override fun serialize(encoder: Encoder, value: SilenceSpan) {
        encoder.encodeStructure(descriptor) {
            // Both elements are always written, with no default check.
            encodeLongElement(descriptor, 0, value.from)
            encodeLongElement(descriptor, 1, value.to)
        }
    }
}
