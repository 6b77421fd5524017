/*
 * Converts SessionSummary values to and from its 23 elements in field order. id, channel and
 * capturedAt are required; deserialize records each element it reads in a bit mask for the
 * SessionSummary constructor, which fills the defaults. serialize leaves out an element that holds
 * its default (source "app", sliceId and captureId "", stage "received", status "pending", empty
 * lists, splitCount 1, zeros, false and nulls) unless the format asks for defaults. The two list
 * serializers come from SessionSummary.serializers (slots 11 and 12).
 */
package app.config2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The element indices 0 to 22 of its descriptor double as the bit positions of the mask passed to
 * the SessionSummary constructor.
 */
object SessionSummarySerializer : KSerializer<SessionSummary> {
    /**
     * Shared by the descriptor and the string elements; optionalText is the same serializer
     * wrapped to accept null.
     */
    private val text = String.serializer()
    private val optionalText = String.serializer().nullable

    @Suppress("UNCHECKED_CAST")
    private fun list(slot: Int) = (SessionSummary.serializers[slot] as Lazy<*>).value as KSerializer<List<*>>

    /**
     * Element order here fixes the indices that deserialize switches on and serialize writes, so
     * moving or inserting an element shifts every later index and mask bit.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("xyz.obvinex.sayit.core.model.SessionSummary") {
            element("id", text.descriptor)
            element("channel", text.descriptor)
            // isOptional = true lets input leave source out; only id, channel and capturedAt are
            // added without it.
            element("source", text.descriptor, isOptional = true)
            element("capturedAt", Long.serializer().descriptor)
            element("sliceId", text.descriptor, isOptional = true)
            element("stage", text.descriptor, isOptional = true)
            element("status", text.descriptor, isOptional = true)
            // Indices 7 to 10, in this order: error, errorCode, errorId, preview, each nullable
            // and optional.
            for (name in listOf("error", "errorCode", "errorId", "preview")) {
                element(name, optionalText.descriptor, isOptional = true)
            }
            // Indices 11 and 12 take the list serializers' descriptors, so building this
            // descriptor already forces both lazy slots.
            element("projectIds", list(11).descriptor, isOptional = true)
            element("parts", list(12).descriptor, isOptional = true)
            for (name in listOf("title", "summary", "kind")) {
                element(name, optionalText.descriptor, isOptional = true)
            }
            // Index 16: Credentials serves as the Filing serializer, wrapped to allow null.
            element("filing", Credentials.nullable.descriptor, isOptional = true)
            element("captureId", text.descriptor, isOptional = true)
            // Indices 18 to 20 are ints; legacy is 21 and phase 22, for 23 elements in all.
            for (name in listOf("splitIndex", "splitCount", "openItems")) {
                element(name, Int.serializer().descriptor, isOptional = true)
            }
            element("legacy", Boolean.serializer().descriptor, isOptional = true)
            element("phase", optionalText.descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): SessionSummary =
        decoder.decodeStructure(descriptor) {
            // Both arrays are indexed directly by element index: strings uses 0 to 2, 4 to 10, 13
            // to 15, 17 and 22, and ints only 18 to 20.
            val strings = arrayOfNulls<String>(23)
            // An absent element leaves its start value (0, null or false) for the constructor,
            // together with a clear mask bit.
            var capturedAt = 0L
            var projectIds: List<*>? = null
            var parts: List<*>? = null
            var filing: Filing? = null
            val ints = IntArray(23)
            var legacy = false
            var mask = 0
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    // These seven are non-nullable strings, decoded without a null wrapper.
                    0, 1, 2, 4, 5, 6, 17 -> strings[index] = decodeStringElement(descriptor, index)
                    3 -> capturedAt = decodeLongElement(descriptor, 3)
                    // These may store null, which differs from an absent element only by the mask
                    // bit.
                    7, 8, 9, 10, 13, 14, 15, 22 -> strings[index] = decodeNullableSerializableElement(descriptor, index, optionalText)
                    11 -> projectIds = decodeSerializableElement(descriptor, 11, list(11))
                    12 -> parts = decodeSerializableElement(descriptor, 12, list(12))
                    16 -> filing = decodeNullableSerializableElement(descriptor, 16, Credentials.nullable)
                    18, 19, 20 -> ints[index] = decodeIntElement(descriptor, index)
                    21 -> legacy = decodeBooleanElement(descriptor, 21)
                    else -> throw kotlinx.serialization.SerializationException("Unknown element $index")
                }
                // Reached for each decoded element, since DECODE_DONE breaks and unknown indices
                // throw first. For example, input with only id, channel, capturedAt and stage
                // gives 1 + 2 + 8 + 32 = 43; index 22 sets bit 0x400000, inside Int's 32 bits.
                mask = mask or (1 shl index)
            }
            // Arguments follow element order 0 to 22, each taken from its own index, so swapping
            // two here would pass values under the wrong mask bits.
            SessionSummary(
                mask, strings[0], strings[1], strings[2], capturedAt, strings[4], strings[5], strings[6],
                strings[7], strings[8], strings[9], strings[10], projectIds, parts, strings[13], strings[14],
                strings[15], filing, strings[17], ints[18], ints[19], ints[20], legacy, strings[22],
            )
        }

    override fun serialize(encoder: Encoder, value: SessionSummary) {
        encoder.encodeStructure(descriptor) {
            // all(i) is true when the format asks for defaults at index i; each optional element
            // below is written when that holds or when its value differs from its default.
            val all = { index: Int -> shouldEncodeElementDefault(descriptor, index) }
            // id, channel and capturedAt are written every time, matching the three required
            // elements.
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.channel)
            // For example, source "app" is left out unless defaults are on, while "mail" is
            // written.
            if (all(2) || value.source != "app") encodeStringElement(descriptor, 2, value.source)
            encodeLongElement(descriptor, 3, value.capturedAt)
            if (all(4) || value.sliceId != "") encodeStringElement(descriptor, 4, value.sliceId)
            if (all(5) || value.stage != "received") encodeStringElement(descriptor, 5, value.stage)
            if (all(6) || value.status != "pending") encodeStringElement(descriptor, 6, value.status)
            // mapOf keeps insertion order, so elements 7 to 10 are encoded in index order.
            val optional = mapOf(7 to value.error, 8 to value.errorCode, 9 to value.errorId, 10 to value.preview)
            for ((index, text) in optional) {
                if (all(index) || text != null) encodeNullableSerializableElement(descriptor, index, optionalText, text)
            }
            // An empty list counts as the default, so projectIds and parts are written only when
            // they hold entries or defaults are on.
            if (all(11) || value.projectIds.isNotEmpty()) encodeSerializableElement(descriptor, 11, list(11), value.projectIds)
            if (all(12) || value.parts.isNotEmpty()) encodeSerializableElement(descriptor, 12, list(12), value.parts)
            val labels = mapOf(13 to value.title, 14 to value.summary, 15 to value.kind)
            for ((index, text) in labels) {
                if (all(index) || text != null) encodeNullableSerializableElement(descriptor, index, optionalText, text)
            }
            if (all(16) || value.filing != null) encodeNullableSerializableElement(descriptor, 16, Credentials.nullable, value.filing)
            // captureId, like sliceId, defaults to the empty string and is skipped then.
            if (all(17) || value.captureId != "") encodeStringElement(descriptor, 17, value.captureId)
            if (all(18) || value.splitIndex != 0) encodeIntElement(descriptor, 18, value.splitIndex)
            // splitCount defaults to 1, not 0: a summary with splitCount 1 leaves it out, while
            // one with 2 writes it.
            if (all(19) || value.splitCount != 1) encodeIntElement(descriptor, 19, value.splitCount)
            if (all(20) || value.openItems != 0) encodeIntElement(descriptor, 20, value.openItems)
            // legacy is written only when it is true or defaults are on.
            if (all(21) || value.legacy) encodeBooleanElement(descriptor, 21, value.legacy)
            if (all(22) || value.phase != null) encodeNullableSerializableElement(descriptor, 22, optionalText, value.phase)
        }
    }
}
