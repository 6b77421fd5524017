/*
 * One extracted text line of a session part (the session document's extracts): the index of the
 * part it was read from and its text.
 */
package app.config2

import kotlinx.serialization.Serializable

@Serializable
data class NoteLine(val partIndex: Int, val text: String)
