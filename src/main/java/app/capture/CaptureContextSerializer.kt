/*
 * The serializer of CaptureContext, the context element of a session detail and of a capture's
 * commit manifest: place, calendar (the calendar instances, each {title, start, end, location?},
 * read by CalendarEventContextSerializer) and sourceApp, all optional; an absent one is null.
 * serialize leaves out a null element unless the format asks for defaults.
 */
package app.capture

import app.model.CalendarEventContextSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object CaptureContextSerializer : KSerializer<CaptureContext> {
    /**
     * Shared by place (index 0) and sourceApp (index 2), so both accept a JSON null as well as a
     * string.
     */
    private val optionalText = String.serializer().nullable

    /**
     * The elements are typed Any through an unchecked cast of
     * CalendarEventContextSerializer.INSTANCE, and nullable lets the whole list be null, not its
     * entries.
     */
    @Suppress("UNCHECKED_CAST")
    private val calendar = ListSerializer(CalendarEventContextSerializer.INSTANCE as KSerializer<Any>).nullable

    /**
     * Element indexes 0, 1 and 2 here are the ones deserialize matches and serialize writes, so
     * all three must keep the same order.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("xyz.obvinex.sayit.core.model.CaptureContext") {
            element("place", optionalText.descriptor, isOptional = true)
            element("calendar", calendar.descriptor, isOptional = true)
            element("sourceApp", optionalText.descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): CaptureContext =
        decoder.decodeStructure(descriptor) {
            var place: String? = null
            var events: List<*>? = null
            var sourceApp: String? = null
            // Elements are taken in whatever order the input holds them until DECODE_DONE, and an
            // index outside 0 to 2 throws SerializationException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> place = decodeNullableSerializableElement(descriptor, 0, optionalText)
                    1 -> events = decodeNullableSerializableElement(descriptor, 1, calendar)
                    2 -> sourceApp = decodeNullableSerializableElement(descriptor, 2, optionalText)
                    else -> throw kotlinx.serialization.SerializationException("Unknown element $index")
                }
            }
            // An absent element keeps its starting null, so input holding only sourceApp "x" gives
            // CaptureContext(null, null, "x").
            CaptureContext(place, events, sourceApp)
        }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CaptureContext) {
        encoder.encodeStructure(descriptor) {
            // With defaults off, a context with only place set encodes just the place key; with
            // them on, all three keys appear, nulls included.
            val all = { index: Int -> shouldEncodeElementDefault(descriptor, index) }
            if (all(0) || value.place != null) encodeNullableSerializableElement(descriptor, 0, optionalText, value.place)
            // calendars is cast to List<Any>? to match the element type of the calendar
            // serializer.
            if (all(1) || value.calendars != null) encodeNullableSerializableElement(descriptor, 1, calendar, value.calendars as List<Any>?)
            if (all(2) || value.sourceApp != null) encodeNullableSerializableElement(descriptor, 2, optionalText, value.sourceApp)
        }
    }
}
