/*
 * The text read out of one part of a session (an element of ExtractedContent.parts): the part's id
 * and ordinal, which the note screens and the detail loader match it by, and its text; for a part
 * that could not be read, the error, its code and the error id (the same names as a session's
 * error fields), which the note screen (NotePanelsKt) shows in the part's place.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("xyz.obvinex.sayit.core.model.ExtractedPart")
data class ExtractedPart(
    @JvmField val partId: String,
    @JvmField val ordinal: Int,
    @JvmField val text: String? = null,
    @JvmField val error: String? = null,
    @JvmField val errorCode: String? = null,
    @JvmField val errorId: String? = null,
)
