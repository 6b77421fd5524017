/*
 * The serializer of ExtractedContent (a session detail's extracted element). Elements in field
 * order: text, title, platform, method, meta and parts (from ExtractedContent.childSerializers
 * slot 5), all optional; the ExtractedContent constructor fills the defaults of the ones absent
 * ("" for text and method, null for the rest). serialize leaves out an element that holds its
 * default unless the format asks for defaults.
 */
package app.model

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
import kotlinx.serialization.json.JsonElement

/**
 * A stateless singleton, so one instance can serve every decode and encode.
 */
object ExtractedContentSerializer : KSerializer<ExtractedContent> {
    /**
     * One nullable string serializer is shared by title and platform (elements 1 and 2) for
     * reading and writing.
     */
    private val optionalText = String.serializer().nullable
    private val meta = JsonElement.serializer().nullable

    /**
     * Each read of parts wraps slot 5's lazily built list serializer in a new nullable wrapper.
     * The casts fail at once if that slot holds anything but a Lazy of a KSerializer.
     */
    @Suppress("UNCHECKED_CAST")
    private val parts get() = ((ExtractedContent.childSerializers[5] as Lazy<*>).value as KSerializer<List<*>>).nullable

    /**
     * The order of the element calls fixes indices 0 to 5, which deserialize, serialize and the
     * bit mask all depend on. Reordering them would swap fields.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("xyz.obvinex.sayit.core.model.ExtractedContent") {
            element("text", String.serializer().descriptor, isOptional = true)
            element("title", optionalText.descriptor, isOptional = true)
            element("platform", optionalText.descriptor, isOptional = true)
            element("method", String.serializer().descriptor, isOptional = true)
            element("meta", meta.descriptor, isOptional = true)
            element("parts", parts.descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): ExtractedContent =
        decoder.decodeStructure(descriptor) {
            // Strings are stored at their own element index (0 to 3), so one line per kind of
            // element can write any of them.
            val texts = arrayOfNulls<String>(4)
            var metaValue: JsonElement? = null
            var partList: List<*>? = null
            // Holds one bit per element read. For example, reading text and parts gives 1 | 32 =
            // 33, and the constructor uses the clear bits to fill in defaults.
            var mask = 0
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    // Text and method are non-null strings, so they are read without a null
                    // wrapper.
                    0, 3 -> texts[index] = decodeStringElement(descriptor, index)
                    1, 2 -> texts[index] = decodeNullableSerializableElement(descriptor, index, optionalText)
                    4 -> metaValue = decodeNullableSerializableElement(descriptor, 4, meta)
                    5 -> partList = decodeNullableSerializableElement(descriptor, 5, parts)
                    else -> throw kotlinx.serialization.SerializationException("Unknown element $index")
                }
                // An unknown index has already thrown before it gets here. If an element repeats,
                // the later value wins and its bit simply stays set.
                mask = mask or (1 shl index)
            }
            // Absent elements arrive as null here; the mask tells the constructor to replace them.
            ExtractedContent(mask, texts[0], texts[1], texts[2], texts[3], metaValue, partList)
        }

    override fun serialize(encoder: Encoder, value: ExtractedContent) {
        encoder.encodeStructure(descriptor) {
            // True when the format is set to write elements that hold their default.
            val all = { index: Int -> shouldEncodeElementDefault(descriptor, index) }
            // Text is compared with its "" default, so an empty text is written only when defaults
            // are requested.
            if (all(0) || value.text != "") encodeStringElement(descriptor, 0, value.text)
            if (all(1) || value.title != null) encodeNullableSerializableElement(descriptor, 1, optionalText, value.title)
            if (all(2) || value.platform != null) encodeNullableSerializableElement(descriptor, 2, optionalText, value.platform)
            if (all(3) || value.method != "") encodeStringElement(descriptor, 3, value.method)
            if (all(4) || value.meta != null) encodeNullableSerializableElement(descriptor, 4, meta, value.meta)
            // Parts are compared with null, not with an empty list, so an empty list is still
            // written.
            if (all(5) || value.parts != null) encodeNullableSerializableElement(descriptor, 5, parts, value.parts)
        }
    }
}
