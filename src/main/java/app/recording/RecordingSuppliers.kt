/*
 * Two cases of the supplier group app.sayit.jobs.SwitchSupplier (18 and 21), moved here with the
 * recording classes that create them: the serializer of a recording's marks, and the segment
 * roller of a new recording.
 */
package app.recording

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** The list serializer of RecordingNotes.marks. */
class MarksSerializerSupplier : () -> Any? {
    override fun invoke(): Any? = ListSerializer(Long.serializer())
}

/** Segments of 90 to 150 s, cut in a silence of at least 0.5 s, on 1 ms boundaries. */
class SegmentRollerSupplier : () -> Any? {
    // The four arguments evaluate to 1,440,000, 2,400,000, 8,000 and 16.
    override fun invoke(): Any? = SegmentRoller(
            (180 * 16000.0 / 2.0).toLong(),
            (300 * 16000.0 / 2.0).toLong(),
            (16000 * 0.5).toLong(),
            16000L / 1_000L
        )
}
