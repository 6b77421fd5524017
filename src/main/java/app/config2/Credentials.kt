/*
 * The serializer of Filing, under the name the session serializers give it. Elements in field
 * order: projectIds (from Filing.childSerializers slot 0), source, created, reason, suggestion,
 * question and hint, all optional; the Filing constructor fills the defaults of the ones absent
 * ([] , "auto", false, nulls). serialize leaves out an element that holds its default unless the
 * format asks for defaults.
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

object Credentials : KSerializer<Filing> {
    /**
     * One nullable string serializer serves reason, question and hint, elements 3, 5 and 6.
     */
    private val optionalText = String.serializer().nullable

    @Suppress("UNCHECKED_CAST")
    private val projectIds get() = (Filing.childSerializers[0] as Lazy<*>).value as KSerializer<List<*>>

    @Suppress("UNCHECKED_CAST")
    private val suggestion get() = (FilingSuggestionSerializer.INSTANCE as KSerializer<FilingSuggestion>).nullable

    /**
     * Element order sets the indices 0 to 6 that deserialize switches on and sets mask bits from,
     * and that serialize writes; moving an element shifts all three.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("xyz.obvinex.sayit.core.model.Filing") {
            element("projectIds", projectIds.descriptor, isOptional = true)
            element("source", String.serializer().descriptor, isOptional = true)
            element("created", Boolean.serializer().descriptor, isOptional = true)
            element("reason", optionalText.descriptor, isOptional = true)
            element("suggestion", suggestion.descriptor, isOptional = true)
            element("question", optionalText.descriptor, isOptional = true)
            element("hint", optionalText.descriptor, isOptional = true)
        }

    /**
     * decodeStructure opens and closes the structure around the loop, and elements may arrive in
     * any order.
     */
    override fun deserialize(decoder: Decoder): Filing =
        decoder.decodeStructure(descriptor) {
            var ids: List<*>? = null
            var source: String? = null
            var created = false
            // Indexed by element number, so reason, question and hint land in slots 3, 5 and 6;
            // slots 0, 1, 2 and 4 stay null.
            val texts = arrayOfNulls<String>(7)
            var proposal: FilingSuggestion? = null
            var mask = 0
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    // DECODE_DONE leaves before the mask update, so only elements actually read
                    // set a bit.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> ids = decodeSerializableElement(descriptor, 0, projectIds)
                    1 -> source = decodeStringElement(descriptor, 1)
                    2 -> created = decodeBooleanElement(descriptor, 2)
                    3, 5, 6 -> texts[index] = decodeNullableSerializableElement(descriptor, index, optionalText)
                    4 -> proposal = decodeNullableSerializableElement(descriptor, 4, suggestion)
                    else -> throw kotlinx.serialization.SerializationException("Unknown element $index")
                }
                // Each element read sets bit index: reading source and hint gives mask 2 + 64 =
                // 66, and Filing fills defaults for the unset bits.
                mask = mask or (1 shl index)
            }
            // Arguments follow Filing's constructor order: reason, then suggestion, then question
            // and hint.
            Filing(mask, ids, source, created, texts[3], proposal, texts[5], texts[6])
        }

    override fun serialize(encoder: Encoder, value: Filing) {
        encoder.encodeStructure(descriptor) {
            // True when the format asks for defaults, in which case every element is written
            // whatever its value.
            val all = { index: Int -> shouldEncodeElementDefault(descriptor, index) }
            if (all(0) || value.projectIds.isNotEmpty()) encodeSerializableElement(descriptor, 0, projectIds, value.projectIds)
            // Each test compares against the default Filing fills, so with defaults off a Filing
            // holding only defaults writes no elements at all.
            if (all(1) || value.source != "auto") encodeStringElement(descriptor, 1, value.source)
            if (all(2) || value.created) encodeBooleanElement(descriptor, 2, value.created)
            if (all(3) || value.reason != null) encodeNullableSerializableElement(descriptor, 3, optionalText, value.reason)
            if (all(4) || value.suggestion != null) encodeNullableSerializableElement(descriptor, 4, suggestion, value.suggestion)
            if (all(5) || value.question != null) encodeNullableSerializableElement(descriptor, 5, optionalText, value.question)
            if (all(6) || value.hint != null) encodeNullableSerializableElement(descriptor, 6, optionalText, value.hint)
        }
    }
}
