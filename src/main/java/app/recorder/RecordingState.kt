/*
 * Written from its callers (RecordViewModel): what the record screen shows, the elapsed time and
 * the meter's level history of the running recording, a caption and whether a result is still on
 * its way, and the message of the moment.
 */
package app.recorder

data class RecordingState(
    val elapsedMillis: Long = 0L,
    val levels: List<Double> = emptyList(),
    val caption: String? = null,
    val inFlight: Boolean = false,
    val message: UiMessage? = null,
)

/** A message of the record screen; an actionable one tells of something the user may act on. */
data class UiMessage(val text: String, val actionable: Boolean)
