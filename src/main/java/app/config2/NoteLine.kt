/*
 * One extracted text line of a session part (the session document's extracts): the index of the
 * part it was read from and its text; a part whose extraction failed carries the error message,
 * its code and its id (the note panels show them, NotePanelsKt). Java reads the fields directly.
 */
package app.config2

import kotlinx.serialization.Serializable

@Serializable
data class NoteLine(
    @JvmField val partIndex: Int,
    @JvmField val text: String,
    @JvmField val error: String? = null,
    @JvmField val errorCode: String? = null,
    @JvmField val errorId: String? = null,
)
